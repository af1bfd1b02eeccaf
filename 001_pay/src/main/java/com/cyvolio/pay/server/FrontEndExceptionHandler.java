/*
 * Answers failures on a channel with a 503 Service Unavailable response from ErrorHttpResponse and
 * closes the channel once that write finishes. It covers three paths: exceptions raised in the
 * pipeline, failed outbound connects and failed outbound writes. Operations that succeed pass
 * through unchanged.
 */
package com.cyvolio.pay.server;

import com.cyvolio.pay.constant.ErrorHttpResponse;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrontEndExceptionHandler extends ChannelDuplexHandler {

    private static Logger logger = LoggerFactory.getLogger(FrontEndExceptionHandler.class);


    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        logger.warn("", cause);
        // The close is in the listener and runs whatever the write's outcome, so the channel
        // closes even if the error response itself cannot be sent.
        ctx.writeAndFlush(ErrorHttpResponse.SERVICE_UNAVAILABLE()).addListener((f) -> {
            ctx.close();
        });
        // After the error response is queued, the exception is still passed on to the next
        // handler.
        ctx.fireExceptionCaught(cause);
    }

    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        // The listener is added to the caller's own promise before delegating, so it sees the real
        // connect result while the caller keeps the same promise.
        ctx.connect(remoteAddress, localAddress, promise.addListener((ChannelFutureListener) channelFuture -> {
            if (!channelFuture.isSuccess()) {
                logger.warn("write error#{}", channelFuture);
                ctx.writeAndFlush(ErrorHttpResponse.SERVICE_UNAVAILABLE()).addListener((f) -> {
                    ctx.close();
                });
            }
        }));
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        // Each outbound write is watched the same way: a failed write triggers the 503 response
        // and a close.
        ctx.write(msg, promise.addListener((ChannelFutureListener) channelFuture -> {
            if (!channelFuture.isSuccess()) {
                logger.warn("write error#{}", channelFuture);
                ctx.writeAndFlush(ErrorHttpResponse.SERVICE_UNAVAILABLE()).addListener((f) -> {
                    ctx.close();
                });
            }
        }));
    }


}
