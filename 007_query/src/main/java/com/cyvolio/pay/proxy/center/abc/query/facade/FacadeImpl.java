/*
 * Exposes every gateway operation through one Spring bean by passing each call on to one of ten
 * injected service beans. It adds no logic of its own. Spring fills the fields by injection when
 * it creates the bean, and the getter and setter pairs let those references be read or replaced
 * later. Results come back unchanged, so callers receive the services' own "ret=1" or
 * "ret=0&returnCode=...&msg=..." strings or result maps. The bean holds no state beyond these
 * delegate references.
 */
package com.cyvolio.pay.proxy.center.abc.query.facade;

import com.cyvolio.pay.proxy.center.abc.query.service.ABCB2CAgentBatchService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCB2CAgentPaymentService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCB2CAgentSignContractService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCB2CAgentUnsignContractService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCQueryService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCRefundService;
import com.cyvolio.pay.proxy.center.abc.query.service.ABCSettleRequestService;
import com.cyvolio.pay.proxy.center.abc.query.service.AbcDirectPay;
import com.cyvolio.pay.proxy.center.abc.query.service.CardVerifyService;
import com.cyvolio.pay.proxy.center.abc.query.service.IdentityVerifyService;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * When Spring finds this class by component scanning and no explicit name is set, it names the
 * bean "facadeImpl", the name that IFacade.INSTANCE looks up.
 */
@Service
public class FacadeImpl implements IFacade {
    /**
     * These are field-injected, so they stay null if the class is created with new outside the
     * container. A delegate method would then throw NullPointerException unless the matching
     * setter has been called first.
     */
    @Autowired
    ABCB2CAgentBatchService batchService;
    @Autowired
    ABCB2CAgentPaymentService paymentService;
    @Autowired
    ABCB2CAgentSignContractService signService;
    @Autowired
    ABCB2CAgentUnsignContractService unSignService;
    @Autowired
    AbcDirectPay directPay;
    @Autowired
    ABCQueryService queryService;
    @Autowired
    ABCSettleRequestService settleService;
    @Autowired
    ABCRefundService refundService;
    @Autowired
    CardVerifyService cardVerifyService;
    @Autowired
    IdentityVerifyService verifyService;

    /**
     * Each getter and setter pair exposes one injected delegate. Replacing a delegate through its
     * setter changes which implementation every later facade call reaches.
     */
    public ABCB2CAgentBatchService getBatchService() {
        return batchService;
    }

    public void setBatchService(ABCB2CAgentBatchService batchService) {
        this.batchService = batchService;
    }

    public ABCB2CAgentPaymentService getPaymentService() {
        return paymentService;
    }

    public void setPaymentService(ABCB2CAgentPaymentService paymentService) {
        this.paymentService = paymentService;
    }

    public ABCB2CAgentSignContractService getSignService() {
        return signService;
    }

    public void setSignService(ABCB2CAgentSignContractService signService) {
        this.signService = signService;
    }

    public ABCB2CAgentUnsignContractService getUnSignService() {
        return unSignService;
    }

    public void setUnSignService(ABCB2CAgentUnsignContractService unSignService) {
        this.unSignService = unSignService;
    }

    public AbcDirectPay getDirectPay() {
        return directPay;
    }

    public void setDirectPay(AbcDirectPay directPay) {
        this.directPay = directPay;
    }

    public IdentityVerifyService getVerifyService() {
        return verifyService;
    }

    public void setVerifyService(IdentityVerifyService verifyService) {
        this.verifyService = verifyService;
    }

    public ABCRefundService getRefundService() {
        return refundService;
    }

    public void setRefundService(ABCRefundService refundService) {
        this.refundService = refundService;
    }

    public CardVerifyService getCardVerifyService() {
        return cardVerifyService;
    }

    public void setCardVerifyService(CardVerifyService cardVerifyService) {
        this.cardVerifyService = cardVerifyService;
    }

    public ABCQueryService getQueryService() {
        return queryService;
    }

    public void setQueryService(ABCQueryService queryService) {
        this.queryService = queryService;
    }

    public ABCSettleRequestService getSettleService() {
        return settleService;
    }

    public void setSettleService(ABCSettleRequestService settleService) {
        this.settleService = settleService;
    }

    /**
     * Passes both arguments through unchanged. On success the map carries "ret"="1". On failure it
     * carries "success", "errcode" and "errorMsg" keys instead, as built by ABCQueryServiceImpl.
     */
    @Override
    public Map<String, String> getOrderInfo(String orderNo, boolean detailQuery) {
        return queryService.getOrderInfo(orderNo, detailQuery);
    }

    /**
     * This shorthand always asks for the detailed query, so a successful result also holds
     * orderDesc, orderDate, orderTime and orderURL.
     */
    @Override
    public Map<String, String> getOrderInfo(String orderNo) {
        return queryService.getOrderInfo(orderNo, true);
    }

    /**
     * Any IOException from the settlement service reaches the caller; it is not caught here.
     */
    @Override
    public void downloadSettleFile(String settleDate, String settleFilePath)
            throws IOException {
        settleService.downloadSettleFile(settleDate, settleFilePath);
    }

    /**
     * The amount stays a double all the way to RefundRequest.setTrxAmount. On success the returned
     * "orderNo" holds the refund's new order number, not the original one.
     */
    @Override
    public Map<String, String> abcRefundService(String orderNo,
            String refundOrderNo, double trxAmount) {
        return refundService.abcRefundService(orderNo, refundOrderNo, trxAmount);
    }

    /**
     * Pure pass-through; the three identifiers go to the card verification service unchanged.
     */
    @Override
    public String getVerifyURL(String certificateType, String CertificateNo,
            String ResultNotifyURL) {
        return cardVerifyService.getVerifyURL(certificateType, CertificateNo, ResultNotifyURL);
    }

    /**
     * The arrays are handed over as they are. The batch service uses the length of orderNo as the
     * number of details and falls back to default product fields when productID is shorter.
     */
    @Override
    public String abcB2CAgentBatch(String batchNo, String agentCount,
            String agentAmount, String[] orderNo, String[] orderAmount,
            String[] certificateNo, String[] contractID, String[] productID,
            String[] productName, String[] productNum) {
        return batchService.abcB2CAgentBatch(batchNo, agentCount, agentAmount, orderNo, orderAmount, certificateNo, contractID, productID, productName, productNum);
    }

    /**
     * This short form reaches the seven-argument payment method with empty strings for the product
     * id and name.
     */
    @Override
    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity) {
        return paymentService.abcB2CAgentPayment(orderNo, certificateNo, agentSignNo, amount, quantity);
    }

    @Override
    public String abcB2CAgentPayment(String orderNo, String certificateNo,
            String agentSignNo, String amount, String quantity,
            String productId, String productName) {
        return paymentService.abcB2CAgentPayment(orderNo, certificateNo, agentSignNo, amount, quantity, productId, productName);
    }

    /**
     * Forwards the order to the direct-pay service; orderAmount travels as a double.
     */
    @Override
    public String abcDirectPayRequest(String orderid, double orderAmount,
            String orderIp, String productId, String productName) {
        return directPay.abcDirectPayRequest(orderid, orderAmount, orderIp, productId, productName);
    }

    /**
     * On success the result looks like "ret=1&url=<signing page URL>".
     */
    @Override
    public String getB2CAgentSignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL) {
        return signService.getB2CAgentSignURL(orderNo, certificateType, certificateNo, resultNotifyURL);
    }

    /**
     * The unsigning service reads its URL from the same response key as signing does,
     * "B2CAgentSignContractURL".
     */
    @Override
    public String getB2CAgentUnsignURL(String orderNo, String certificateType,
            String certificateNo, String resultNotifyURL, String agentSignNo) {
        return unSignService.getB2CAgentUnsignURL(orderNo, certificateType, certificateNo, resultNotifyURL, agentSignNo);
    }

    @Override
    public String getIdentityVerifyURL(String certificateType,
            String certificateNo, String resultNotifyURL, String bankCardNo) {
        return verifyService.getIdentityVerifyURL(certificateType, certificateNo, resultNotifyURL, bankCardNo);
    }
}
