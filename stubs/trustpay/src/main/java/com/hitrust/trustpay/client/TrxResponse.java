// Stand-in for the ABC bank TrustPay merchant SDK's TrxResponse: the gateway's answer to one
// request, a return code ("0000" is success), an error message and named values.
package com.hitrust.trustpay.client;

import java.util.Map;

public class TrxResponse {

    private final String returnCode;
    private final String errorMessage;
    private final Map<String, String> values;

    public TrxResponse(String returnCode, String errorMessage, Map<String, String> values) {
        this.returnCode = returnCode;
        this.errorMessage = errorMessage;
        this.values = values;
    }

    public boolean isSuccess() {
        return "0000".equals(returnCode);
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getValue(String name) {
        return values.get(name);
    }
}
