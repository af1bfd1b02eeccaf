/*
 * Maps the backend's string result codes to named outcomes; ProxyRequestHandler uses a code to
 * choose between a normal reply and an error body.
 */
package com.cyvolio.pay.request.in.dto;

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
    SERVER_INTERNAL_ERROR("506")
    ;

    private String code;

    ResultConstant(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans every constant in order; an unmatched or null code returns null, and callers must
     * check for it.
     */
    public static ResultConstant getResultConstant(String code) {
        for(ResultConstant resultConstant : values()){
            if(resultConstant.getCode().equals(code)){
                return resultConstant;
            }
        }
        return null;
    }

    /**
     * Looks up code "413" and prints its constant name, NOT_SUPPORTED_USERTYPE.
     */
    public static void main(String[] args) {
        ResultConstant constant = ResultConstant.getResultConstant("413");
        System.out.println(constant.name());
    }
}
