/*
 * Looks up a user's display name by querying backend base info for userid and usertype, then maps
 * the reply to a UserNameResponse.
 */
package com.cyvolio.pay.request.in;

import com.cyvolio.pay.codec.JSON;
import com.cyvolio.pay.request.in.dto.UserBaseInfoResponse;
import com.cyvolio.pay.request.in.dto.UserNameResponse;
import com.cyvolio.pay.request.out.AccountInfoRequest;
import com.cyvolio.pay.request.out.GetUserBaseInfo;

import java.util.Map;

public class GetUserNameRequestHandler extends ProxyRequestHandler{
    private String userid;
    private String usertype;
    @Override
    public AccountInfoRequest getOutRequest() {
        return new GetUserBaseInfo(userid,usertype);
    }

    @Override
    public UserNameResponse convert2ProxyResponse(Map<String,String> fields) {
        UserBaseInfoResponse baseInfoResponse = JSON.toJavaObject(fields, UserBaseInfoResponse.class);
        // The reply's usertype decides which field is the name: "1" picks usernewno and any other
        // value picks usrname, so usertype "2" with usrname "abc" yields "abc".
        String name = baseInfoResponse.getUsertype().equals("1") ? baseInfoResponse.getUsernewno() : baseInfoResponse.getUsrname();
        UserNameResponse userNameResponse = new UserNameResponse();
        userNameResponse.setName(name);
        return userNameResponse;
    }
}
