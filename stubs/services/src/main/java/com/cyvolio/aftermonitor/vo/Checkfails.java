/*
 * Stand-in for the alarm store's check-failure record (com.cyvolio.aftermonitor.vo.Checkfails), with
 * the properties 003's DirectbuyokBoImpl sets and reads; kept by the stand-in facade.FacadeImpl.
 */
package com.cyvolio.aftermonitor.vo;

import java.io.Serializable;

public class Checkfails implements Serializable {

	private long seqid;

	private String monitortype = "";

	private long tradeseqid;

	private String balancedate = "";

	private String transdetail = "";

	private String failtime = "";

	private String isalarm = "";

	private String faildesp = "";

	private int failcount;

	private String inputby = "";

	private String inputtime = "";

	private String editby = "";

	private String edittime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getMonitortype() {
		return monitortype;
	}

	public void setMonitortype(String monitortype) {
		this.monitortype = monitortype;
	}

	public long getTradeseqid() {
		return tradeseqid;
	}

	public void setTradeseqid(long tradeseqid) {
		this.tradeseqid = tradeseqid;
	}

	public String getBalancedate() {
		return balancedate;
	}

	public void setBalancedate(String balancedate) {
		this.balancedate = balancedate;
	}

	public String getTransdetail() {
		return transdetail;
	}

	public void setTransdetail(String transdetail) {
		this.transdetail = transdetail;
	}

	public String getFailtime() {
		return failtime;
	}

	public void setFailtime(String failtime) {
		this.failtime = failtime;
	}

	public String getIsalarm() {
		return isalarm;
	}

	public void setIsalarm(String isalarm) {
		this.isalarm = isalarm;
	}

	public String getFaildesp() {
		return faildesp;
	}

	public void setFaildesp(String faildesp) {
		this.faildesp = faildesp;
	}

	public int getFailcount() {
		return failcount;
	}

	public void setFailcount(int failcount) {
		this.failcount = failcount;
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

}
