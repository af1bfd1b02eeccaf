/*
 * Netty handler on each pooled backend channel that turns I/O failures into a failed reply future.
 * Pipeline exceptions, failed connects and failed writes all reach closeChannel. closeChannel
 * completes the future stored under FUTURE_ATTRIBUTE_KEY exceptionally, so a caller waiting on the
 * backend reply is released with the cause instead of waiting. It then closes the channel.
 */
package com.cyvolio.pay.server;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 后端连接出现异常或连接、写入失败时，结束future并关闭连接
 */
public class BackEndExceptionHandler extends ChannelDuplexHandler{

    private static Logger logger = LoggerFactory.getLogger(BackEndExceptionHandler.class);


    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        logger.warn("",cause);
        closeChannel(ctx,cause);
        // The future is failed and the close begun first, and the exception still travels on to
        // later handlers.
        ctx.fireExceptionCaught(cause);
    }

    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception {
        // The listener runs when the connect attempt ends; a failure, such as the two-second
        // connect timeout of pooled channels, fails the waiting future.
        ctx.connect(remoteAddress, localAddress, promise.addListener((ChannelFutureListener) (channelFuture) -> {
            if (!channelFuture.isSuccess()) {
                logger.warn("write error#{}", channelFuture.cause());
                closeChannel(ctx, channelFuture.cause());
            }
        }));
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        // A write that fails to reach the socket fails the pending future the same way.
        ctx.write(msg, promise.addListener((ChannelFutureListener) (channelFuture) -> {
            if (!channelFuture.isSuccess()) {
                logger.warn("write error#{}", channelFuture.cause());
                closeChannel(ctx, channelFuture.cause());
            }
        }));
    }

    /**
     * 出现IO异常，结束future并关闭连接
     */
    private void closeChannel(ChannelHandlerContext ctx,Throwable cause) {
        // A channel with no pending request has no future, so only the close happens.
        CompletableFuture<Map<String, String>> future = ctx.channel().attr(Attributes.FUTURE_ATTRIBUTE_KEY).get();
        if(future != null) {
            future.completeExceptionally(cause);
        }
        ctx.close();
    }
}
