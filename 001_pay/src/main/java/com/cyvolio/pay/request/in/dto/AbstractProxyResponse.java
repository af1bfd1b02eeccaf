/*
 * Holds an optional error message for proxy responses, exposed through a plain getter and setter.
 */
package com.cyvolio.pay.request.in.dto;

public abstract class AbstractProxyResponse implements ProxyResponse {

    protected ErrorMsg errorMsg;

    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }
}
