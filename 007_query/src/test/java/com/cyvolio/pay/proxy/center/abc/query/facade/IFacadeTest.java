/*
 * Drives each IFacade job end to end and reads the result back through getOrderInfo or the answer
 * text. Answers come in two forms. Text answers start with ret=1, or with ret=0 plus returnCode
 * and msg when refused. Map answers carry ret for a found order, and success=0, errcode and
 * errorMsg when the order is missing. A test that needs a paid order or an agent contract creates
 * it first with TrustPayGateway.pay or sign.
 */
package com.cyvolio.pay.proxy.center.abc.query.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.hitrust.trustpay.client.b2c.TrustPayGateway;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * Each job through IFacade.INSTANCE against the TrustPay SDK stand-in, which has nothing paid
 * until a test calls TrustPayGateway.pay or sign. Order numbers are unique per test, since the
 * stand-in keeps its orders for the whole run.
 */
public class IFacadeTest {

    private static final IFacade FACADE = IFacade.INSTANCE;

    @Test
    public void directPayAnswersThePaymentPageAndRefusesAZeroAmount() {
        String answer = FACADE.abcDirectPayRequest("T-PAY-1", 12.5, "127.0.0.1", "111", "member");
        // startsWith is used because the URL continues after the amount; 12.5 appears with two
        // decimals as 12.50.
        assertTrue(answer, answer.startsWith("ret=1&url=" + ABCUtil.TrustPayIETrxURL + "?TrxType=PayReq&OrderNo=T-PAY-1&OrderAmount=12.50"));
        assertEquals("ret=0&msg=amount 0.0 is not above 0", FACADE.abcDirectPayRequest("T-PAY-2", 0, "127.0.0.1", "111", "member"));
    }

    @Test
    public void orderInfoUsesRetForAFoundOrderAndSuccessZeroOtherwise() {
        FACADE.abcDirectPayRequest("T-Q-1", 3, "127.0.0.1", "111", "member");
        Map<String, String> unpaid = FACADE.getOrderInfo("T-Q-1");
        assertEquals("1", unpaid.get("ret"));
        assertEquals("T-Q-1", unpaid.get("orderNo"));
        assertEquals("3.00", unpaid.get("orderAmount"));
        assertEquals("0.00", unpaid.get("payAmount"));
        assertEquals(TrustPayGateway.UNPAID, unpaid.get("orderStatus"));
        // The description is the product name, then "x" and the count: "member" with count 1 gives
        // memberx1.
        assertEquals("memberx1", unpaid.get("orderDesc"));
        assertEquals(ABCUtil.TrustPayIETrxURL, unpaid.get("orderURL"));

        TrustPayGateway.pay("T-Q-1", 3);
        // Passing false leaves orderDesc out of the returned map.
        Map<String, String> paid = FACADE.getOrderInfo("T-Q-1", false);
        assertEquals(TrustPayGateway.PAID, paid.get("orderStatus"));
        assertEquals("3.00", paid.get("payAmount"));
        assertFalse(paid.containsKey("orderDesc"));

        // A missing order has no ret key and uses the success, errcode and errorMsg form instead.
        Map<String, String> unknown = FACADE.getOrderInfo("T-Q-NONE");
        assertNull(unknown.get("ret"));
        assertEquals("0", unknown.get("success"));
        assertEquals("1001", unknown.get("errcode"));
        assertEquals("order T-Q-NONE not found", unknown.get("errorMsg"));
    }

    @Test
    public void refundIsRefusedUntilPaidAndThenUpToThePaidAmount() {
        FACADE.abcDirectPayRequest("T-R-1", 5, "127.0.0.1", "111", "member");
        Map<String, String> refused = FACADE.abcRefundService("T-R-1", "T-R-1-BACK", 1);
        assertEquals("0", refused.get("ret"));
        assertEquals("order T-R-1 is not paid", refused.get("msg"));

        TrustPayGateway.pay("T-R-1", 5);
        // The answer names the refund's own order number. The refunded sum accumulates as
        // refundAmount on the original order.
        Map<String, String> refund = FACADE.abcRefundService("T-R-1", "T-R-1-BACK", 2);
        assertEquals("1", refund.get("ret"));
        assertEquals("T-R-1-BACK", refund.get("orderNo"));
        assertEquals("2.00", refund.get("trxAmount"));
        assertEquals("2.00", FACADE.getOrderInfo("T-R-1").get("refundAmount"));
        // 5.00 paid minus 2.00 refunded leaves 3.00, so 3.01 is refused.
        assertEquals("0", FACADE.abcRefundService("T-R-1", "T-R-1-BACK2", 3.01).get("ret"));
    }

    @Test
    public void settleFileHoldsTheDaysPaidOrdersAndIsNotRewritten() throws IOException {
        // ABCUtil's date has the yyyy/MM/dd form, which the concurrency test below checks.
        String today = ABCUtil.getDateYYYYMMDD(new Date());
        File none = settleFile("T-S-none.txt");
        FACADE.downloadSettleFile("2011/12/29", none.getName());
        // File.length is 0 for an empty file and also for an absent one, so this holds either way.
        assertEquals(0, none.length());

        TrustPayGateway.pay("T-S-1", 7);
        File file = settleFile("T-S-today.txt");
        FACADE.downloadSettleFile(today, file.getName());
        List<String> lines = Files.readAllLines(file.toPath());
        // Only the last line is checked, so a header or orders paid earlier today by other tests
        // do not matter.
        assertTrue(lines.toString(), lines.get(lines.size() - 1).startsWith("T-S-1,7.00," + today));

        TrustPayGateway.pay("T-S-2", 8);
        FACADE.downloadSettleFile(today, file.getName());
        // A second download to the same name after another payment leaves the file as it was.
        assertEquals(lines, Files.readAllLines(file.toPath()));
        try {
            FACADE.downloadSettleFile("2011-12-29", "T-S-bad.txt");
            fail("a date the gateway refuses must throw");
        } catch (IOException expected) {
            // A refused date must leave no file behind.
            assertFalse(settleFile("T-S-bad.txt").exists());
        }
    }

    private static File settleFile(String name) {
        File file = new File(ABCUtil.settleDownFile, name);
        // This removes any file from a previous run; delete returns false when there is nothing to
        // remove.
        file.delete();
        return file;
    }

    @Test
    public void verifyUrlsCarryTheRequestOrRefuseAMissingField() {
        // The notify URL is URL-encoded: ':' becomes %3A and '/' becomes %2F.
        assertEquals("ret=1&url=" + ABCUtil.TrustPayIETrxURL + "?TrxType=CardVerify&CertificateType=I&CertificateNo=110"
                + "&ResultNotifyURL=http%3A%2F%2F127.0.0.1%2Fr.do", FACADE.getVerifyURL("I", "110", "http://127.0.0.1/r.do"));
        assertEquals("ret=0&returnCode=1201&msg=CertificateNo is empty", FACADE.getVerifyURL("I", "", "http://127.0.0.1/r.do"));

        String identity = FACADE.getIdentityVerifyURL("I", "110", "http://127.0.0.1/r.do", "6228");
        assertTrue(identity, identity.startsWith("ret=1&url=" + ABCUtil.TrustPayIETrxURL + "?TrxType=IdentityVerify&CertificateType=I&CertificateNo=110&BankCardNo=6228"));
        // The request date is encoded the same way, so its slashes appear as %2F.
        assertTrue(identity, identity.contains("&RequestDate=" + ABCUtil.getDateYYYYMMDD(new Date()).replace("/", "%2F")));
    }

    @Test
    public void requestDatesAndTimesStayRightWhenFormattedConcurrently() throws Exception {
        // Four threads each format their own date 20000 times. A SimpleDateFormat keeps mutable
        // state, so any formatter shared inside ABCUtil could mix one thread's values into
        // another's. Each task returns the first mismatch, or null if there is none.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<String>> wrong = new ArrayList<Future<String>>();
        for (int t = 0; t < 4; t++) {
            // Dates are 400 days apart and shifted by a further 3723 seconds each, so both the day
            // and the clock time differ per thread.
            final Date date = new Date(1325000000000L + t * 400L * 86400000L + t * 3723000L);
            final String expected = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
            wrong.add(pool.submit(new Callable<String>() {
                public String call() {
                    for (int i = 0; i < 20000; i++) {
                        String got = ABCUtil.getDateYYYYMMDD(date) + " " + ABCUtil.getDateHHMMSS(date);
                        if (!expected.equals(got)) {
                            return expected + " became " + got;
                        }
                    }
                    return null;
                }
            }));
        }
        // shutdown lets the submitted tasks finish; each get then waits for its result.
        pool.shutdown();
        for (Future<String> result : wrong) {
            assertNull(result.get());
        }
    }

    @Test
    public void agentContractUrlsCarryTheRequest() {
        String sign = FACADE.getB2CAgentSignURL("T-C-1", "I", "110", "http://127.0.0.1/r.do");
        assertTrue(sign, sign.startsWith("ret=1&url=" + ABCUtil.TrustPayIETrxURL + "?TrxType=AgentSign&OrderNo=T-C-1&CertificateType=I&CertificateNo=110&NotifyType=1"));
        String unsign = FACADE.getB2CAgentUnsignURL("T-C-2", "I", "110", "http://127.0.0.1/r.do", "S-9");
        assertTrue(unsign, unsign.startsWith("ret=1&url=" + ABCUtil.TrustPayIETrxURL + "?TrxType=AgentUnsign&OrderNo=T-C-2&CertificateType=I&CertificateNo=110&AgentSignNo=S-9"));
        // A null AgentSignNo is refused just like an empty one, with returnCode 1201.
        assertEquals("ret=0&returnCode=1201&msg=AgentSignNo is empty", FACADE.getB2CAgentUnsignURL("T-C-3", "I", "110", "http://127.0.0.1/r.do", null));
    }

    @Test
    public void agentPaymentIsRefusedWithoutAContractAndPaysTheOrderWithOne() {
        // Without a signed contract the payment is refused with returnCode 1301, naming both the
        // contract and the certificate.
        assertEquals("ret=0&returnCode=1301&msg=no agent contract S-1 for certificate 120",
                FACADE.abcB2CAgentPayment("T-A-1", "120", "S-1", "4.5", "2"));

        TrustPayGateway.sign("120", "S-1");
        assertEquals("ret=1", FACADE.abcB2CAgentPayment("T-A-1", "120", "S-1", "4.5", "2"));
        // The five-argument form has no product name, so the description is just "x" and the count
        // 2.
        assertEquals("x2", FACADE.getOrderInfo("T-A-1").get("orderDesc"));
        assertEquals("ret=1", FACADE.abcB2CAgentPayment("T-A-2", "120", "S-1", "1", "1", "111", "member"));
        Map<String, String> order = FACADE.getOrderInfo("T-A-2");
        assertEquals(TrustPayGateway.PAID, order.get("orderStatus"));
        assertEquals("memberx1", order.get("orderDesc"));
    }

    @Test
    public void agentBatchPaysEveryDetailWithDefaultProductsPastProductId() {
        String[] orders = {"T-B-1", "T-B-2"};
        String[] certs = {"130", "131"};
        String[] contracts = {"S-30", "S-31"};
        String[] amounts = {"1.25", "2"};
        String refused = FACADE.abcB2CAgentBatch("B-1", "2", "3.25", orders, amounts, certs, contracts,
                new String[] {"7"}, new String[] {"gold"}, new String[] {"3"});
        // The first unsigned contract, S-30 for certificate 130, refuses the whole batch.
        assertEquals("ret=0&returnCode=1301&msg=no agent contract S-30 for certificate 130", refused);

        TrustPayGateway.sign("130", "S-30");
        TrustPayGateway.sign("131", "S-31");
        // A total count of 3 does not match the two details, giving returnCode 1501.
        assertTrue(FACADE.abcB2CAgentBatch("B-1", "3", "3.25", orders, amounts, certs, contracts,
                new String[0], new String[0], new String[0]).startsWith("ret=0&returnCode=1501"));
        assertEquals("ret=1", FACADE.abcB2CAgentBatch("B-1", "2", "3.25", orders, amounts, certs, contracts,
                new String[] {"7"}, new String[] {"gold"}, new String[] {"3"}));
        // The product arrays cover only the first detail, which becomes gold x3. The second detail
        // falls past their end and gets the default description with count 1.
        assertEquals("goldx3", FACADE.getOrderInfo("T-B-1").get("orderDesc"));
        assertEquals("迅雷产品x1", FACADE.getOrderInfo("T-B-2").get("orderDesc"));
        assertEquals("2.00", FACADE.getOrderInfo("T-B-2").get("payAmount"));
    }

    @Test
    public void agentBatchSendsNothingWhenAnArrayIsShorterThanOrderNo() {
        // The contract is signed so that only the short amount array can cause a failure.
        TrustPayGateway.sign("140", "S-40");
        try {
            FACADE.abcB2CAgentBatch("B-2", "2", "2", new String[] {"T-B-3", "T-B-4"}, new String[] {"1"},
                    new String[] {"140", "140"}, new String[] {"S-40", "S-40"}, new String[0], new String[0], new String[0]);
            fail("a short orderAmount array must throw");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // The amount array has one entry for two orders, so index 1 throws. T-B-3 is then
            // still unknown, which shows that not even the first detail was paid.
            assertEquals("0", FACADE.getOrderInfo("T-B-3").get("success"));
        }
    }
}
