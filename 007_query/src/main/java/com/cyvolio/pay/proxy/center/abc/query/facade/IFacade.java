/*
 * Defines the gateway facade contract and also holds a ready-made implementation, so code outside
 * Spring can call IFacade.INSTANCE without wiring anything itself. Interface fields are implicitly
 * static and final. INSTANCE is therefore built once, when the interface is first initialized.
 */
package com.cyvolio.pay.proxy.center.abc.query.facade;

import java.io.IOException;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public interface IFacade {

    /**
     * The XML application context is loaded during interface initialization. If the file is
     * missing or the "facadeImpl" bean cannot be built, the first access to IFacade throws an
     * initialization error. If that bean is not an IFacade, the cast throws ClassCastException.
     */
    public static IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext(
            "com/cyvolio/pay/proxy/center/abc/query/xml/applicationContext.xml").getBean("facadeImpl");

    /**
     * Passing true for detailQuery adds the descriptive order fields to the result map.
     */
    public Map<String, String> getOrderInfo(String orderNo, boolean detailQuery);

    public Map<String, String> getOrderInfo(String orderNo);

    public void downloadSettleFile(String settleDate, String settleFilePath)
            throws IOException;

    public Map<String, String> abcRefundService(String orderNo,
            String refundOrderNo, double trxAmount);

    public String getVerifyURL(String certificateType, String CertificateNo,
            String ResultNotifyURL);

    /**
     * The array parameters are parallel: index i of each one describes the same batch detail, and
     * orderNo decides how many details there are.
     */
    public String abcB2CAgentBatch(String batchNo, String agentCount,
            String agentAmount,
            String[] orderNo,
            String[] orderAmount,
            String[] certificateNo,
            String[] contractID,
            String[] productID,
            String[] productName,
            String[] productNum);

    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity);

    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity, String productId,
            String productName);

    public String getB2CAgentSignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL);

    public String getB2CAgentUnsignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL, String agentSignNo);

    public String abcDirectPayRequest(String orderid, double orderAmount,
            String orderIp, String productId, String productName);

    public String getIdentityVerifyURL(String certificateType,
            String certificateNo, String resultNotifyURL, String bankCardNo);

}
