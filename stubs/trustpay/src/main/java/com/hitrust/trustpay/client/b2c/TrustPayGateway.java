// Stand-in for the ABC bank TrustPay gateway that the merchant SDK's requests are posted to. It
// keeps, in this JVM, the orders posted to it and answers as a gateway where nothing has been
// paid. Only test code may call pay() or sign(), which do what a customer does on the bank's pages.
package com.hitrust.trustpay.client.b2c;

import com.hitrust.trustpay.client.TrxResponse;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Keeps its records in static maps shared by everything in this JVM and lost when it ends, where
 * the real gateway is a remote bank service with its own records, so a paid order number stays
 * refused for the rest of the run. Every answer is built locally: successes carry code 0000,
 * refusals a four-digit code with an empty value map, and page addresses join the TrustMerchant
 * bundle's TrustPayIETrxURL with URL-encoded fields. Customer steps happen only through pay() and
 * sign(); payment() records the order as unpaid, and nothing else pays it.
 */
public final class TrustPayGateway {

    /** OrderStatus of an order posted but not paid, and of a paid one. */
    public static final String UNPAID = "01";
    public static final String PAID = "04";

    private static final Map<String, Map<String, String>> orders = new LinkedHashMap<String, Map<String, String>>();
    private static final Set<String> contracts = new HashSet<String>();
    private static int vouchers;

    private TrustPayGateway() {
    }

    /** Test code only: the customer pays the order (posted or not) with the amount given, now. */
    public static synchronized void pay(String orderNo, double amount) {
        Date now = new Date();
        paid(orderNo, money(amount), "", format("yyyy/MM/dd", now), format("HH:mm:ss", now));
    }

    /** Test code only: the customer signs an agent-payment contract for the certificate. */
    public static synchronized void sign(String certificateNo, String agentSignNo) {
        contracts.add(certificateNo + "/" + agentSignNo);
    }

    static synchronized TrxResponse payment(Order order, String resultNotifyURL) {
        if (empty(order.orderNo)) {
            return fail("1101", "OrderNo is empty");
        }
        if (order.orderAmount <= 0) {
            return fail("1102", "amount " + order.orderAmount + " is not above 0");
        }
        if (isPaid(order.orderNo)) {
            return fail("1103", "order " + order.orderNo + " is already paid");
        }
        String amount = money(order.orderAmount);
        order(order.orderNo, amount, order.description(), order.orderDate, order.orderTime).put("OrderURL", order.orderURL);
        return ok("PaymentURL", page("PayReq", "OrderNo", order.orderNo, "OrderAmount", amount, "ResultNotifyURL", resultNotifyURL));
    }

    static synchronized TrxResponse query(String orderNo, boolean detail) {
        Map<String, String> order = orders.get(orderNo);
        if (order == null) {
            return fail("1001", "order " + orderNo + " not found");
        }
        Map<String, String> values = new HashMap<String, String>(order);
        if (!detail) {
            values.keySet().removeAll(java.util.Arrays.asList("OrderDesc", "OrderDate", "OrderTime", "OrderURL"));
        }
        return new TrxResponse("0000", "", values);
    }

    static synchronized TrxResponse refund(String orderNo, String newOrderNo, double trxAmount) {
        Map<String, String> order = orders.get(orderNo);
        if (order == null) {
            return fail("1001", "order " + orderNo + " not found");
        }
        if (!PAID.equals(order.get("OrderStatus"))) {
            return fail("1002", "order " + orderNo + " is not paid");
        }
        if (empty(newOrderNo)) {
            return fail("1101", "NewOrderNo is empty");
        }
        BigDecimal refunded = new BigDecimal(order.get("refundAmount"));
        BigDecimal left = new BigDecimal(order.get("payAmount")).subtract(refunded);
        BigDecimal amount = new BigDecimal(money(trxAmount));
        if (amount.signum() <= 0 || amount.compareTo(left) > 0) {
            return fail("1003", "refund " + amount + " is not within the " + left + " left of order " + orderNo);
        }
        order.put("refundAmount", refunded.add(amount).toPlainString());
        Date now = new Date();
        // Voucher numbers come from one counter for the whole JVM, zero-padded to six digits, so
        // the first refund gets 000001.
        String voucher = String.format("%06d", ++vouchers);
        return ok("NewOrderNo", newOrderNo, "TrxAmount", amount.toPlainString(), "BatchNo", format("yyyyMMdd", now),
                "VoucherNo", voucher, "HostDate", format("yyyy/MM/dd", now), "HostTime", format("HH:mm:ss", now),
                "iRspRef", orderNo + "-" + voucher);
    }

    /** The settlement of a day lists the orders paid that day, one "OrderNo,amount,date time" a line. */
    static synchronized TrxResponse settle(String settleDate, String settleType) {
        if (!"TRX".equals(settleType)) {
            return fail("1401", "settle type " + settleType + " is not supported");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        day.setLenient(false);
        try {
            day.parse(String.valueOf(settleDate));
        } catch (ParseException e) {
            return fail("1402", "settle date " + settleDate + " is not yyyy/MM/dd");
        }
        StringBuilder records = new StringBuilder();
        for (Map<String, String> order : orders.values()) {
            if (settleDate.equals(order.get("PayDate"))) {
                records.append(order.get("OrderNo")).append(',').append(order.get("payAmount")).append(',')
                        .append(settleDate).append(' ').append(order.get("PayTime")).append('\n');
            }
        }
        return ok("DetailRecords", records.toString());
    }

    /** A page of the gateway on this machine, named urlName in the answer; every field is required. */
    static TrxResponse pageURL(String urlName, String trxType, String... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            if (empty(fields[i + 1])) {
                return fail("1201", fields[i] + " is empty");
            }
        }
        return ok(urlName, page(trxType, fields));
    }

    static synchronized TrxResponse agentPayment(B2CAgentPaymentRequest r) {
        if (!contracts.contains(r.certificateNo + "/" + r.agentSignNo)) {
            return fail("1301", "no agent contract " + r.agentSignNo + " for certificate " + r.certificateNo);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.amount).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (RuntimeException e) {
            return fail("1102", "amount " + r.amount + " is not a number");
        }
        if (amount.signum() <= 0) {
            return fail("1102", "amount " + amount + " is not above 0");
        }
        if (empty(r.orderNo) || isPaid(r.orderNo)) {
            return fail("1103", "order " + r.orderNo + " is empty or already paid");
        }
        paid(r.orderNo, amount.toPlainString(), r.productName + "x" + r.quantity, r.requestDate, r.requestTime);
        return ok("OrderNo", r.orderNo, "TrxAmount", amount.toPlainString());
    }

    static synchronized TrxResponse agentBatch(AgentBatch batch, List<AgentBatchDetail> details) {
        if (batch.agentCount != details.size()) {
            return fail("1501", "AgentCount " + batch.agentCount + " but " + details.size() + " details");
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (AgentBatchDetail d : details) {
            if (!contracts.contains(d.certificateNo + "/" + d.contractID)) {
                return fail("1301", "no agent contract " + d.contractID + " for certificate " + d.certificateNo);
            }
            if (empty(d.orderNo) || isPaid(d.orderNo)) {
                return fail("1103", "order " + d.orderNo + " is empty or already paid");
            }
            sum = sum.add(new BigDecimal(money(d.orderAmount)));
        }
        if (sum.compareTo(new BigDecimal(money(batch.agentAmount))) != 0) {
            return fail("1502", "AgentAmount " + money(batch.agentAmount) + " but the details sum to " + sum);
        }
        String time = format("HH:mm:ss", new Date());
        for (AgentBatchDetail d : details) {
            paid(d.orderNo, money(d.orderAmount), d.productName + "x" + d.productNum, batch.batchDate, time);
        }
        return ok("BatchNo", batch.batchNo);
    }

    private static boolean isPaid(String orderNo) {
        Map<String, String> order = orders.get(orderNo);
        return order != null && PAID.equals(order.get("OrderStatus"));
    }

    private static void paid(String orderNo, String amount, String desc, String date, String time) {
        Map<String, String> order = orders.get(orderNo);
        if (order == null) {
            order = order(orderNo, amount, desc, date, time);
        }
        order.put("payAmount", amount);
        order.put("OrderStatus", PAID);
        order.put("PayDate", date);
        order.put("PayTime", time);
    }

    private static Map<String, String> order(String orderNo, String amount, String desc, String date, String time) {
        Map<String, String> order = new HashMap<String, String>();
        order.put("OrderNo", orderNo);
        order.put("OrderAmount", amount);
        order.put("payAmount", "0.00");
        order.put("refundAmount", "0.00");
        order.put("OrderStatus", UNPAID);
        order.put("OrderDesc", desc);
        order.put("OrderDate", date);
        order.put("OrderTime", time);
        orders.put(orderNo, order);
        return order;
    }

    private static String page(String trxType, String... fields) {
        // The TrustMerchant bundle must be on the classpath with a TrustPayIETrxURL key, or
        // getBundle or getString throws MissingResourceException.
        StringBuilder url = new StringBuilder(ResourceBundle.getBundle("TrustMerchant").getString("TrustPayIETrxURL"));
        url.append("?TrxType=").append(trxType);
        try {
            for (int i = 0; i < fields.length; i += 2) {
                url.append('&').append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    /**
     * Rounds half up to two places, so 10.005 becomes 10.01 and 3 becomes 3.00.
     */
    static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    private static TrxResponse ok(String... values) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < values.length; i += 2) {
            map.put(values[i], values[i + 1]);
        }
        return new TrxResponse("0000", "", map);
    }

    private static TrxResponse fail(String returnCode, String message) {
        return new TrxResponse(returnCode, message, new HashMap<String, String>());
    }
}
