/*
 * Carries one record of thirteen fields: a long seqid and twelve Strings, each with a getter and
 * setter that copy the value straight in or out. No method touches a second field, so fields can
 * be set in any order, and nothing is validated or computed. String fields start as empty strings
 * and seqid starts at 0. Since the class is Serializable, the whole object can be written out and
 * read back with its field values.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;

public class Actawards implements Serializable{
	
    //columns START 
    private long seqid;
    private String actbizdept = "";
    private String actno = "";
    private String awardtype = "";
    /**
     * actdate, awarddate and validdate are plain Strings; the class never parses them, enforces a
     * format, or checks their order against each other.
     */
    private String actdate = "";
    private String awarddate = "";
    private String validdate = "";
    private String userid = "";
    private String awardstatus = "";
    private String awarddetail = "";
    private String geturl = "";
    private String remark = "";
    /**
     * usershow also defaults to the empty string, so getUsershow returns empty rather than null
     * until it is set.
     */
    private String usershow = "";
    //columns END

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getActbizdept() {
        return this.actbizdept;
    }

    public void setActbizdept(String value) {
        this.actbizdept = value;
    }

    public String getActno() {
        return this.actno;
    }

    public void setActno(String value) {
        this.actno = value;
    }

    public String getAwardtype() {
        return this.awardtype;
    }

    public void setAwardtype(String value) {
        this.awardtype = value;
    }

    public String getActdate() {
        return this.actdate;
    }

    public void setActdate(String value) {
        this.actdate = value;
    }

    public String getAwarddate() {
        return this.awarddate;
    }

    public void setAwarddate(String value) {
        this.awarddate = value;
    }

    public String getValiddate() {
        return this.validdate;
    }

    public void setValiddate(String value) {
        this.validdate = value;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setUserid(String value) {
        this.userid = value;
    }

    public String getAwardstatus() {
        return this.awardstatus;
    }

    public void setAwardstatus(String value) {
        this.awardstatus = value;
    }

    public String getAwarddetail() {
        return this.awarddetail;
    }

    public void setAwarddetail(String value) {
        this.awarddetail = value;
    }

    public String getGeturl() {
        return this.geturl;
    }

    public void setGeturl(String value) {
        this.geturl = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

	public String getUsershow() {
		return usershow;
	}

	/**
	 * Unlike the setters above, this one names its parameter after the field, so the this.
	 * qualifier is what makes the assignment reach the field; without it the parameter would only
	 * be assigned to itself.
	 */
	public void setUsershow(String usershow) {
		this.usershow = usershow;
	}
    
}
