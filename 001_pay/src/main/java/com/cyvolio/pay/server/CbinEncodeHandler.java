/*
 * Outbound Netty encoder that turns each AccountInfoRequest into bytes with RequestCodec.encode
 * and writes them to the backend channel; other message types pass through unencoded.
 */
package com.cyvolio.pay.server;

import com.cyvolio.pay.codec.RequestCodec;
import com.cyvolio.pay.request.out.AccountInfoRequest;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * 对象->cbin字节码
 */
public class CbinEncodeHandler extends MessageToByteEncoder<AccountInfoRequest> {

    private static int test = 1;

    @Override
    protected void encode(ChannelHandlerContext channelHandlerContext, AccountInfoRequest request, ByteBuf byteBuf) throws Exception {
        byteBuf.writeBytes(RequestCodec.encode(request));
    }

}
