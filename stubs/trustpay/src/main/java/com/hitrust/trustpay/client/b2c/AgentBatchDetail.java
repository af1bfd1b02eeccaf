// Stand-in for the ABC bank TrustPay merchant SDK's AgentBatchDetail: one payment of an agent-payment batch.
package com.hitrust.trustpay.client.b2c;

public class AgentBatchDetail {

    String orderNo;
    double orderAmount;
    String certificateNo;
    String contractID;
    String productID;
    String productName;
    int productNum;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
}
