/*
 * Serializable value object for one goods record under a product: its product and goods numbers,
 * name, unit, icon address, status, interface host and port, display order and the input and edit
 * audit fields. Each field is reached through a plain getter and setter pair with no checks. Every
 * String field starts as an empty string rather than null, so a field read before it is set gives
 * "". The @Extendable fields, ufile and ourproductname, sit beside the others; ufile holds a
 * MyFaces Tomahawk upload object and stays null until set.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

public class Ourgoods implements Serializable {
	
	/**
	 * A primitive long, so a record whose key was never set reads as 0 rather than null.
	 */
	private long seqid;
	private String ourproductno = "";//产品编号
	private String ourgoodsno = "";//货品编号
	private String ourgoodsname = "";//货品名称
	private String goodsunit = "";//货品单位
	private String picurl = "";//图标地址
	private String ourgoodsstatus = "";//有效状态
	/**
	 * Host and port are both kept as text; the port is neither parsed nor range-checked here, so
	 * any string is accepted.
	 */
	private String serverhost = "";//接口主机
	private String serverport = "";//接口端口
	/**
	 * Starts at 1000 when the setter is never called; the setter takes any int, negatives
	 * included.
	 */
	private int displayorder = 1000;//显示次序
	private String inputby = "";//录入人员
	/**
	 * Input and edit times are plain strings whose format this class does not enforce.
	 */
	private String inputtime = "";//录入时间
	private String editby = "";//编辑人员
	private String edittime = "";//编辑时间
	private String remark = "";//备注信息

	/**
	 * Null until setUfile is called, unlike the String fields, which start as "".
	 */
	@Extendable
	private UploadedFile ufile;
	
	/**
	 * Product name carried alongside the product number; nothing here keeps the two in step.
	 */
	@Extendable
	private String ourproductname = "";
	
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

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public String getOurgoodsstatus() {
		return ourgoodsstatus;
	}

	public void setOurgoodsstatus(String ourgoodsstatus) {
		this.ourgoodsstatus = ourgoodsstatus;
	}

	public String getServerhost() {
		return serverhost;
	}

	public void setServerhost(String serverhost) {
		this.serverhost = serverhost;
	}

	public String getServerport() {
		return serverport;
	}

	public void setServerport(String serverport) {
		this.serverport = serverport;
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

	public UploadedFile getUfile() {
		return ufile;
	}

	public void setUfile(UploadedFile ufile) {
		this.ufile = ufile;
	}

	public String getOurproductname() {
		return ourproductname;
	}

	public void setOurproductname(String ourproductname) {
		this.ourproductname = ourproductname;
	}
}
