// Stand-in for the ABC bank TrustPay merchant SDK's AgentBatch: the head of an agent-payment batch.
package com.hitrust.trustpay.client.b2c;

public class AgentBatch {

    String batchNo;
    String batchDate;
    double agentAmount;
    int agentCount;

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBatchDate(String batchDate) {
        this.batchDate = batchDate;
    }

    public void setAgentAmount(double agentAmount) {
        this.agentAmount = agentAmount;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }
}
