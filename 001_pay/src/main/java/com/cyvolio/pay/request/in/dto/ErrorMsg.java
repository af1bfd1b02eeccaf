/*
 * Holds an error's code and message, both fixed at construction since no setter exists.
 */
package com.cyvolio.pay.request.in.dto;

public class ErrorMsg {

    private String code;
    private String message;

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
