/*
 * Fetches a user's phone number by sending the backend user-info request with an empty phone field
 * and returning the reply's phoneno entry.
 */
package com.cyvolio.pay.request.in;

import com.cyvolio.pay.request.in.dto.ProxyResponse;
import com.cyvolio.pay.request.in.dto.UserPhoneResponse;
import com.cyvolio.pay.request.out.AccountInfoRequest;
import com.cyvolio.pay.request.out.GetUserInfo;

import java.util.Map;

public class GetUserPhoneRequestHandler extends ProxyRequestHandler {

    private String userid;
    private String usertype;

    @Override
    public AccountInfoRequest getOutRequest() {
        GetUserInfo getUserInfo = new GetUserInfo(userid,usertype);
        getUserInfo.setPhoneno("");
        return getUserInfo;
    }

    @Override
    public ProxyResponse convert2ProxyResponse(Map<String,String> fields) {
        // This reads the raw map directly, so a reply with no phoneno key gives a null phone.
        String phone = fields.get("phoneno");
        UserPhoneResponse response = new UserPhoneResponse();
        response.setPhone(phone);
        return response;
    }
}
