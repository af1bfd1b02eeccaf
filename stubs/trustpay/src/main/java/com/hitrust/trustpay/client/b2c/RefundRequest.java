// Stand-in for the ABC bank TrustPay merchant SDK's RefundRequest: refunds part or all of a paid order.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class RefundRequest {

    private String orderNo;
    private String newOrderNo;
    private double trxAmount;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setNewOrderNo(String newOrderNo) {
        this.newOrderNo = newOrderNo;
    }

    public void setTrxAmount(double trxAmount) {
        this.trxAmount = trxAmount;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.refund(orderNo, newOrderNo, trxAmount);
    }
}
