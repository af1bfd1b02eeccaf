/*
 * Plain bean for a dictionary item, with ten columns and strings starting as "". Because identity
 * rests on seqid alone, items not yet given a seqid all share 0 and count as equal, so a HashSet
 * keeps only one of them.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;

/**
 * One item of a dictionary class (table libclassd); classitemid is classno followed by itemno.
 * Two items are equal when they have the same seqid.
 */
public class LibClassD implements Serializable {

    private long seqid;
    private String classno = "";
    /**
     * Not derived here: callers must keep it as classno followed by itemno, e.g. "A" and "01" give
     * "A01".
     */
    private String classitemid = "";
    private String itemno = "";
    private String itemname = "";
    private String itemvalue = "";
    private int itemorder;
    private String remark = "";
    private String editby = "";
    private String edittime = "";

    /**
     * instanceof also admits subclasses and rejects null, so equals(null) returns false.
     */
    public boolean equals(Object o) {
        return o instanceof LibClassD && ((LibClassD) o).seqid == seqid;
    }

    public int hashCode() {
        // Folds the long into an int the way Long.hashCode does: seqid 5 hashes to 5, and 2^32 + 5
        // hashes to 4.
        return (int) (seqid ^ (seqid >>> 32));
    }

    public long getSeqid() {
        return this.seqid;
    }

    /**
     * Changing seqid while the item sits in a hash set or serves as a map key changes its hash, so
     * remove it before changing seqid.
     */
    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getClassno() {
        return this.classno;
    }

    public void setClassno(String value) {
        this.classno = value;
    }

    public String getClassitemid() {
        return this.classitemid;
    }

    public void setClassitemid(String value) {
        this.classitemid = value;
    }

    public String getItemno() {
        return this.itemno;
    }

    public void setItemno(String value) {
        this.itemno = value;
    }

    public String getItemname() {
        return this.itemname;
    }

    public void setItemname(String value) {
        this.itemname = value;
    }

    public String getItemvalue() {
        return this.itemvalue;
    }

    public void setItemvalue(String value) {
        this.itemvalue = value;
    }

    public int getItemorder() {
        return this.itemorder;
    }

    public void setItemorder(int value) {
        this.itemorder = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getEditby() {
        return this.editby;
    }

    public void setEditby(String value) {
        this.editby = value;
    }

    public String getEdittime() {
        return this.edittime;
    }

    public void setEdittime(String value) {
        this.edittime = value;
    }
}
