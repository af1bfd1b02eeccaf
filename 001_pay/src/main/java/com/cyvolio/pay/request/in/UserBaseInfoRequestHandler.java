/*
 * Returns a user's full base info. It queries the backend with userid and usertype, then copies
 * matching reply entries into a UserBaseInfoResponse by reflection rather than JSON mapping.
 */
package com.cyvolio.pay.request.in;

import com.cyvolio.pay.request.in.dto.ProxyResponse;
import com.cyvolio.pay.request.in.dto.UserBaseInfoResponse;
import com.cyvolio.pay.request.out.AccountInfoRequest;
import com.cyvolio.pay.request.out.GetUserBaseInfo;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;

public class UserBaseInfoRequestHandler extends ProxyRequestHandler {

    private String userid;
    private String usertype;

    @Override
    public AccountInfoRequest getOutRequest() {
        return new GetUserBaseInfo(userid,usertype);
    }

    @Override
    public ProxyResponse convert2ProxyResponse(Map<String,String> fields) {
        UserBaseInfoResponse baseInfoResponse = new UserBaseInfoResponse();
        // Only non-static fields declared directly on UserBaseInfoResponse are filled; inherited
        // fields are skipped, and reply keys with no field of the same name are ignored.
        Arrays.stream(UserBaseInfoResponse.class.getDeclaredFields()).filter(field -> !Modifier.isStatic(field.getModifiers())).forEach(f -> {
            try {
                f.setAccessible(true);
                String value = fields.get(f.getName());
                // An absent key leaves the field at its default instead of setting it to null.
                if(value != null) {
                    f.set(baseInfoResponse,value);
                }
            } catch (Exception e) {
                // A field that cannot take a String value fails here; the error is logged and the
                // remaining fields are still copied.
                logger.warn("",e);
            }
        });
        return baseInfoResponse;
    }
}
