/*
 * Unchecked exception for the pay code; its four constructors pass message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package com.cyvolio.pay.util;

/**
 * 自定义运行时异常
 */
public class XLPayRuntimeException extends RuntimeException {

    public XLPayRuntimeException() {
        super();
    }

    public XLPayRuntimeException(String message) {
        super(message);
    }

    public XLPayRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public XLPayRuntimeException(Throwable cause) {
        super(cause);
    }

}
