/*
 * Plain bean in which every String field starts as "" and every number as 0, so a getter returns
 * null only if a null was set. Amounts are ints here, unlike Gamepay's double totalvalue. Copying
 * from a Directbuy fills only the fields whose names match, so the commit-only fields keep their
 * "" defaults until they are set. Example uses the class both ways: as a query with only
 * balancedate set for dayendDirectbuyok, and as the rows that call returns, whose exchange keys,
 * goodstimes and totalvalue are copied into Dayend.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * Holds one completed direct purchase (table directbuyok, and directbuyokhis for old dates). It is
 * filled from a Directbuy by BeanUtils.copyProperties, so the shared fields keep Directbuy's names
 * and types; the commit adds applysubmitid, directbuytime, thunderpaystatus, thunderpaytime and
 * balancedate. The @Extendable fields are query conditions and joined columns, not stored.
 */
public class Directbuyok implements Serializable {

	/**
	 * Row key, 0 until assigned.
	 */
	private long seqid;

	/**
	 * Example prints this as the completed order number after a successful purchase.
	 */
	private String directbuyid = "";

	/**
	 * Together with ourgoodsno and goodsexchangeno this names the exchange option bought; Example
	 * copies all three into each Dayend.
	 */
	private String ourproductno = "";

	private String ourgoodsno = "";

	private String goodsexchangeno = "";

	/**
	 * goodsnum, goodslargess and goodsvalue come from the exchange option by way of the Directbuy,
	 * as Example fills them.
	 */
	private int goodsnum;

	private int goodslargess;

	/**
	 * An int amount per exchange, so no fraction is carried.
	 */
	private int goodsvalue;

	/**
	 * Number of times the option is bought; Example copies each dayend row's value into Dayend
	 * unchanged.
	 */
	private int goodstimes;

	/**
	 * Example computes it on the Directbuy as goodsvalue times goodstimes, e.g. 10 times 3 gives
	 * 30.
	 */
	private int totalvalue;

	/**
	 * Example does not set payuserid or getuserid; it fills usershowpay and usershowget instead.
	 */
	private String payuserid = "";

	private String getuserid = "";

	private String directbuystatus = "";

	/**
	 * Times are kept as strings; this class does no parsing or format check.
	 */
	private String ordertime = "";

	private String orderby = "";

	private String userip = "";

	private String applyfrozeid = "";

	private String frozeid = "";

	private String applysubmitid = "";//提交申请号

	private String directbuytime = "";

	private String thunderpaystatus = "";//雷点支付状态

	private String thunderpaytime = "";

	/**
	 * Example's dayend query sets only this field, in yyyy-MM-dd, on an otherwise empty instance.
	 */
	private String balancedate = "";//雷点结算日期

	private String goodsdate = "";//商品结算日期

	private String goodsinfo1 = "";

	private String goodsinfo2 = "";

	private String remark = "";

	private String gameid = "";

	/**
	 * Example fills this from the PAYER argument, and usershowget from RECEIVER.
	 */
	private String usershowpay = "";

	private String usershowget = "";

	@Extendable
	private String fromdate = "";

	/**
	 * Example sets todate on a Directbuy, not on this class, when it clears a date.
	 */
	@Extendable
	private String todate = "";

	@Extendable
	private String totime = "";

	/**
	 * String counterparts of the int goodsnum and goodslargess.
	 */
	@Extendable
	private String xgoodsnum = "";

	@Extendable
	private String xgoodslargess = "";

	@Extendable
	private String goodsunit = "";

	@Extendable
	private String ourproductname = "";

	@Extendable
	private String goodsname = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getDirectbuyid() {
		return directbuyid;
	}

	public void setDirectbuyid(String directbuyid) {
		this.directbuyid = directbuyid;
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

	public String getGoodsexchangeno() {
		return goodsexchangeno;
	}

	public void setGoodsexchangeno(String goodsexchangeno) {
		this.goodsexchangeno = goodsexchangeno;
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		this.goodsnum = goodsnum;
	}

	public int getGoodslargess() {
		return goodslargess;
	}

	public void setGoodslargess(int goodslargess) {
		this.goodslargess = goodslargess;
	}

	public int getGoodsvalue() {
		return goodsvalue;
	}

	public void setGoodsvalue(int goodsvalue) {
		this.goodsvalue = goodsvalue;
	}

	public int getGoodstimes() {
		return goodstimes;
	}

	public void setGoodstimes(int goodstimes) {
		this.goodstimes = goodstimes;
	}

	public int getTotalvalue() {
		return totalvalue;
	}

	/**
	 * Stores any value; keeping it equal to goodsvalue times goodstimes is left to the caller.
	 */
	public void setTotalvalue(int totalvalue) {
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

	public String getDirectbuystatus() {
		return directbuystatus;
	}

	public void setDirectbuystatus(String directbuystatus) {
		this.directbuystatus = directbuystatus;
	}

	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public String getApplyfrozeid() {
		return applyfrozeid;
	}

	public void setApplyfrozeid(String applyfrozeid) {
		this.applyfrozeid = applyfrozeid;
	}

	public String getFrozeid() {
		return frozeid;
	}

	public void setFrozeid(String frozeid) {
		this.frozeid = frozeid;
	}

	public String getApplysubmitid() {
		return applysubmitid;
	}

	public void setApplysubmitid(String applysubmitid) {
		this.applysubmitid = applysubmitid;
	}

	public String getDirectbuytime() {
		return directbuytime;
	}

	public void setDirectbuytime(String directbuytime) {
		this.directbuytime = directbuytime;
	}

	public String getThunderpaystatus() {
		return thunderpaystatus;
	}

	public void setThunderpaystatus(String thunderpaystatus) {
		this.thunderpaystatus = thunderpaystatus;
	}

	public String getThunderpaytime() {
		return thunderpaytime;
	}

	public void setThunderpaytime(String thunderpaytime) {
		this.thunderpaytime = thunderpaytime;
	}

	public String getBalancedate() {
		return balancedate;
	}

	/**
	 * No date format is checked; the value is stored as given.
	 */
	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}

	public String getGoodsdate() {
		return goodsdate;
	}

	public void setGoodsdate(String goodsdate) {
		this.goodsdate = goodsdate;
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

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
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

	public String getTotime() {
		return totime;
	}

	public void setTotime(String totime) {
		this.totime = totime;
	}

	public String getXgoodsnum() {
		return xgoodsnum;
	}

	public void setXgoodsnum(String xgoodsnum) {
		this.xgoodsnum = xgoodsnum;
	}

	public String getXgoodslargess() {
		return xgoodslargess;
	}

	public void setXgoodslargess(String xgoodslargess) {
		this.xgoodslargess = xgoodslargess;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getOurproductname() {
		return ourproductname;
	}

	public void setOurproductname(String ourproductname) {
		this.ourproductname = ourproductname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

}
