// Stand-in for the ABC bank TrustPay merchant SDK's PaymentRequest: posts an order and answers the URL of the
// gateway's payment page (PaymentURL); see TrustPayGateway.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class PaymentRequest {

    private Order order;
    private String productType;
    private String paymentType;
    private String notifyType;
    private String resultNotifyURL;
    private String merchantRemarks;
    private String paymentLinkType;

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setResultNotifyURL(String resultNotifyURL) {
        this.resultNotifyURL = resultNotifyURL;
    }

    public void setMerchantRemarks(String merchantRemarks) {
        this.merchantRemarks = merchantRemarks;
    }

    public void setPaymentLinkType(String paymentLinkType) {
        this.paymentLinkType = paymentLinkType;
    }

    /**
     * Only the order and the result notify URL reach the gateway here, so the product type,
     * payment type, notify type, merchant remarks and payment link type set above are kept but
     * never read, whereas the SDK sends its request's fields to the bank.
     */
    public TrxResponse postRequest() {
        return TrustPayGateway.payment(order, resultNotifyURL);
    }
}
