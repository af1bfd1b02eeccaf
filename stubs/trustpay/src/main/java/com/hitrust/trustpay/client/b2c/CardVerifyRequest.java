// Stand-in for the ABC bank TrustPay merchant SDK's CardVerifyRequest: answers the URL of the gateway's card
// verification page (VerifyURL).
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

public class CardVerifyRequest {

    private String certificateType;
    private String certificateNo;
    private String resultNotifyURL;

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setResultNotifyURL(String resultNotifyURL) {
        this.resultNotifyURL = resultNotifyURL;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.pageURL("VerifyURL", "CardVerify", "CertificateType", certificateType,
                "CertificateNo", certificateNo, "ResultNotifyURL", resultNotifyURL);
    }
}
