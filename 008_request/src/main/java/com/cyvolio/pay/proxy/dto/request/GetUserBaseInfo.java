package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.constant.UserType;
import com.cyvolio.pay.proxy.dto.response.UserBaseInfoResponse;

public class GetUserBaseInfo extends AbstractProxyRequest<UserBaseInfoResponse> {
    private static final String serviceName = "getUserBaseInfo";

    private String userid;
    private String usertype;

    public GetUserBaseInfo() {
    }

    public GetUserBaseInfo(String userid) {
        this.userid = userid;
        // Without an explicit type, the request uses the UID code.
        this.usertype = UserType.UID.getCode();
    }

    public GetUserBaseInfo(String userid, UserType usertype) {
        this.userid = userid;
        // A null usertype throws NullPointerException here; use the one-argument constructor for
        // the default.
        this.usertype = usertype.getCode();
    }

    public String getServiceName() {
        return serviceName;
    }
}
