/*
 * Backend query for a user's base info; the request field fixes the command name getuserinfo_base
 * on each instance.
 */
package com.cyvolio.pay.request.out;

public class GetUserBaseInfo implements AccountInfoRequest{

    private String request="getuserinfo_base";
    private String userid;
    private String usertype;

    public GetUserBaseInfo() {
    }

    public GetUserBaseInfo(String userid, String usertype) {
        this.userid = userid;
        this.usertype = usertype;
    }
}
