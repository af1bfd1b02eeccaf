// Stand-in for the ABC bank TrustPay merchant SDK's SettleRequest: asks for a day's settlement records.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class SettleRequest {

    private String settleDate;
    private String settleType;

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.settle(settleDate, settleType);
    }
}
