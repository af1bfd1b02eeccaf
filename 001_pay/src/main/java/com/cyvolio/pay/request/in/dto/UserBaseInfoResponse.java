/*
 * Holds four account fields exposed through getters only; since no setter or constructor assigns
 * them, any field the reply lacks stays null.
 */
package com.cyvolio.pay.request.in.dto;

/**
 * Filled by field name from the account service's reply.
 */
public class UserBaseInfoResponse implements ProxyResponse {

    private String userno;
    private String usertype;
    private String usernewno;
    private String usrname;

    public String getUserno() {
        return userno;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getUsernewno() {
        return usernewno;
    }

    public String getUsrname() {
        return usrname;
    }
}
