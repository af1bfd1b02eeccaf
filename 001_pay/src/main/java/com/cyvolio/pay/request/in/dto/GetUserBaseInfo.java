/*
 * Describes a request for the service getUserBaseInfo, holding a user id and the code taken from a
 * UserType value.
 */
package com.cyvolio.pay.request.in.dto;

public class GetUserBaseInfo {

    private static final String serviceName = "getUserBaseInfo";

    private String userid;
    private String usertype;

    public GetUserBaseInfo() {
    }


    public GetUserBaseInfo(String userid) {
        this.userid = userid;
        // The one-argument form defaults the type to the UID code.
        this.usertype = UserType.UID.getCode();
    }

    public GetUserBaseInfo(String userid, UserType usertype) {
        this.userid = userid;
        this.usertype = usertype.getCode();
    }

    public String getServiceName() {
        return serviceName;
    }

}
