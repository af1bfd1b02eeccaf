/*
 * Carries one paid-order detail record, the type returned by both the batch and single-order
 * queries of IPayGameService. Nearly every value, including amounts, counts, times and flags, is
 * held as a String, so any parsing or range checking is left to the caller; seqid alone is a
 * primitive long. The class has no logic beyond getter and setter pairs, which store and return
 * each field unchanged with no validation or cross-field checks. All String fields start as null
 * except paycode, which starts as an empty string.
 */
package com.cyvolio.pay.game.api.dto;

public class PaydetailokDTO {
	/**
	 * As a primitive, this reads as 0 when never set, so 0 cannot be told apart from "not set".
	 */
	private long seqid;
	private String gameid;
	private String paybizno;
	private String chargetype;
	private String bankno;
	private String chargebizno;
	private String fromusername;
	private String frominneruserid;
	private String tousername;
	private String toinneruserid;
	private String serverid;
	private String servername;
	private String roleid;
	private String rolename;
	/**
	 * The price, quantity and total are plain strings, so no arithmetic ties them together here; a
	 * total of "30" is kept as given even if the unit price is "10" and the quantity is "2".
	 */
	private String unitprice;
	private String goodstimes;
	private String totalmoney;
	private String orderid;
	private String ordertime;
	private String orderidstatus;
	/**
	 * This is the only field given a default, so a fresh object returns "" here while every other
	 * String getter returns null.
	 */
	private String paycode = "";
	private String successtime;
	private String editby;
	private String edittime;
	private String ip;
	//充值成功时间
	private String chargeSuccessTime;
	//如果渠道不支持，不会赠送礼包
	private String giftFlag;
	//0：不计算分成、1：计算分成、2已计算过分成
	private String computeIncomeFlag;
	
	/**
	 * Set independently of orderid; nothing in this class links or compares the two.
	 */
	private String originalOrderid;
	
	//合作商编码
	private String copartnerid;
	//合作商订单号
	private String copartnerOrderId;
	
	/**
	 * Free-form string with no format enforced by this class.
	 */
	private String referfrom;
	
	/**
	 * Stored and returned unchanged like every other field.
	 */
	private String niuxactno;
	//客户端通知标示,1-已通知，0-未通知
	private String noticevip;
	//客户端通知在用户角色上所成活动标示,1-已通知，0-未通知
	private String noticeActivity;
	
	/**
	 * 订单扩展参数
	 */
	private String extparam ;
	
	/**
	 * 充值金额
	 */
	private String  payMondey;
	/**
	 * 代金券金额
	 */
	private String vouchersMoney ; 
	/**
	 * 代金券id
	 */
	private String vouchers ;
	
	/**
	 * Held as one opaque string; this class does not parse its contents.
	 */
	private String gameext;
	
	/**
	 * No comment or use in this class gives this field a meaning beyond storage.
	 */
	private String vipfate ;
	
	/**
	 * Returns the extension string exactly as set, or null when it was never set.
	 */
	public String getExtparam() {
		return extparam;
	}
	public void setExtparam(String extparam) {
		this.extparam = extparam;
	}
	public String getVipfate() {
		return vipfate;
	}
	public void setVipfate(String vipfate) {
		this.vipfate = vipfate;
	}
	
 

	public String getGameext() {
		return gameext;
	}
	public void setGameext(String gameext) {
		this.gameext = gameext;
	}
	/**
	 * Renaming this pair would change the bean property name that reflective mappers see.
	 */
	public String getPayMondey() {
		return payMondey;
	}
	public void setPayMondey(String payMondey) {
		this.payMondey = payMondey;
	}
	public String getVouchersMoney() {
		return vouchersMoney;
	}
	public void setVouchersMoney(String vouchersMoney) {
		this.vouchersMoney = vouchersMoney;
	}
	public String getVouchers() {
		return vouchers;
	}
	public void setVouchers(String vouchers) {
		this.vouchers = vouchers;
	}
	/**
	 * Takes a primitive, so null cannot be passed here; an absent value has to be shown some other
	 * way.
	 */
	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}
	public long getSeqid() {
		return seqid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setPaybizno(String paybizno) {
		this.paybizno = paybizno;
	}
	public String getPaybizno() {
		return paybizno;
	}
	public void setChargetype(String chargetype) {
		this.chargetype = chargetype;
	}
	public String getChargetype() {
		return chargetype;
	}
	public void setChargebizno(String chargebizno) {
		this.chargebizno = chargebizno;
	}
	public String getChargebizno() {
		return chargebizno;
	}
	public void setFromusername(String fromusername) {
		this.fromusername = fromusername;
	}
	public String getFromusername() {
		return fromusername;
	}
	public void setFrominneruserid(String frominneruserid) {
		this.frominneruserid = frominneruserid;
	}
	public String getFrominneruserid() {
		return frominneruserid;
	}
	public void setTousername(String tousername) {
		this.tousername = tousername;
	}
	public String getTousername() {
		return tousername;
	}
	public void setToinneruserid(String toinneruserid) {
		this.toinneruserid = toinneruserid;
	}
	public String getToinneruserid() {
		return toinneruserid;
	}
	public void setServerid(String serverid) {
		this.serverid = serverid;
	}
	public String getServerid() {
		return serverid;
	}
	public void setServername(String servername) {
		this.servername = servername;
	}
	public String getServername() {
		return servername;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	public String getRolename() {
		return rolename;
	}
	public void setUnitprice(String unitprice) {
		this.unitprice = unitprice;
	}
	public String getUnitprice() {
		return unitprice;
	}
	public void setGoodstimes(String goodstimes) {
		this.goodstimes = goodstimes;
	}
	public String getGoodstimes() {
		return goodstimes;
	}
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}
	public String getOrdertime() {
		return ordertime;
	}
	public void setOrderidstatus(String orderidstatus) {
		this.orderidstatus = orderidstatus;
	}
	public String getOrderidstatus() {
		return orderidstatus;
	}
	/**
	 * Passing null here replaces the empty-string default, after which getPaycode returns null.
	 */
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setSuccesstime(String successtime) {
		this.successtime = successtime;
	}
	public String getSuccesstime() {
		return successtime;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEditby() {
		return editby;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public String getEdittime() {
		return edittime;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getBankno() {
		return bankno;
	}
	public void setBankno(String bankno) {
		this.bankno = bankno;
	}
	/**
	 * This is a separate field from successtime, and setting one never updates the other.
	 */
	public void setChargeSuccessTime(String chargeSuccessTime) {
		this.chargeSuccessTime = chargeSuccessTime;
	}
	public String getChargeSuccessTime() {
		return chargeSuccessTime;
	}
	public void setGiftFlag(String giftFlag) {
		this.giftFlag = giftFlag;
	}
	public String getGiftFlag() {
		return giftFlag;
	}
	/**
	 * Accepts any string, so values outside 0, 1 and 2 are stored without complaint.
	 */
	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}
	public String getComputeIncomeFlag() {
		return computeIncomeFlag;
	}
	public void setOriginalOrderid(String originalOrderid) {
		this.originalOrderid = originalOrderid;
	}
	public String getOriginalOrderid() {
		return originalOrderid;
	}
	public void setCopartnerid(String copartnerid) {
		this.copartnerid = copartnerid;
	}
	public String getCopartnerid() {
		return copartnerid;
	}
	public void setCopartnerOrderId(String copartnerOrderId) {
		this.copartnerOrderId = copartnerOrderId;
	}
	public String getCopartnerOrderId() {
		return copartnerOrderId;
	}
	public String getReferfrom() {
		return referfrom;
	}
	public void setReferfrom(String referfrom) {
		this.referfrom = referfrom;
	}
	public String getNiuxactno() {
		return niuxactno;
	}
	public void setNiuxactno(String niuxactno) {
		this.niuxactno = niuxactno;
	}

	/**
	 * Returns the raw flag string; nothing here converts the "1" or "0" form to a boolean.
	 */
	public String getNoticeActivity() {
		return noticeActivity;
	}
	public void setNoticeActivity(String noticeActivity) {
		this.noticeActivity = noticeActivity;
	}
	public String getNoticevip() {
		return noticevip;
	}
	/**
	 * Like every setter here, this does not check that the value is "1" or "0".
	 */
	public void setNoticevip(String noticevip) {
		this.noticevip = noticevip;
	}

	
}
