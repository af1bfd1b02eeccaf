/*
 * Contract for getting the URL of a page where a customer cancels an agent payment agreement
 * identified by agentSignNo.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

public interface ABCB2CAgentUnsignContractService {

    public String getB2CAgentUnsignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL, String agentSignNo);

}
