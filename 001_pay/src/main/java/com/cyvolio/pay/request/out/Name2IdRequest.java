/*
 * Backend name2id command whose only constructor sets userid and usertype.
 */
package com.cyvolio.pay.request.out;

public class Name2IdRequest implements AccountInfoRequest{

    private String request="name2id";
    private String userid;
    private String usertype;

    public Name2IdRequest(String userid, String usertype) {
        this.userid = userid;
        this.usertype = usertype;
    }
}
