// Stand-in for the ABC bank TrustPay merchant SDK's B2CAgentBatchRequest: posts an agent-payment batch, all of
// whose payments are refused unless every one has a signed contract (see TrustPayGateway).
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

import java.util.ArrayList;
import java.util.List;

public class B2CAgentBatchRequest {

    private AgentBatch agentBatch;
    private final List<AgentBatchDetail> details = new ArrayList<AgentBatchDetail>();

    public void setAgentBatch(AgentBatch agentBatch) {
        this.agentBatch = agentBatch;
    }

    public void addAgentBatchDetail(AgentBatchDetail detail) {
        details.add(detail);
    }

    public TrxResponse postRequest() {
        return TrustPayGateway.agentBatch(agentBatch, details);
    }
}
