/*
 * Runs the HTTP side of the proxy. start launches a thread that builds boss and worker event loop
 * groups, binds the server to the given port, and blocks on the server channel's close future.
 * When binding fails or the server channel closes, that thread shuts down both groups and the
 * backend pool through BackEndManager.shutdown. Each accepted connection gets the pipeline built
 * by FrontEndChannelInitializer.
 */
package com.cyvolio.pay.server;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.logging.LoggingHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrontEnd {

    /**
     * Timeout in milliseconds passed as the server channel's SO_TIMEOUT option.
     */
    public static final int SOCKET_TIME_OUT = 2000;

    private static Logger logger = LoggerFactory.getLogger(FrontEnd.class);

    private EventLoopGroup boss;
    private EventLoopGroup worker;
    private ServerBootstrap serverBoot;

    private int port;

    private PooledByteBufAllocator bossAllocator;
    private PooledByteBufAllocator workerAllocator;
    private ChannelInitializer<NioSocketChannel> initializer;

    public FrontEnd(int port) {
        initializer = new FrontEndChannelInitializer();
        this.port = port;
    }

    public void start(){
        // The blocking bind and close wait run on their own thread, so start returns at once.
        new Thread(() -> {
            try {
                boss = new NioEventLoopGroup();
                worker = new NioEventLoopGroup();
                bossAllocator = PooledByteBufAllocator.DEFAULT;
                workerAllocator = PooledByteBufAllocator.DEFAULT;
                serverBoot = new ServerBootstrap();
                // Child channels start with auto-read off, so no client bytes are read until the
                // pipeline requests a read; keep-alive is off, and both sides use the shared
                // pooled allocator.
                serverBoot.group(boss, worker).channel(NioServerSocketChannel.class)
                        .childHandler(initializer)
                        // 连接队列长度，实际上限还受linux内核配置限制
                        .option(ChannelOption.SO_BACKLOG, 1024)
                        .option(ChannelOption.ALLOCATOR,bossAllocator)
                        .option(ChannelOption.SO_TIMEOUT,SOCKET_TIME_OUT)
                        .childOption(ChannelOption.AUTO_READ,false)
                        .childOption(ChannelOption.SO_KEEPALIVE,false)
                        .childOption(ChannelOption.ALLOCATOR,workerAllocator);
                // Binding waits here, and a failure such as the port already being in use is
                // thrown into the catch.
                ChannelFuture future = serverBoot.bind(port).sync();
                future.channel().closeFuture().sync();// 阻塞直到服务端通道关闭
            } catch (Exception e) {
                // 启动或运行失败时记录异常后结束，资源在finally中释放
                logger.error("front end stopped, port#{}", port, e);
            } finally {
                // Stopping the front end also shuts down the backend pool's loop group, so pooled
                // backend channels cannot be used afterwards.
                boss.shutdownGracefully();
                worker.shutdownGracefully();
                BackEndManager.shutdown();
            }
        }).start();
    }

    public static class FrontEndChannelInitializer extends io.netty.channel.ChannelInitializer<NioSocketChannel>{

        @Override
        protected void initChannel(NioSocketChannel ch) throws Exception {
            // The logging handlers sit before HttpServerCodec, so they see raw bytes, while
            // RequestResolveHandler at the end receives decoded HTTP messages.
            ch.pipeline().addLast(new LoggingHandler());
            ch.pipeline().addLast(new DebugLogHandler());
            ch.pipeline().addLast(new HttpServerCodec());
            ch.pipeline().addLast(new FrontEndExceptionHandler());
            ch.pipeline().addLast(new RequestResolveHandler());
        }
    }
}
