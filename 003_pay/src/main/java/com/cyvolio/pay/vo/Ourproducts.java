package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

public class Ourproducts implements Serializable {
	
	/**
	 * Primitive long key; 0 when never set.
	 */
	private long seqid;
//产品编号
	private String ourproductno = "";
//合作方编号
	private String ourproductext = "";
//产品标志
	private String ourproductflag = "";
//产品类型
	private String ourproducttype = "";
//产品名称
	private String ourproductname = "";
//有效状态
	private String ourproductstatus = "";
//图标地址
	private String picurl = "";
//显示次序
	private int displayorder = 1000;
//录入人员
	private String inputby = "";
//录入时间
	private String inputtime = "";
//编辑人员
	private String editby = "";
//编辑时间
	private String edittime = "";
//备注信息
	private String remark = "";
	
	/**
	 * Holds a MyFaces Tomahawk upload object and stays null until setUfile is called.
	 */
	@Extendable
	private UploadedFile ufile;
	
	@Extendable
	private String linkurl = "";
	
	/**
	 * Starts false; being a boolean, its getter is isLinkguanwang rather than getLinkguanwang.
	 */
	@Extendable
	private boolean linkguanwang = false;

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

	public String getOurproductext() {
		return ourproductext;
	}

	public void setOurproductext(String ourproductext) {
		this.ourproductext = ourproductext;
	}

	public String getOurproductflag() {
		return ourproductflag;
	}

	public void setOurproductflag(String ourproductflag) {
		this.ourproductflag = ourproductflag;
	}

	public String getOurproducttype() {
		return ourproducttype;
	}

	public void setOurproducttype(String ourproducttype) {
		this.ourproducttype = ourproducttype;
	}

	public String getOurproductname() {
		return ourproductname;
	}

	public void setOurproductname(String ourproductname) {
		this.ourproductname = ourproductname;
	}

	public String getOurproductstatus() {
		return ourproductstatus;
	}

	public void setOurproductstatus(String ourproductstatus) {
		this.ourproductstatus = ourproductstatus;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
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

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	/**
	 * The "is" prefix lets JSF and other JavaBeans tools read this boolean as the property
	 * linkguanwang.
	 */
	public boolean isLinkguanwang() {
		return linkguanwang;
	}

	public void setLinkguanwang(boolean linkguanwang) {
		this.linkguanwang = linkguanwang;
	}
}
