/*
 * Owns the connections to the backend account service. A static initializer, run on first use of
 * the class, reads the pool size from the backend resource bundle. It then builds a
 * FixedChannelPool over one bootstrap and one event loop group. getLongConnection and
 * releaseConnection borrow and return pooled channels, while getShortConnection opens a one-off
 * channel on a caller-supplied loop group. releaseConnection chooses between pooling and closing
 * from Environment.LINK_TYPE, and shutdown stops only the pool's own loop group.
 */
package com.cyvolio.pay.server;

import com.cyvolio.pay.config.AccountServiceConfig;
import com.cyvolio.pay.config.Environment;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.pool.ChannelPoolHandler;
import io.netty.channel.pool.FixedChannelPool;
import io.netty.channel.pool.SimpleChannelPool;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;

import java.net.InetSocketAddress;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 后端连接池 管理
 */
public class BackEndManager {

    /**
     * Upper bound on pooled channels, loaded from the MAX_SIZE key.
     */
    private static int MAX_SIZE;
    private static EventLoopGroup backEndThreadPool;
    private static Bootstrap boot;
    private static SimpleChannelPool pool;
    /**
     * Connect timeout in milliseconds for pooled channels.
     */
    private static final int TIME_OUT = 2000;

    private static Logger logger = LoggerFactory.getLogger(BackEndManager.class);

    static {

        ResourceBundle resourceBundle = ResourceBundle.getBundle("backend");
        // A missing bundle or key, or a non-numeric value, makes class initialization fail, so no
        // method of this class can then be used.
        MAX_SIZE = Integer.valueOf(resourceBundle.getString("MAX_SIZE"));
        backEndThreadPool = new NioEventLoopGroup();
        boot = new Bootstrap();
        boot.group(backEndThreadPool)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, TIME_OUT)
                .option(ChannelOption.SO_KEEPALIVE,true);
        // The address is left unresolved here, and the host name is looked up when a channel
        // connects.
        boot.remoteAddress(InetSocketAddress.createUnresolved(AccountServiceConfig.HOST,AccountServiceConfig.PORT));
        // Once MAX_SIZE channels are acquired, further acquires wait in the pool until a channel
        // is released.
        pool = new FixedChannelPool(boot, new ChannelPoolHandler(){



            @Override
            public void channelReleased(Channel channel) throws Exception {
                logger.debug("release a channel");
            }

            @Override
            public void channelAcquired(Channel channel) throws Exception {
                logger.debug("acquire a channel");
            }

            @Override
            public void channelCreated(Channel channel) throws Exception {
                logger.debug("create a channel");
                // Handler order for each new pooled channel: encode outbound requests, decode
                // inbound frames and complete the future, fail the future on errors, then debug
                // logging.
                channel.pipeline().addLast(new CbinEncodeHandler());
                channel.pipeline().addLast(new CbinDecodeHandler());
                channel.pipeline().addLast(new BackEndExceptionHandler());
                channel.pipeline().addLast(new DebugLogHandler());
                // A pooled channel that closes is released, so the pool does not keep it counted
                // as acquired.
                channel.closeFuture().addListener(f -> pool.release(channel));
            }
        },MAX_SIZE);
    }


    /**
     * 获取长连接
     */
    public static Future<Channel> getLongConnection(){
        logger.info("getting long connection-------->");
        // Returns at once; the Future completes later with a pooled or newly connected channel, or
        // with the failure.
        return pool.acquire();
    }

    /**
     * 释放连接
     * 如果是长连接则释放到连接池，否则关闭连接
     */
    public static void releaseConnection(Channel channel){
        logger.info("release connection-------->");
        // A null channel is ignored, so callers can call this even when acquisition failed.
        if(channel!=null) {
            // In LONG mode the channel goes back to the pool for reuse; in any other mode it is
            // closed.
            if(Environment.LINK_TYPE == Environment.LinkType.LONG) {
                pool.release(channel);
            }else{
                channel.close();
            }
        }
    }

    /**
     * 获取短连接
     * @param channelFutureListener 连接成功或失败后添加一个监听
     */
    public static Channel getShortConnection(EventLoopGroup nioEventLoopGroup, ChannelFutureListener channelFutureListener) {
        logger.info("getting short connection-------->");
        // Each call builds a fresh bootstrap, so every short connection gets its own pipeline from
        // BackEndChannelInitializer and runs on the caller's loop group.
        Bootstrap bootstrap = new Bootstrap();
        ChannelFuture future = bootstrap.group(nioEventLoopGroup)
                .channel(NioSocketChannel.class)
                .handler(new BackEndChannelInitializer())
                .connect(AccountServiceConfig.HOST, AccountServiceConfig.PORT)
                .addListener(channelFutureListener);

        // The channel is returned before the connect finishes, and only the given listener reports
        // success or failure.
        return future.channel();
    }

    public static void shutdown() {
        // Only the pool's loop group is stopped; groups passed to getShortConnection belong to
        // their callers.
        backEndThreadPool.shutdownGracefully();
    }


    //连接建立时，注册相关handler
    public static class BackEndChannelInitializer extends ChannelInitializer{

        @Override
        protected void initChannel(Channel channel) throws Exception {
            // Same encode and decode chain as pooled channels, but FrontEndExceptionHandler
            // handles errors instead of BackEndExceptionHandler.
            channel.pipeline().addLast(new CbinEncodeHandler());
            channel.pipeline().addLast(new CbinDecodeHandler());
            channel.pipeline().addLast(new FrontEndExceptionHandler());
            channel.pipeline().addLast(new DebugLogHandler());
        }
    }

}
