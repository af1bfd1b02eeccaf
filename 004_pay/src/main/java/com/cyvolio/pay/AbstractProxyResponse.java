/*
 * Base for proxy responses, holding the error message that AbstractProxyRequest.request() sets
 * when a call fails.
 */
package com.cyvolio.pay;

public abstract class AbstractProxyResponse implements ProxyResponse {
    protected ErrorMsg errorMsg;

    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }
}
