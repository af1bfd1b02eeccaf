/*
 * Groups an int flag, a Directbuy, a Directbuyok and four Strings behind plain getters and
 * setters, with no logic between them. Unlike the other classes alongside it, it does not
 * implement Serializable.
 */
package com.cyvolio.pay.vo;

public class DirectbuyExecute {

	/**
	 * flag starts at -1 rather than 0, so -1 shows that setFlag has not been called, unless a
	 * caller sets -1 on purpose.
	 */
	private int flag = -1;

	/**
	 * Both object references start as null and stay null until set, and the getters hand back the
	 * same reference that was stored.
	 */
	private Directbuy directbuy = null;

	private Directbuyok directbuyok = null;

	private String msg = "";
	
	private String code = "";
	
    /**
     * These two share names with Directbuy fields but are independent copies, so setting one here
     * does not change the Directbuy held above.
     */
    private String thirdpartycode = "";
    private String exceptionmsg = "";
    
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public Directbuy getDirectbuy() {
		return directbuy;
	}

	public void setDirectbuy(Directbuy directbuy) {
		this.directbuy = directbuy;
	}

	public Directbuyok getDirectbuyok() {
		return directbuyok;
	}

	public void setDirectbuyok(Directbuyok directbuyok) {
		this.directbuyok = directbuyok;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getThirdpartycode() {
		return thirdpartycode;
	}

	public void setThirdpartycode(String thirdpartycode) {
		this.thirdpartycode = thirdpartycode;
	}

	public String getExceptionmsg() {
		return exceptionmsg;
	}

	public void setExceptionmsg(String exceptionmsg) {
		this.exceptionmsg = exceptionmsg;
	}

}
