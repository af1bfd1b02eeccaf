/*
 * Pass-through Netty handler that logs both directions of a channel's traffic.
 */
package com.cyvolio.pay.server;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 在debug级别记录经过的读写数据，数据原样向后传递
 */
public class DebugLogHandler extends ChannelDuplexHandler {

    private static Logger logger = LoggerFactory.getLogger(DebugLogHandler.class);

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        logger.debug("read#{}", msg);
        // Without this forward, the read would stop here and no later handler would see it.
        ctx.fireChannelRead(msg);
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        logger.debug("write#{}", msg);
        // Reusing the caller's promise lets its future complete with the real write.
        ctx.write(msg, promise);
    }
}
