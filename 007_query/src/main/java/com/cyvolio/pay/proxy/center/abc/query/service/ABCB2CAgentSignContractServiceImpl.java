/*
 * Asks TrustPay for an agreement-signing page for one customer. The request carries the order
 * number, certificate type and number, and notify URL, stamped with the current date and time, and
 * is then posted. On success it returns the page URL from the response; otherwise it logs the
 * order and returns an error string.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.B2CAgentSignContractRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 订签单笔代发支付协议服务
 */
@Service
public class ABCB2CAgentSignContractServiceImpl implements ABCB2CAgentSignContractService {
    private static Logger log = Log.getLogger();

    @Override
    public String getB2CAgentSignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL) {
        B2CAgentSignContractRequest request = new B2CAgentSignContractRequest();
        request.setICertificateType(certificateType);
        request.setICertificateNo(certificateNo);
        request.setIOrderNo(orderNo);
        request.setIResultNotifyURL(resultNotifyURL);
        // A single Date keeps the request date and time consistent with each other.
        Date date=new Date();
        request.setIRequestDate(ABCUtil.getDateYYYYMMDD(date));
        request.setIRequestTime(ABCUtil.getDateHHMMSS(date));
        // The notify type is always "1" for this request.
        request.setINotifyType("1");
        TrxResponse response = request.postRequest();
        if(response.isSuccess()){
            // The URL is read from the response key "B2CAgentSignContractURL" and appended as
            // "ret=1&url=<value>".
            return "ret=1&url="+response.getValue("B2CAgentSignContractURL");
        }else{
            log.info("orderNo="+orderNo+","+response.getErrorMessage());
            return "ret=0&returnCode="+response.getReturnCode()+"&msg="+response.getErrorMessage() ;
        }


    }

}
