/*
 * Response carrying only an error message given at construction; its getter and setter use the
 * subclass's own errorMsg field.
 */
package com.cyvolio.pay;

public class ErrorResponse extends AbstractProxyResponse {
    private ErrorMsg errorMsg;

    public ErrorResponse(ErrorMsg errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public ErrorMsg getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void setErrorMsg(ErrorMsg errorMsg) {
       this.errorMsg = errorMsg;
    }
}
