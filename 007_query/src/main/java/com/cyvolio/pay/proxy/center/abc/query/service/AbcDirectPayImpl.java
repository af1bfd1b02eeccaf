/*
 * Builds a one-item payment order stamped with the current date and time and the configured order
 * and notify URLs from ABCUtil. It posts the order through the trustpay client and answers in
 * query-string form: "ret=1&url=" plus the returned PaymentURL, or "ret=0&msg=" plus the error
 * message. The caller must split that string to read the outcome.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.Order;
import com.hitrust.trustpay.client.b2c.OrderItem;
import com.hitrust.trustpay.client.b2c.PaymentRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AbcDirectPayImpl implements AbcDirectPay {

	private static Logger log = Log.getLogger();

	@Override
	public String abcDirectPayRequest(String orderid, double orderAmount, String orderIp,
			String productId, String productName) {
		log.debug("农行请求");
		// One Date feeds both the date and the time fields, so they describe the same instant even
		// across midnight.
		Date date = new Date();
		Order order = new Order();
		order.setOrderAmount(orderAmount);
		order.setOrderNo(orderid);
		log.debug("ABCUtil初始化");
		order.setOrderDate(ABCUtil.getDateYYYYMMDD(date));
		order.setOrderTime(ABCUtil.getDateHHMMSS(date));
		order.setBuyIP(orderIp);
		order.setOrderURL(ABCUtil.TrustPayIETrxURL);
		log.debug(ABCUtil.TrustPayIETrxURL);
		log.debug("orderAmount:{},orderid:{},orderDate:{},orderTime:{},orderIp:{},buyIP:{},orderURL:{},",orderAmount,orderid,
				ABCUtil.getDateYYYYMMDD(date),ABCUtil.getDateHHMMSS(date),orderIp,ABCUtil.TrustPayIETrxURL);
		PaymentRequest request = new PaymentRequest();
		// 定义交易的请求对象
		request.setOrder(order);
		request.setProductType("1"); // ProductType
		request.setPaymentType("1"); // PaymentType
		request.setNotifyType("1"); // NotifyType
		request.setResultNotifyURL(ABCUtil.resultNotifyURL);
		// The single item carries quantity 1 at the full order amount, so the item total equals
		// orderAmount.
		order.addOrderItem(new OrderItem(productId, productName, orderAmount, 1));
		request.setMerchantRemarks("");
		request.setPaymentLinkType("1");

		TrxResponse response = request.postRequest();
		if (response.isSuccess()) {
			return "ret=1&url=" + response.getValue("PaymentURL");
		} else {
			// 若交易请出错处理
			log.info("" + response.getReturnCode() + " " + response.getErrorMessage());
			// The message is appended as is, so a message containing '&' or '=' changes how the
			// string splits.
			return "ret=0&msg=" + response.getErrorMessage();
		}
	}

}
