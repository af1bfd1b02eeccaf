/*
 * Maps each user type constant to its string code; UID's is "1".
 */
package com.cyvolio.pay.request.in.dto;

public enum UserType {
    UID("1");

    private String code;

    UserType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
