package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

/**
 * One successful game payment (table gamepayok): the payment's fields with its recharge state in
 * goodsstatus. The @Extendable fields are query conditions, not stored.
 */
public class Gamepayok extends Gamepay {

	private String successtime = "";

	private String goodsstatus = "";//S 成功, W/F 待充值

	private String balancedate = "";

	private String goodssuccesstime = "";

	@Extendable
	private String endtime = "";

	public String getSuccesstime() {
		return successtime;
	}

	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}

	public String getGoodsstatus() {
		return goodsstatus;
	}

	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}

	public String getBalancedate() {
		return balancedate;
	}

	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}

	public String getGoodssuccesstime() {
		return goodssuccesstime;
	}

	public void setGoodssuccesstime(String goodssuccesstime) {
		this.goodssuccesstime = goodssuccesstime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
}
