/*
 * Single-field reply carrying a user id, set only through the constructor.
 */
package com.cyvolio.pay.request.in.dto;

public class UserIdResponse implements ProxyResponse {

    private String userid;

    public UserIdResponse(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
