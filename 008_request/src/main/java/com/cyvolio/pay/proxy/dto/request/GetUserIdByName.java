package com.cyvolio.pay.proxy.dto.request;

import com.cyvolio.pay.AbstractProxyRequest;
import com.cyvolio.pay.proxy.dto.response.UserIdResponse;

public class GetUserIdByName extends AbstractProxyRequest<UserIdResponse> {
    private static final String serviceName = "getUserIdByName";

    private String name;
    /**
     * Every instance keeps "-1"; no constructor in this class assigns another user type.
     */
    private String userType = "-1";

    public GetUserIdByName() {
    }

    public GetUserIdByName(String username) {
        this.name = username;
    }

    public String getServiceName() {
        return serviceName;
    }
}
