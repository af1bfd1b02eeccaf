package com.cyvolio.pay.request.out;

/**
 * A field set to "" asks the account service for that field in its reply.
 */
public class GetUserInfo implements AccountInfoRequest{

    private String request="getuserinfo";
    private String userid;
    private String usertype;
    private String phoneno;

    public GetUserInfo() {
    }

    public GetUserInfo(String userid, String usertype) {
        this.userid = userid;
        this.usertype = usertype;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
}
