// Stand-in for the ABC bank TrustPay merchant SDK's B2CAgentPaymentRequest: one agent payment, debited from the
// customer under a signed contract; refused where none was signed (see TrustPayGateway).
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

/**
 * postRequest reaches only the in-JVM TrustPayGateway, never the bank; the amount string must
 * parse as a decimal and is rounded half up to two places.
 */
public class B2CAgentPaymentRequest {

    String orderNo;
    String certificateNo;
    String agentSignNo;
    String requestDate;
    String requestTime;
    String currency;
    String amount;
    String productId;
    String productName;
    String quantity;

    public void setIOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setICertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setIAgentSignNo(String agentSignNo) {
        this.agentSignNo = agentSignNo;
    }

    public void setIRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setIRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setICurrency(String currency) {
        this.currency = currency;
    }

    public void setIAmount(String amount) {
        this.amount = amount;
    }

    public void setIProductId(String productId) {
        this.productId = productId;
    }

    public void setIProductName(String productName) {
        this.productName = productName;
    }

    public void setIQuantity(String quantity) {
        this.quantity = quantity;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.agentPayment(this);
    }
}
