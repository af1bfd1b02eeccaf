/*
 * Contract for submitting one batch of agent payments: batch totals plus parallel per-order
 * arrays, answered with a "ret=..." status string.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

public interface ABCB2CAgentBatchService {

    public String abcB2CAgentBatch(String batchNo, String agentCount,
            String agentAmount, String[] orderNo, String[] orderAmount,
            String[] certificateNo, String[] contractID, String[] productID,
            String[] productName, String[] productNum);

}
