/*
 * Holds one configuration entry as a serializable bean: a row id, the number and name the entry is
 * known by, its value, a remark, and who edited it and when. Each string field starts as an empty
 * string, not null, so a new entry can be read or shown before any setter runs. The map of values
 * by number is static, so every instance and thread shares one copy, and as a Hashtable it refuses
 * null keys and values.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Map;

/**
 * One system configuration entry (table libconfig): a value under a unique number and name.
 */
public class LibConfig implements Serializable {

    /**
     * The values by configuration number, kept in step by the configuration page.
     */
    private static Map<String, String> values = new Hashtable<String, String>();

    /**
     * Row id; as a primitive long it reads 0 on an entry that has not been stored.
     */
    private long seqid;
    private String configno = "";
    private String configname = "";
    private String configvalue = "";
    private String remark = "";
    private String editby = "";
    private String edittime = "";

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getConfigno() {
        return this.configno;
    }

    public void setConfigno(String value) {
        this.configno = value;
    }

    public String getConfigname() {
        return this.configname;
    }

    public void setConfigname(String value) {
        this.configname = value;
    }

    public String getConfigvalue() {
        return this.configvalue;
    }

    public void setConfigvalue(String value) {
        this.configvalue = value;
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
