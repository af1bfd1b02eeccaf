/*
 * Asks TrustPay for a page that cancels an existing agent payment agreement. It builds the request
 * the same way as signing but also supplies the agreement's sign number. It posts synchronously
 * and returns either "ret=1&url=..." or "ret=0&returnCode=...&msg=...", logging failures with the
 * order number.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.B2CAgentUnsignContractRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/***
 * 解签单笔代发支付协议服务
 * 
 * 商户提供客户的证件号码及代发认证号进行解签。
 */
@Service
public class ABCB2CAgentUnsignContractServiceImpl implements ABCB2CAgentUnsignContractService {
    private static Logger log = Log.getLogger();

    @Override
    public String getB2CAgentUnsignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL, String agentSignNo) {
        B2CAgentUnsignContractRequest request = new B2CAgentUnsignContractRequest();
        request.setIOrderNo(orderNo);
        request.setICertificateType(certificateType);
        request.setICertificateNo(certificateNo);
        request.setIResultNotifyURL(resultNotifyURL);
        request.setIAgentSignNo(agentSignNo);
        // One Date supplies both the request date and time, so the two always match.
        Date date = new Date();
        request.setINotifyType("1");
        request.setIRequestDate(ABCUtil.getDateYYYYMMDD(date));
        request.setIRequestTime(ABCUtil.getDateHHMMSS(date));
        TrxResponse response = request.postRequest();
        if (response.isSuccess()) {
            // The URL is read from the key "B2CAgentSignContractURL", the same key the signing
            // service uses.
            return "ret=1&url=" + response.getValue("B2CAgentSignContractURL");
        } else {
            log.info("orderNo=" + orderNo + "," + response.getErrorMessage());
            return "ret=0&returnCode=" + response.getReturnCode() + "&msg="
                    + response.getErrorMessage();
        }
    }

}
