package com.cyvolio.pay;

/**
 * Read by Jackson from the proxy server's error JSON: {"code":..,"message":..}.
 */
public class ErrorMsg {
    private String code;
    private String message;

    public ErrorMsg() {
    }

    public ErrorMsg(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
