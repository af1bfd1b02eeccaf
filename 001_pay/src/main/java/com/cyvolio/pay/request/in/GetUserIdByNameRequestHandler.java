/*
 * Resolves a user name to a user number: getOutRequest builds a backend base-info query, and
 * convert2ProxyResponse maps the reply to a UserIdResponse holding userno. The two-argument
 * constructor sets both fields, and the no-argument one leaves them null.
 */
package com.cyvolio.pay.request.in;

import com.cyvolio.pay.codec.JSON;
import com.cyvolio.pay.request.in.dto.ProxyResponse;
import com.cyvolio.pay.request.in.dto.UserBaseInfoResponse;
import com.cyvolio.pay.request.in.dto.UserIdResponse;
import com.cyvolio.pay.request.out.AccountInfoRequest;
import com.cyvolio.pay.request.out.GetUserBaseInfo;

import java.util.Map;

/**
 * 通过用户名获取用户id
 */
public class GetUserIdByNameRequestHandler extends ProxyRequestHandler {
    private String name;
    private String userType;

    public GetUserIdByNameRequestHandler() {
    }

    public GetUserIdByNameRequestHandler(String name, String userType) {
        this.name = name;
        this.userType = userType;
    }

    @Override
    public AccountInfoRequest getOutRequest() {
        // The name goes into the userid slot of the backend query, together with the caller's user
        // type.
        return new GetUserBaseInfo(name,userType);
    }

    @Override
    public ProxyResponse convert2ProxyResponse(Map<String,String> fields) {
        UserBaseInfoResponse baseInfoResponse = JSON.toJavaObject(fields, UserBaseInfoResponse.class);
        return new UserIdResponse(baseInfoResponse.getUserno());
    }
}
