/*
 * Builds canned HTTP replies for clients. SERVICE_UNAVAILABLE returns a new HTTP/1.1 503 response
 * on each call, with an empty body and a plain-text content type, so no response object is shared
 * between calls.
 */
package com.cyvolio.pay.constant;

import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

/**
 * 用于封装一些通常用于响应客户端的Http Response
 */
public class ErrorHttpResponse {

    public static DefaultFullHttpResponse SERVICE_UNAVAILABLE() {
        DefaultFullHttpResponse response = new DefaultFullHttpResponse(HttpVersion
                .HTTP_1_1, HttpResponseStatus.SERVICE_UNAVAILABLE);
        response.headers().set("Content-Type", "text/plain");
        return response;
    }
}
