/*
 * Holds one record with a short step number, its description, a result string, failure text and an
 * input time, plus two Extendable String fields, all behind plain pass-through accessors.
 */
package com.cyvolio.pay.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

public class Dayendcontrol implements Serializable {

	private long seqid;

	private String balancedate = "";

	/**
	 * step is a short, so it can only hold values from -32768 to 32767, and it defaults to 0.
	 */
	private short step;

	private String stepdesc = "";

	/**
	 * controlresult, fromdate and todate have no initializer, so they start as null, while the
	 * other Strings here start empty. Code reading them before a set must handle null.
	 */
	private String controlresult;

	private String faildesc = "";

	private String inputtime = "";

	@Extendable
	private String fromdate;

	@Extendable
	private String todate;

	public Dayendcontrol() {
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

	public short getStep() {
		return step;
	}

	public void setStep(short step) {
		this.step = step;
	}

	public String getStepdesc() {
		return stepdesc;
	}

	public void setStepdesc(String stepdesc) {
		this.stepdesc = stepdesc;
	}

	public String getControlresult() {
		return controlresult;
	}

	public void setControlresult(String controlresult) {
		this.controlresult = controlresult;
	}

	public String getFaildesc() {
		return faildesc;
	}

	public void setFaildesc(String faildesc) {
		this.faildesc = faildesc;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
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
}
