/*
 * Serializable holder of a row key and a user id; userid starts as "" rather than null, and seqid
 * starts as 0.
 */
package com.cyvolio.pay.vo;

import java.io.Serializable;

/**
 * One activity contact of a user (table actcontact).
 */
public class Actcontact implements Serializable {

    private long seqid;

    private String userid = "";

    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
