/*
 * Splits the backend byte stream into length-prefixed frames. Each frame is decoded into a field
 * map, passed down the pipeline and used to complete the channel's pending reply future.
 */
package com.cyvolio.pay.server;

import com.cyvolio.pay.codec.RequestCodec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字节流->fields
 * 将返回的字节流放入future中
 */
public class CbinDecodeHandler extends ByteToMessageDecoder {


    private static Logger logger = LoggerFactory.getLogger(CbinDecodeHandler.class);

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, List<Object> list) throws Exception {
        // The four-byte length is read only when more than four bytes are buffered; otherwise
        // nothing is consumed, and decode runs again when more data arrives.
        if(byteBuf.readableBytes() > 4) {
            int len = byteBuf.getInt(byteBuf.readerIndex());
            // Exactly len bytes are taken from the reader index, so the length counts the whole
            // frame with its prefix; with a prefix of 20 and 12 readable bytes, nothing is read
            // yet.
            if(byteBuf.readableBytes() >= len) {
                byte[] data = new byte[len];
                byteBuf.readBytes(data);
                Map<String, String> fields = RequestCodec.decode(data);
                list.add(fields);
                CompletableFuture<Map<String, String>> future = channelHandlerContext.channel().attr(Attributes.FUTURE_ATTRIBUTE_KEY).get();
                if (future != null) {
                    future.complete(fields);
                } else {
                    // A reply with no waiting future has no owner, so the channel is closed.
                    logger.warn("null future!");
                    channelHandlerContext.channel().close();
                }
            }
        }
    }
}
