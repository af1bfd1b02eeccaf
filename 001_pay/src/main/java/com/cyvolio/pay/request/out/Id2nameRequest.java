/*
 * Backend id2name command carrying userid and usertype; the constructor never sets nametype, so it
 * stays null.
 */
package com.cyvolio.pay.request.out;

public class Id2nameRequest implements AccountInfoRequest{
    private String request="id2name";
    private String userid;
    private String usertype;
    private String nametype;

    public Id2nameRequest(String userid, String usertype) {
        this.userid = userid;
        this.usertype = usertype;
    }
}
