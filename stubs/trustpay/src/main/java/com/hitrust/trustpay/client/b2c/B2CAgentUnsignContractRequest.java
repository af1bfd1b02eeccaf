// Stand-in for the ABC bank TrustPay merchant SDK's B2CAgentUnsignContractRequest: answers the URL of the
// gateway's page where the customer ends an agent-payment contract (under the key
// B2CAgentSignContractURL, the one its caller reads).
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

/**
 * postRequest sends nothing: it builds the page address locally from the TrustMerchant bundle and
 * fails with code 1201 when any field is blank, AgentSignNo included.
 */
public class B2CAgentUnsignContractRequest {

    private String orderNo;
    private String certificateType;
    private String certificateNo;
    private String resultNotifyURL;
    private String agentSignNo;
    private String requestDate;
    private String requestTime;
    private String notifyType;

    public void setIOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setICertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setICertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setIResultNotifyURL(String resultNotifyURL) {
        this.resultNotifyURL = resultNotifyURL;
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

    public void setINotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.pageURL("B2CAgentSignContractURL", "AgentUnsign", "OrderNo", orderNo,
                "CertificateType", certificateType, "CertificateNo", certificateNo, "AgentSignNo", agentSignNo,
                "NotifyType", notifyType, "ResultNotifyURL", resultNotifyURL, "RequestDate", requestDate,
                "RequestTime", requestTime);
    }
}
