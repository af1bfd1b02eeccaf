/*
 * Holds one record of eleven fields, a long seqid and ten Strings, behind pass-through getters and
 * setters with no validation and no derived values. String fields default to the empty string and
 * seqid to 0, so an unset object reads back as blanks rather than nulls. Each setter replaces a
 * single field and leaves the rest unchanged. As a Serializable class, its full state can be
 * written and restored in one piece.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;

public class Actinfos implements Serializable{

    private long seqid;
    private String actno = "";;
    private String actstatus = "";
    /**
     * actdatefrom and actdateto are independent Strings; nothing here checks that one comes before
     * the other or that either one parses as a date.
     */
    private String actdatefrom = "";
    private String actdateto = "";
    private String actdesp = "";
    /**
     * actinfo1 and actinfo2 are free-form Strings with no length limit or format rule applied in
     * this class.
     */
    private String actinfo1 = "";
    private String actinfo2 = "";
    private String inputtime = "";
    private String edittime = "";
    private String remark = "";

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getActno() {
        return this.actno;
    }

    public void setActno(String value) {
        this.actno = value;
    }
    
    public String getActstatus() {
        return this.actstatus;
    }

    public void setActstatus(String value) {
        this.actstatus = value;
    }
    
    public String getActdatefrom() {
        return this.actdatefrom;
    }

    public void setActdatefrom(String value) {
        this.actdatefrom = value;
    }
    
    public String getActdateto() {
        return this.actdateto;
    }

    public void setActdateto(String value) {
        this.actdateto = value;
    }
    
    public String getActdesp() {
        return this.actdesp;
    }

    public void setActdesp(String value) {
        this.actdesp = value;
    }
    
    public String getActinfo1() {
        return this.actinfo1;
    }

    public void setActinfo1(String value) {
        this.actinfo1 = value;
    }
    
    public String getActinfo2() {
        return this.actinfo2;
    }

    public void setActinfo2(String value) {
        this.actinfo2 = value;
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
        // The value is stored as given, so null replaces the empty-string default. This applies to
        // every String setter in this class.
        this.remark = value;
    }
}
