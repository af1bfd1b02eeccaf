/*
 * Channel attribute key for the future awaiting one backend reply; CbinDecodeHandler completes it
 * and BackEndExceptionHandler fails it.
 */
package com.cyvolio.pay.server;

import io.netty.util.AttributeKey;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class Attributes {
    public static final AttributeKey<CompletableFuture<Map<String,String>>> FUTURE_ATTRIBUTE_KEY = AttributeKey.valueOf("BACKEND_READ_FUTURE");
}
