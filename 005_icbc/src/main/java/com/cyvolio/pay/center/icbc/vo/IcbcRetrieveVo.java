/*
 * Holds one status query for the bank gateway, to be passed to IFacade.retrieveIcbcDudect. The
 * constructor stamps tranDate, tranTime and fSeqno from a single reading of the clock and takes
 * qryfSeqno from the caller. The merchant fields come from icbc.properties, and the rest hold
 * fixed defaults. Getters expose every field unchanged.
 */
package com.cyvolio.pay.center.icbc.vo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * One status query of a batch-debit instruction (qryfSeqno); the merchant's fields come from
 * icbc.properties, date, time and the package's own serial number from the time of the query.
 */
public class IcbcRetrieveVo {
	/**
	 * getBundle throws MissingResourceException when icbc.properties is absent; a missing key
	 * makes the initializers below throw it at construction.
	 */
	private static final ResourceBundle conf = ResourceBundle.getBundle("icbc");

	private String transCode = conf.getString("icbc.transCode");
	private String CIS = conf.getString("icbc.CIS");
	private String bankCode = conf.getString("icbc.bankCode");
	private String ID = conf.getString("icbc.ID");
	private String tranDate;
	private String tranTime;
	private String fSeqno;
	private String qryfSeqno;
	/**
	 * Empty strings rather than null, so these getters never return null.
	 */
	private String qrySerialNo = "";
	private String reqReserved1 = "";
	private String reqReserved2 = "";
	private String reqReserved3 = "";
	private String reqReserved4 = "";
	private String iSeqno = "1";
	private String qryiSeqno = "1";
	private String qryOrderNo = "1";

	public IcbcRetrieveVo(String qryfSeqno) {
		this.qryfSeqno = qryfSeqno;
		// One formatted instant feeds all three fields, so they always agree. Of the 17 characters
		// in yyyyMMddHHmmssSSS, the first 8 give the date and the next 6 the time. The millisecond
		// digits appear only in fSeqno.
		String now = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
		this.tranDate = now.substring(0, 8);
		this.tranTime = now.substring(8, 14);
		this.fSeqno = now;
	}

	public String getTransCode() {
		return transCode;
	}

	public String getCIS() {
		return CIS;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getID() {
		return ID;
	}

	public String getTranDate() {
		return tranDate;
	}

	public String getTranTime() {
		return tranTime;
	}

	public String getfSeqno() {
		return fSeqno;
	}

	public String getQryfSeqno() {
		return qryfSeqno;
	}

	public String getQrySerialNo() {
		return qrySerialNo;
	}

	public String getReqReserved1() {
		return reqReserved1;
	}

	public String getReqReserved2() {
		return reqReserved2;
	}

	public String getReqReserved3() {
		return reqReserved3;
	}

	public String getReqReserved4() {
		return reqReserved4;
	}

	public String getiSeqno() {
		return iSeqno;
	}

	public String getQryiSeqno() {
		return qryiSeqno;
	}

	public String getQryOrderNo() {
		return qryOrderNo;
	}
}
