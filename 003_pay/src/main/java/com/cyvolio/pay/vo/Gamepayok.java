package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * One successful game payment (table gamepayok) with its recharge state in goodsstatus. The
 * @Extendable fields are query conditions, not stored.
 */
public class Gamepayok implements Serializable {

	private long seqid;

	private String gamepayid = "";//订单号

	private String ourproductno = "";

	private String ourgoodsno = "";

	private int goodstimes;

	private int totalgoods;

	private double totalvalue;

	private String payuserid = "";

	private String getuserid = "";

	private String usershowpay = "";

	private String usershowget = "";

	private String ordertime = "";

	private String goodsinfo1 = "";

	private String goodsinfo2 = "";

	private String remark = "";//gameid|...

	private String successtime = "";

	private String goodsstatus = "";//S 成功, W/F 待充值

	private String balancedate = "";

	private String goodssuccesstime = "";

	@Extendable
	private String fromdate = "";

	@Extendable
	private String todate = "";

	@Extendable
	private String endtime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getGamepayid() {
		return gamepayid;
	}

	public void setGamepayid(String gamepayid) {
		this.gamepayid = gamepayid;
	}

	public String getOurproductno() {
		return ourproductno;
	}

	public void setOurproductno(String ourproductno) {
		this.ourproductno = ourproductno;
	}

	public String getOurgoodsno() {
		return ourgoodsno;
	}

	public void setOurgoodsno(String ourgoodsno) {
		this.ourgoodsno = ourgoodsno;
	}

	public int getGoodstimes() {
		return goodstimes;
	}

	public void setGoodstimes(int goodstimes) {
		this.goodstimes = goodstimes;
	}

	public int getTotalgoods() {
		return totalgoods;
	}

	public void setTotalgoods(int totalgoods) {
		this.totalgoods = totalgoods;
	}

	public double getTotalvalue() {
		return totalvalue;
	}

	public void setTotalvalue(double totalvalue) {
		this.totalvalue = totalvalue;
	}

	public String getPayuserid() {
		return payuserid;
	}

	public void setPayuserid(String payuserid) {
		this.payuserid = payuserid;
	}

	public String getGetuserid() {
		return getuserid;
	}

	public void setGetuserid(String getuserid) {
		this.getuserid = getuserid;
	}

	public String getUsershowpay() {
		return usershowpay;
	}

	public void setUsershowpay(String usershowpay) {
		this.usershowpay = usershowpay;
	}

	public String getUsershowget() {
		return usershowget;
	}

	public void setUsershowget(String usershowget) {
		this.usershowget = usershowget;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getGoodsinfo1() {
		return goodsinfo1;
	}

	public void setGoodsinfo1(String goodsinfo1) {
		this.goodsinfo1 = goodsinfo1;
	}

	public String getGoodsinfo2() {
		return goodsinfo2;
	}

	public void setGoodsinfo2(String goodsinfo2) {
		this.goodsinfo2 = goodsinfo2;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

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

	public String getFromdate() {
		return fromdate;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public String getTodate() {
		return todate;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

}
