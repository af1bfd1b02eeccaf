/*
 * Contract for getting the URL of a page where a customer signs an agent payment agreement.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

public interface ABCB2CAgentSignContractService {

    public String getB2CAgentSignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL);

}
