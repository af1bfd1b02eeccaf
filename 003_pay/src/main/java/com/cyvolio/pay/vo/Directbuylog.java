package com.cyvolio.pay.vo;

import java.io.Serializable;

/**
 * One row of the direct-purchase log (table directbuylog).
 */
public class Directbuylog implements Serializable {

	private long seqid;

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

}
