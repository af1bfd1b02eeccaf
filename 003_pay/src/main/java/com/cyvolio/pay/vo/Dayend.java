/*
 * Holds one row made of a long seqid, two int counters and String fields. Nine fields carry no
 * annotation, and the seven that follow them are tagged with Extendable. Every accessor is a plain
 * pass-through, so inside this class the two groups behave alike; any different handling comes
 * from code that reads the annotation. String fields start empty and numeric ones start at 0, so a
 * freshly built object has no null fields. Nothing is computed from one field into another.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Dayend implements Serializable {

	private long seqid;

	/**
	 * balancedate is kept as text, so no date format or range is enforced when it is set.
	 */
	private String balancedate = "";

	private String ourproductno = "";

	private String ourgoodsno = "";

	private String goodsexchangeno = "";

	/**
	 * goodstimes and totalvalue are ints that default to 0. Their setters accept any int,
	 * negatives included, and neither field is kept in step with the other.
	 */
	private int goodstimes;

	private int totalvalue;

	private String edittime = "";

	private String remark = "";

	/**
	 * Every field from here to the end carries Extendable. fromdate and todate are Strings, so
	 * their format and their order relative to each other are never checked.
	 */
	@Extendable
	private String fromdate = "";

	@Extendable
	private String todate = "";

	@Extendable
	private String ourproductname = "";

	/**
	 * xgoodsnum and xgoodslargess are Strings, and no accessor converts them to or from the int
	 * counters above.
	 */
	@Extendable
	private String xgoodsnum = "";

	@Extendable
	private String xgoodslargess = "";

	@Extendable
	private String goodsunit = "";

	@Extendable
	private String goodsname = "";

	/**
	 * The explicit no-argument constructor only calls Object's constructor, so every field keeps
	 * its declared default.
	 */
	public Dayend() {
		super();
	}

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getBalancedate() {
		return balancedate;
	}

	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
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

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFromdate() {
		return this.fromdate;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public String getTodate() {
		return this.todate;
	}

	public void setTodate(String todate) {
		this.todate = todate;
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

}
