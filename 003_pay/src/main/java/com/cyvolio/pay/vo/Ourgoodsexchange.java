/*
 * Serializable value object for one exchange entry of a goods item: product and goods numbers, an
 * exchange number, status, quantity, bonus quantity and value, an icon address, an introduction,
 * display order and audit fields. Each field is reached through a plain getter and setter pair
 * that stores the argument unchanged. String fields start as "", and the int amounts start at 0
 * except displayorder, which starts at 1000. Four @Extendable fields (producturl, goodsurl,
 * ourgoodsname, goodsunit) carry product and goods details next to the exchange's own data.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Ourgoodsexchange  implements Serializable {
	
	/**
	 * Primitive long key; an entry whose key was never set reads as 0.
	 */
	private long seqid;
	
	private String ourproductno = "";//产品编号
	
	private String ourgoodsno = "";//货品编号
	
	private String goodsexchangeno = "";//充值编号
	
	private String goodsexchangestatus = "";//有效状态
	
	/**
	 * Quantity, bonus and value are ints that start at 0; the setters accept any int, negatives
	 * included, and do no arithmetic.
	 */
	private int goodsnum;//货品数量
	
	/**
	 * Bonus quantity is kept apart from goodsnum, so a total of both, such as 100 plus 10 giving
	 * 110, has to be summed by the caller.
	 */
	private int goodslargess;//货品赠送
	
	private int goodsvalue;//货品价值
	
	private String linkurl = "" ;//货品图标地址
	
	private String introduce = "";//货品介绍
	
	/**
	 * Starts at 1000 when never set, the same default the goods and product objects use.
	 */
	private int displayorder = 1000;//显示次序
	
	private String inputby = "";//录入人员
	
	private String inputtime = "";//录入时间
	
	private String editby = "";//编辑人员
	
	private String edittime = "";//编辑时间
	
	private String remark = "";//备注信息
	
	@Extendable
	private String producturl = "";//产品图标地址
	
	@Extendable
	private String goodsurl = "";//货品图标地址
	
	@Extendable
	private String ourgoodsname = "";//货品名称
	
	@Extendable
	private String goodsunit = "";//货品单位

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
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

	public String getGoodsexchangestatus() {
		return goodsexchangestatus;
	}

	public void setGoodsexchangestatus(String goodsexchangestatus) {
		this.goodsexchangestatus = goodsexchangestatus;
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

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public int getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(int displayorder) {
		this.displayorder = displayorder;
	}

	public String getInputby() {
		return inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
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

	public String getProducturl() {
		return producturl;
	}

	public void setProducturl(String producturl) {
		this.producturl = producturl;
	}

	public String getGoodsurl() {
		return goodsurl;
	}

	public void setGoodsurl(String goodsurl) {
		this.goodsurl = goodsurl;
	}

	public String getOurgoodsname() {
		return ourgoodsname;
	}

	public void setOurgoodsname(String ourgoodsname) {
		this.ourgoodsname = ourgoodsname;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
}
