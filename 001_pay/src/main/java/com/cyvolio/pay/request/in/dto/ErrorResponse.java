/*
 * Error body for a failed backend result; its own errorMsg field hides the inherited one, and
 * these accessors use it.
 */
package com.cyvolio.pay.request.in.dto;

public class ErrorResponse extends AbstractProxyResponse {

    private ErrorMsg errorMsg;

    public ErrorResponse(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }
}
