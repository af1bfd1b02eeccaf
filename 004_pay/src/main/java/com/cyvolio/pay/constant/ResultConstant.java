/*
 * Maps each result code string to a constant. getResultConstant scans the values in declaration
 * order and returns the first one whose code is equal.
 */
package com.cyvolio.pay.constant;

import java.util.Arrays;
import java.util.Optional;

/**
 * The account service's result codes, as the proxy server sends them.
 */
public enum ResultConstant {
    OK("200"),
    USER_EXISTED("300"),
    PROTOCOL_PARSE_ERROR("401"),
    REQ_PARM_ILLEGAL("403"),
    USER_NOT_EXISTE("404"),
    BINDED("405"),
    USED("406"),
    UNBIND("407"),
    CANT_BIND("408"),
    USERNO_TYPE_UNMATCH("410"),
    PASSWORD_INVALID("411"),
    OLD_PASSWORD_ERROR("412"),
    NOT_SUPPORTED_USERTYPE("413"),
    StringERNAL_ERROR("500"),
    DB_ERROR("501"),
    CMD_UNAUTH("505"),
    /**
     * SERVER_INTERNAL_ERROR is the code AbstractProxyRequest attaches when a call fails on the
     * client side.
     */
    SERVER_INTERNAL_ERROR("506")
    ;

    private String code;

    private ResultConstant(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * An unknown code gives an empty Optional.
     */
    public static Optional<ResultConstant> getResultConstant(String code) {
        // Comparison is exact string equality, so a null code matches nothing.
        return Arrays.stream(ResultConstant.values()).filter((r -> r.getCode().equals(code))).findFirst();
    }
}
