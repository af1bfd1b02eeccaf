/*
 * Holds one record made of a long seqid, five int amounts and many String fields, each with a
 * plain getter and setter. One toString renders a fixed subset of the fields. The first
 * twenty-four fields carry no annotation, and the fourteen after them are tagged with Extendable.
 * No accessor reads or changes a second field, so counts and totals are never cross-checked or
 * derived here. String fields default to empty and numbers to 0, so a new object yields no nulls
 * until a setter supplies one.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Directbuy implements Serializable {

	private long seqid;

	private String directbuyid = "";

	private String ourproductno = "";

	private String ourgoodsno = "";

	private String goodsexchangeno = "";

	/**
	 * goodsnum, goodslargess, goodsvalue, goodstimes and totalvalue are independent ints that
	 * default to 0. Setting one leaves the other four untouched, so totalvalue does not follow
	 * changes to the others.
	 */
	private int goodsnum;

	private int goodslargess;

	private int goodsvalue;

	private int goodstimes;

	private int totalvalue;

	/**
	 * payuserid and getuserid are separate Strings with no rule linking them, and nothing stops
	 * them from holding the same value.
	 */
	private String payuserid = "";

	private String getuserid = "";

	private String directbuystatus = "";

	private String ordertime = "";

	private String orderby = "";

	/**
	 * userip sits among the unannotated fields, but toString leaves it out even though it prints
	 * the fields on either side of it.
	 */
	private String userip = "";

	/**
	 * applyfrozeid and frozeid are distinct Strings, and frozecode further down is a third,
	 * Extendable one. None of them is copied into another.
	 */
	private String applyfrozeid = "";

	private String frozeid = "";

	private String goodsinfo1 = "";

	private String goodsinfo2 = "";

	private String remark = "";

	/**
	 * gameid, usershowpay and usershowget are declared after remark. Since toString stops at
	 * remark, they never appear in its output.
	 */
	private String gameid = "";

	private String usershowpay = "";

	private String usershowget = "";

	/**
	 * Every field from here to the end carries Extendable, and toString prints none of them.
	 */
	@Extendable
	private String fromdate = "";

	@Extendable
	private String todate = "";

	@Extendable
	private String totime = "";

	/**
	 * xgoodsnum and xgoodslargess are Strings kept apart from the int goodsnum and goodslargess;
	 * no accessor converts between text and number.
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

	@Extendable
	private String frozecode = "";
  
	@Extendable
	private String goodsservercode = "";
	
	@Extendable
	private String goodsdate = "";
	
	@Extendable
	private String monitflag = "";

	/**
	 * thirdpartycode and exceptionmsg have namesakes on DirectbuyExecute. The two sets of values
	 * are separate and are not kept in step by either class.
	 */
	@Extendable
	private String thirdpartycode = "";

	@Extendable
	private String exceptionmsg = "";
	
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

	/**
	 * @param fromdate
	 *            The fromdate to set.
	 */
	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	/**
	 * @return Returns the fromdate.
	 */
	public String getFromdate() {
		return fromdate;
	}

	/**
	 * @param todate
	 *            The todate to set.
	 */
	public void setTodate(String todate) {
		this.todate = todate;
	}

	/**
	 * @return Returns the todate.
	 */
	public String getTodate() {
		return todate;
	}

	/**
	 * @param xgoodsnum
	 *            The xgoodsnum to set.
	 */
	public void setXgoodsnum(String xgoodsnum) {
		this.xgoodsnum = xgoodsnum;
	}

	/**
	 * @return Returns the xgoodsnum.
	 */
	public String getXgoodsnum() {
		return xgoodsnum;
	}

	/**
	 * @param xgoodslargess
	 *            The xgoodslargess to set.
	 */
	public void setXgoodslargess(String xgoodslargess) {
		this.xgoodslargess = xgoodslargess;
	}

	/**
	 * @return Returns the xgoodslargess.
	 */
	public String getXgoodslargess() {
		return xgoodslargess;
	}

	/**
	 * @param goodsunit
	 *            The goodsunit to set.
	 */
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	/**
	 * @return Returns the goodsunit.
	 */
	public String getGoodsunit() {
		return goodsunit;
	}

	/**
	 * @param ourproductname
	 *            The ourproductname to set.
	 */
	public void setOurproductname(String ourproductname) {
		this.ourproductname = ourproductname;
	}

	/**
	 * @return Returns the ourproductname.
	 */
	public String getOurproductname() {
		return ourproductname;
	}

	/**
	 * @param goodsname
	 *            The goodsname to set.
	 */
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	/**
	 * @return Returns the goodsname.
	 */
	public String getGoodsname() {
		return goodsname;
	}

	/**
	 * @param frozecode
	 *            The frozecode to set.
	 */
	public void setFrozecode(String frozecode) {
		this.frozecode = frozecode;
	}

	/**
	 * @return Returns the frozecode.
	 */
	public String getFrozecode() {
		return frozecode;
	}


	public String getUserip() {
		return userip;
	}

	/**
	 * The value is stored unchanged; no format check is made on it.
	 */
	public void setUserip(String userip) {
		this.userip = userip;
	}

	/**
	 * @param goodsservercode The goodsservercode to set.
	 */
	public void setGoodsservercode(String goodsservercode) {
		this.goodsservercode = goodsservercode;
	}

	/**
	 * @return Returns the goodsservercode.
	 */
	public String getGoodsservercode() {
		return goodsservercode;
	}

	/**
	 * @return the goodsdate
	 */
	public String getGoodsdate() {
		return goodsdate;
	}

	/**
	 * @param goodsdate the goodsdate to set
	 */
	public void setGoodsdate(String goodsdate) {
		this.goodsdate = goodsdate;
	}
   
	/**
	 * Builds one line from seqid through remark in declaration order, skipping userip and every
	 * field declared after remark. Each String is appended as is, so a null field prints as the
	 * text null. For a new object the result starts "Directbuy seqid=0, directbuyid=,
	 * ourproductno=", and every empty String leaves nothing after its equals sign.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Directbuy seqid=").append(seqid);
		sb.append(", directbuyid=").append(directbuyid);
		sb.append(", ourproductno=").append(ourproductno);
		sb.append(", ourgoodsno=").append(ourgoodsno);
		sb.append(", goodsexchangeno=").append(goodsexchangeno);
		// The int fields are appended as decimal numbers, so a fresh object shows goodsnum=0 and
		// totalvalue=0.
		sb.append(", goodsnum=").append(goodsnum);
		sb.append(", goodslargess=").append(goodslargess);
		sb.append(", goodsvalue=").append(goodsvalue);
		sb.append(", goodstimes=").append(goodstimes);
		sb.append(", totalvalue=").append(totalvalue);
		sb.append(", payuserid=").append(payuserid);
		sb.append(", getuserid=").append(getuserid);
		sb.append(", directbuystatus=").append(directbuystatus);
		sb.append(", ordertime=").append(ordertime);
		sb.append(", orderby=").append(orderby);
		sb.append(", applyfrozeid=").append(applyfrozeid);
		sb.append(", frozeid=").append(frozeid);
		sb.append(", goodsinfo1=").append(goodsinfo1);
		sb.append(", goodsinfo2=").append(goodsinfo2);
		sb.append(", remark=").append(remark);
		return sb.toString();
	}

	public String getMonitflag() {
		return monitflag;
	}

	public void setMonitflag(String monitflag) {
		this.monitflag = monitflag;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	/**
	 * @return the totime
	 */
	public String getTotime() {
		return totime;
	}

	/**
	 * @param totime the totime to set
	 */
	public void setTotime(String totime) {
		this.totime = totime;
	}

	public String getThirdpartycode() {
		return thirdpartycode;
	}

	/**
	 * Like every setter here, this stores its argument unchanged. Passing null replaces the empty
	 * default, and the matching getter then returns null.
	 */
	public void setThirdpartycode(String thirdpartycode) {
		this.thirdpartycode = thirdpartycode;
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

	public String getExceptionmsg() {
		return exceptionmsg;
	}

	/**
	 * This sets only the Directbuy field and does not touch the exceptionmsg held by a
	 * DirectbuyExecute that refers to this object.
	 */
	public void setExceptionmsg(String exceptionmsg) {
		this.exceptionmsg = exceptionmsg;
	}
	
	
}
