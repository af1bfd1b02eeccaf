/*
 * Contract for refunding part or all of an order under a new refund order number.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import java.util.Map;

public interface ABCRefundService {

    public Map<String, String> abcRefundService(String orderNo,
            String refundOrderNo, double trxAmount);

}
