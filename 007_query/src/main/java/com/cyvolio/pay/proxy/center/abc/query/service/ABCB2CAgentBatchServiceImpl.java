/*
 * Builds a TrustPay batch request from a batch header and parallel per-order arrays, posts it, and
 * reduces the response to a status string. The header gets the caller's batch number, today's date
 * and the parsed totals. The loop then turns each order number into one AgentBatchDetail. Only the
 * success flag, return code and error message of the response are used.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.AgentBatch;
import com.hitrust.trustpay.client.b2c.AgentBatchDetail;
import com.hitrust.trustpay.client.b2c.B2CAgentBatchRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ABCB2CAgentBatchServiceImpl implements ABCB2CAgentBatchService{
    private static Logger log = Log.getLogger();
    
    
    /**
     * 代发消费批量请求服务
     * @param batchNo  批量号
     * @param agentCount  代发笔数
     * @param agentAmount 代发总金额
     * @param orderNo  详细商户订单号
     * @param orderAmount 订单金额
     * @param certificateNo 证件号
     * @param contractID 代发认证号
     * @param productID 商品代号
     * @param productName 商品名称
     * @param productNum 商品数量
     */
    @Override
    public String abcB2CAgentBatch(String batchNo, String agentCount,
            String agentAmount, String[] orderNo, String[] orderAmount,
            String[] certificateNo, String[] contractID, String[] productID,
            String[] productName, String[] productNum) {
        AgentBatch iAgentBatch =new AgentBatch();
        iAgentBatch.setBatchNo(batchNo);
        Date date=new Date();
        // The batch date is always the current date at call time, formatted by
        // ABCUtil.getDateYYYYMMDD.
        iAgentBatch.setBatchDate(ABCUtil.getDateYYYYMMDD(date));
        // Both totals are parsed from strings, so a malformed value throws an exception before any
        // request is built or sent.
        iAgentBatch.setAgentAmount(new Double(agentAmount));
        iAgentBatch.setAgentCount(Integer.parseInt(agentCount));
        B2CAgentBatchRequest aB2CAgentBatchRequest= new B2CAgentBatchRequest();
        
        aB2CAgentBatchRequest.setAgentBatch(iAgentBatch);
        // The length of orderNo sets the number of details. orderAmount, certificateNo and
        // contractID must be at least as long: with 3 order numbers and 2 amounts, the loop throws
        // ArrayIndexOutOfBoundsException at i=2.
        for(int i=0;i<orderNo.length;i++)
        {
           
            AgentBatchDetail aAgentBatchDetail=new AgentBatchDetail();
            aAgentBatchDetail.setOrderNo(orderNo[i]);
            aAgentBatchDetail.setOrderAmount(new Double(orderAmount[i]));
            aAgentBatchDetail.setCertificateNo(certificateNo[i]);
            aAgentBatchDetail.setContractID(contractID[i]);
        
            // Only productID's length is checked, so productName and productNum must be just as
            // long wherever productID covers index i. With an empty productID array, every detail
            // gets the fixed defaults below with quantity 1.
            if(productID.length>i){
                aAgentBatchDetail.setProductID(productID[i]);
                aAgentBatchDetail.setProductName(productName[i]);
                aAgentBatchDetail.setProductNum(new Integer(productNum[i]));
            }else{//默认值
                aAgentBatchDetail.setProductID("11");
                aAgentBatchDetail.setProductName("迅雷产品");
                aAgentBatchDetail.setProductNum(1);
            }
            aB2CAgentBatchRequest.addAgentBatchDetail(aAgentBatchDetail);
        }
 
        
        // Posts synchronously; the call blocks until the gateway answers.
        TrxResponse tResponse=aB2CAgentBatchRequest.postRequest();
       
        // A success gives "ret=1". A failure is logged with the batch number and gives, for
        // example, "ret=0&returnCode=X&msg=Y".
        if(tResponse.isSuccess()){
            return "ret=1";
        }else{
            log.info("失败"+batchNo);
            return "ret=0&returnCode="+tResponse.getReturnCode()+"&msg="+tResponse.getErrorMessage();
        }

    }
    


}
