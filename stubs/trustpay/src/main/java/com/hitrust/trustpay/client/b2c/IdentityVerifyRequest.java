// Stand-in for the ABC bank TrustPay merchant SDK's IdentityVerifyRequest: answers the URL of the gateway's
// identity verification page (VerifyURL).
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

/**
 * postRequest builds a local page address without contacting the bank; any blank field, the bank
 * card number included, fails with code 1201.
 */
public class IdentityVerifyRequest {

    private String certificateType;
    private String certificateNo;
    private String resultNotifyURL;
    private String bankCardNo;
    private String requestDate;
    private String requestTime;

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setResultNotifyURL(String resultNotifyURL) {
        this.resultNotifyURL = resultNotifyURL;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.pageURL("VerifyURL", "IdentityVerify", "CertificateType", certificateType,
                "CertificateNo", certificateNo, "BankCardNo", bankCardNo, "ResultNotifyURL", resultNotifyURL,
                "RequestDate", requestDate, "RequestTime", requestTime);
    }
}
