/*
 * Pairs each inbound HTTP connection with a back-end channel from BackEndManager. It turns a
 * mapped request into an outgoing request and turns the back end's reply into a JSON response. On
 * activation it obtains a long-lived or per-connection back-end channel, chosen by
 * Environment.LINK_TYPE, and requests a read only once that channel is ready. For each HttpRequest
 * it picks a ProxyRequestHandler by URI and puts a CompletableFuture on the back-end channel for
 * the reply. It finishes by writing one response and closing the front channel, which in turn
 * releases the back end.
 */
package com.cyvolio.pay.server;

import com.cyvolio.pay.config.Environment;
import com.cyvolio.pay.constant.ErrorHttpResponse;
import com.cyvolio.pay.request.RequestMapper;
import com.cyvolio.pay.request.in.ProxyRequestHandler;
import com.cyvolio.pay.request.in.dto.ResultConstant;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestResolveHandler extends ChannelInboundHandlerAdapter {

    /**
     * Saved in channelActive so the asynchronous callbacks and write() can reach the front channel
     * later.
     */
    private ChannelHandlerContext channelHandlerContext;

    private static Logger logger = LoggerFactory.getLogger(RequestResolveHandler.class);

    /**
     * Back-end channel used for this front connection. For long links it is set inside a future
     * listener, and for short links it is set right away.
     */
    private Channel backEnd;

    /**
     * Key in the back end's reply map whose value is compared with the REQ_PARM_ILLEGAL code.
     */
    private final static String RESULT = "result";

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        this.channelHandlerContext = ctx;
        // In both branches, reading from the client is requested explicitly only after the
        // back-end connection succeeds. On failure the front channel is closed instead.
        if (Environment.LINK_TYPE == Environment.LinkType.LONG) {
            Future<Channel> f = BackEndManager.getLongConnection();
            f.addListener((FutureListener) channelFuture -> {
                if (channelFuture.isSuccess()) {
                    backEnd = (Channel) channelFuture.getNow();
                    channelHandlerContext.read();
                } else {
                    logger.warn("failed to connect back end");
                    channelHandlerContext.close();
                }
            });
        } else {
            // For short links the channel is returned and assigned before its connection
            // completes. The listener only chooses between reading and closing.
            backEnd = BackEndManager.getShortConnection(ctx.channel().eventLoop(), channelFuture -> {
                if (channelFuture.isSuccess()) {
                    channelHandlerContext.read();
                } else {
                    logger.warn("failed to connect back end");
                    channelHandlerContext.close();
                }
            });
        }

        // Release runs on every close of the front channel, including the failure paths above,
        // with whatever backEnd holds at that moment.
        ctx.channel().closeFuture().addListener((future) -> {
            BackEndManager.releaseConnection(backEnd);
        });

    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof HttpRequest) {
            HttpRequest request = (HttpRequest) msg;
            String uri = request.uri();
            // An empty result means no handler matches the URI, and the else branch closes the
            // connection.
            Optional<ProxyRequestHandler> r = RequestMapper.mapRequest(uri);
            // see if we can resolve request
            if (r.isPresent()) {
                ProxyRequestHandler handler = r.get();
                // The future is placed in the back-end channel's attribute before the request is
                // sent, so the code reading the reply there can complete it. Each new request
                // replaces the previous future in that single slot.
                final CompletableFuture<Map<String, String>> completableFuture = new CompletableFuture<>();
                // attach completableFuture for backend to handler
                backEnd.attr(Attributes.FUTURE_ATTRIBUTE_KEY).set(completableFuture);
                // Sending runs on the back end's event loop. If the send fails, the front channel
                // is closed rather than the future being completed.
                backEnd.eventLoop().submit(() -> {
                    // send request
                    backEnd.writeAndFlush(handler.getOutRequest())
                            .addListener(channelFuture -> {
                                if (!channelFuture.isSuccess()) {
                                    ctx.close();
                                }
                            });
                });

                // register callback to write the response to channel
                completableFuture.whenComplete((m, t) -> {
                    FullHttpResponse response;
                    // Only a non-null map with no error is treated as a reply. A normal completion
                    // with a null map also falls to the 503 branch.
                    if (m != null && t == null) {
                        // normal case
                        try {
                            String proxyResponse = handler.convert2ProxyResponseJSON(m);
                            logger.info(proxyResponse);
                            response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK, Unpooled.wrappedBuffer(proxyResponse.getBytes("utf-8")));
                            response.headers().set("Content-Type", "application/json");
                            // Content-Length is taken from the encoded buffer, not the string, so
                            // multi-byte UTF-8 characters are counted correctly.
                            response.headers().setInt("Content-Length", response.content().readableBytes());
                            // close backend when the request parameters are reported illegal
                            if (ResultConstant.REQ_PARM_ILLEGAL.getCode().equals(m.get(RESULT))){
                                // The JSON response is still sent to the client. Only the back-end
                                // channel is closed when the result code equals the
                                // illegal-parameter code.
                                logger.warn("get 403 response, close backend channel for safety policy");
                                backEnd.close();
                            }
                        } catch (Exception e) {
                            // unexpected case
                            response = ErrorHttpResponse.SERVICE_UNAVAILABLE();
                            logger.error("", e);
                        }

                    } else {
                        logger.warn("complete error#{}", t);
                        response = ErrorHttpResponse.SERVICE_UNAVAILABLE();
                    }
                    // write back and close
                    write(response);
                });
            } else {
                // can't resolve request channel should close
                logger.debug("[Closing Channel] can't resolve request");
                ctx.close();
            }
        }
        // Nothing is passed on, so body chunks and other messages are released here.
        ReferenceCountUtil.release(msg);
    }

    /**
     * Sends one response and closes the front channel after the flush. The completion callback may
     * run on another thread, so off-loop writes are handed to the front channel's event loop.
     */
    private void write(HttpResponse response) {
        if (channelHandlerContext.channel().eventLoop().inEventLoop()) {
            channelHandlerContext.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        } else {
            channelHandlerContext
                    .channel()
                    .eventLoop()
                    .submit(() -> channelHandlerContext.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE));
        }

    }
}
