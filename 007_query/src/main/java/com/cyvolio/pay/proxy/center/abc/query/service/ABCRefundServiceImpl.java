/*
 * Posts a TrustPay refund for an existing order under a new refund order number and turns the
 * response into a new map. On success it copies seven response values; on failure it holds only
 * "ret"="0" and the error message.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.RefundRequest;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ABCRefundServiceImpl implements ABCRefundService {

    @Override
    public Map<String, String> abcRefundService(String orderNo,
            String refundOrderNo, double trxAmount) {
        RefundRequest request = new RefundRequest();
        request.setOrderNo(orderNo);
        request.setNewOrderNo(refundOrderNo);
        // The amount goes on as a double; this method does not check it against the order total.
        request.setTrxAmount(trxAmount);
        TrxResponse tResponse = request.postRequest();
        Map<String, String> retMap = new HashMap<String, String>();
        if (tResponse.isSuccess()) {
            retMap.put("ret", "1");
            // "orderNo" in the result holds the response's NewOrderNo, meaning the refund order
            // number.
            retMap.put("orderNo", tResponse.getValue("NewOrderNo"));
            retMap.put("trxAmount", tResponse.getValue("TrxAmount"));
            retMap.put("batchNo", tResponse.getValue("BatchNo"));
            retMap.put("voucherNo", tResponse.getValue("VoucherNo"));
            retMap.put("hostDate", tResponse.getValue("HostDate"));
            retMap.put("hostTime", tResponse.getValue("HostTime"));
            retMap.put("iRspRef", tResponse.getValue("iRspRef"));
        } else {
            // The failure map has no return code, only the message under "msg".
            retMap.put("ret", "0");
            retMap.put("msg", tResponse.getErrorMessage());
        }
        return retMap;
    }

}
