/*
 * Queries TrustPay for one order and copies selected response values into a new HashMap under
 * lower-camel keys. The detail flag both goes into the request and controls whether the four
 * descriptive fields are copied.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.QueryOrderRequest;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ABCQueryServiceImpl implements ABCQueryService{

    @Override
    public Map<String, String> getOrderInfo(String orderNo, boolean detailQuery){
        QueryOrderRequest request = new QueryOrderRequest(); //创建QueryOrderRequest对象
        request.setOrderNo(orderNo); //设置订单编号
        request.enableDetailQuery(detailQuery); //是否获取详细支付信息
        TrxResponse result = request.postRequest();//向支付网关提交请求并取得响应对象
        // A new map is built on every call, so callers may change it freely.
        Map<String, String> retMap = new HashMap<String, String>();
        if (result.isSuccess()) {
            retMap.put("ret", "1");
            retMap.put("orderNo", result.getValue("OrderNo"));
            retMap.put("orderAmount", result.getValue("OrderAmount"));
            // These two response keys are read in lower camel case, unlike the capitalized keys
            // around them.
            retMap.put("payAmount", result.getValue("payAmount"));
            retMap.put("refundAmount", result.getValue("refundAmount"));
            retMap.put("orderStatus", result.getValue("OrderStatus"));
            // The descriptive fields are copied only when details were requested, so a short query
            // returns a map without them.
            if (detailQuery) {
                retMap.put("orderDesc", result.getValue("OrderDesc"));
                retMap.put("orderDate", result.getValue("OrderDate"));
                retMap.put("orderTime", result.getValue("OrderTime"));
                retMap.put("orderURL", result.getValue("OrderURL"));
            }
        }else {
            // The failure map carries "success", "errcode" and "errorMsg" and has no "ret" entry,
            // so callers that check only "ret" see null here.
            retMap.put("success", "0");
            retMap.put("errcode", result.getReturnCode());
            retMap.put("errorMsg", result.getErrorMessage());
        }
        return retMap;
    }

}
