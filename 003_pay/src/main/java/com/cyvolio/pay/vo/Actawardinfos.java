/*
 * Holds one record made of a long seqid and nine String fields. Each field has a plain getter and
 * setter, and no method reads, checks or derives any other field. Every String starts as the empty
 * string and seqid starts at 0, so a new object gives back no nulls until a setter is handed one.
 * Because the class implements Serializable, all ten fields are part of its serialized form.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;

public class Actawardinfos implements Serializable{
	
	
	
    //columns START
    private long seqid;
    /**
     * seqid is the only primitive field; this String and the eight after it all share the
     * empty-string default.
     */
    private String actno = "";
    private String awardtype = "";
    private String awardstatus = "";
    private String awardinfo1 = "";
    private String awardinfo2 = "";
    private String awardtime = "";
    private String inputtime = "";
    private String edittime = "";
    private String remark = "";
    //columns END

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        // Any long is accepted here, including 0 and negatives, and nothing ties seqid to the
        // other fields.
        this.seqid = value;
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

    public String getAwardstatus() {
        return this.awardstatus;
    }

    public void setAwardstatus(String value) {
        this.awardstatus = value;
    }

    public String getAwardinfo1() {
        return this.awardinfo1;
    }

    public void setAwardinfo1(String value) {
        this.awardinfo1 = value;
    }

    public String getAwardinfo2() {
        return this.awardinfo2;
    }

    public void setAwardinfo2(String value) {
        this.awardinfo2 = value;
    }

    public String getAwardtime() {
        return this.awardtime;
    }

    public void setAwardtime(String value) {
        this.awardtime = value;
    }

    public String getInputtime() {
        return this.inputtime;
    }

    public void setInputtime(String value) {
        this.inputtime = value;
    }

    public String getEdittime() {
        return this.edittime;
    }

    public void setEdittime(String value) {
        this.edittime = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        // The argument is stored as given, so passing null makes getRemark return null instead of
        // the empty default. The same holds for every String setter in this class.
        this.remark = value;
    }

}
