// Stand-in for the ABC bank TrustPay merchant SDK's QueryOrderRequest: asks the gateway for an order's status.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class QueryOrderRequest {

    private String orderNo;
    private boolean detailQuery;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void enableDetailQuery(boolean detailQuery) {
        this.detailQuery = detailQuery;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.query(orderNo, detailQuery);
    }
}
