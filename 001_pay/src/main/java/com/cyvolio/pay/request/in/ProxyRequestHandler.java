/*
 * Base for handlers that sit between a front-end request and the backend account service. A
 * subclass supplies the outbound request and the conversion of the backend's reply fields.
 * convert2ProxyResponseJSON checks the result code before it uses that conversion, and it always
 * produces a JSON string.
 */
package com.cyvolio.pay.request.in;

import com.cyvolio.pay.codec.JSON;
import com.cyvolio.pay.request.in.dto.ErrorMsg;
import com.cyvolio.pay.request.in.dto.ErrorResponse;
import com.cyvolio.pay.request.in.dto.ProxyResponse;
import com.cyvolio.pay.request.in.dto.ResultConstant;
import com.cyvolio.pay.request.out.AccountInfoRequest;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 外部请求处理器
 */
public abstract class ProxyRequestHandler {

    /**
     * Key of the backend status code in the reply map.
     */
    protected static final String RESULT = "result";
    protected static Logger logger = LoggerFactory.getLogger(ProxyRequestHandler.class);

    /**
     * 获得后端账号服务的请求体
     */
    public abstract AccountInfoRequest getOutRequest();

    /**
     * 将后端的响应信息转换为代理响应信息
     */
    public abstract ProxyResponse convert2ProxyResponse(Map<String,String> fields);

    /**
     * 将后端的响应信息转换为代理响应信息json
     */
    public String convert2ProxyResponseJSON(Map<String,String> fields) {
        // Only code "200" reaches the subclass conversion; a reply without a result key also fails
        // this test, because equals(null) is false.
        if(ResultConstant.OK.getCode().equals(fields.get(RESULT))) {
            return JSON.toJSONString(convert2ProxyResponse(fields));
        }else{
            // A known non-OK code becomes an error body with that code and the enum name; for
            // example, "404" gives code 404 and USER_NOT_EXISTE.
            ResultConstant result = ResultConstant.getResultConstant(fields.get(RESULT));
            if(result != null) {
                return JSON.toJSONString(new ErrorResponse(new ErrorMsg(result.getCode(), result.name())));
            }else{
                // Unknown codes and a null code are both reported as 506 SERVER_INTERNAL_ERROR.
                return JSON.toJSONString(new ErrorResponse(new ErrorMsg(ResultConstant.SERVER_INTERNAL_ERROR.getCode(), ResultConstant.SERVER_INTERNAL_ERROR.name())));
            }
        }
    }
}
