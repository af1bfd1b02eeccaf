/*
 * Contract for single agent payments, in a short form and in a form that also carries a product id
 * and name; both return a "ret=..." status string.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

public interface ABCB2CAgentPaymentService {

    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity);

    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity, String productId,
            String productName);

}
