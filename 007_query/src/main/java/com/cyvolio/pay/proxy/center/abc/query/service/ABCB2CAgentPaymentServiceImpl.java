/*
 * Sends one agent payment request through TrustPay and reports the result as a "ret=..." string.
 * The five-argument overload calls the seven-argument one, so every request is built in one place.
 * The request gets the current date and time, a fixed currency, and the amount and quantity
 * strings exactly as given.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.B2CAgentPaymentRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * 代发消费服务
 */
@Service
public class ABCB2CAgentPaymentServiceImpl implements ABCB2CAgentPaymentService {
    private static Logger log = Log.getLogger();


    @Override
    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity) {
        // Empty strings, not null, stand in for the missing product id and name.
        return abcB2CAgentPayment(orderNo, certificateNo, agentSignNo, amount, quantity,
                "", "");
    }
    /**
     * 代发消费-请求需求服务 
     * @param orderNo 交易订单，编号
     * @param certificateNo  证件号
     * @param agentSignNo    消费认证号
     * @param amount         金额
     * @param quantity       数量
     * @param productId      可为空
     * @param productName    可为空
     */
    @Override
    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity,
            String productId, String productName) {
        B2CAgentPaymentRequest request = new B2CAgentPaymentRequest();
        request.setIOrderNo(orderNo);
        request.setICertificateNo(certificateNo);
        // One Date instance feeds both the request date and the request time, so they describe the
        // same moment. Two separate clock reads could fall on either side of midnight.
        Date date=new Date();
        request.setIRequestDate(ABCUtil.getDateYYYYMMDD(date));
        request.setIRequestTime(ABCUtil.getDateHHMMSS(date));
        request.setIAgentSignNo(agentSignNo);
        // The currency is always "RMB". The amount and quantity are passed on as strings without
        // being parsed here.
        request.setICurrency("RMB");
        request.setIAmount(amount);
        request.setIProductId(productId);
        request.setIProductName(productName);
        request.setIQuantity(quantity);
        TrxResponse response = request.postRequest();
        // A success gives "ret=1". A failure is logged with the order number and gives
        // "ret=0&returnCode=...&msg=...".
        if(response.isSuccess()){
            return "ret=1";
        }else{
            log.info("orderNo="+orderNo+","+response.getErrorMessage());
            return "ret=0&returnCode="+response.getReturnCode()+"&msg="+response.getErrorMessage() ;
        }
       
    }
 
}
