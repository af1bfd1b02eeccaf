package com.cyvolio.pay.constant;

/**
 * Same codes as the proxy server's UserType.
 */
public enum UserType {
    UID("1");

    private String code;

    private UserType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
