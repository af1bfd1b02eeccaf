/*
 * Pay runtime exception that also carries a string code, set by every constructor and changeable
 * later through setCode; message and cause are passed up to XLPayRuntimeException.
 */
package com.cyvolio.pay.util;

/**
 * 直充系统自定义异常
 */
public class XLDirectbuyException extends XLPayRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Code kept apart from the message; the one-argument constructor sets only this, leaving the
     * message null.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public XLDirectbuyException(String code) {
        super();
        this.code = code;
    }

    public XLDirectbuyException(String message, String code) {
        super(message);
        this.code = code;
    }

    public XLDirectbuyException(String message, Throwable cause, String code) {
        super(message, cause);
        this.code = code;
    }

    public XLDirectbuyException(Throwable cause, String code) {
        super(cause);
        this.code = code;
    }

}
