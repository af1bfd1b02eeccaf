package com.cyvolio.pay;

import com.cyvolio.pay.codec.RequestCodec;
import com.cyvolio.pay.request.RequestMapper;
import com.cyvolio.pay.request.in.ProxyRequestHandler;
import com.cyvolio.pay.request.out.GetUserInfo;
import com.cyvolio.pay.server.Attributes;
import com.cyvolio.pay.server.BackEndManager;
import com.cyvolio.pay.server.RequestResolveHandler;
import com.cyvolio.pay.stub.account.AccountService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.handler.codec.http.DefaultLastHttpContent;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The proxy server as Starter runs it (bundle server: LONG link), in front of the account-service stand-in.
 */
public class ProxyServerTest {

    @BeforeClass
    public static void start() throws Exception {
        AccountService.main(new String[0]);
        Starter.main(new String[0]);
        // Waits until the proxy accepts TCP connections: at most 52 attempts 100 ms apart, about
        // 5.1 s, after which the last failure is rethrown.
        for (int i = 0; ; i++) {
            try {
                new Socket("127.0.0.1", 18080).close();
                return;
            } catch (IOException e) {
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole body; an
     * error status or a connection closed without an answer comes out as IOException.
     */
    private static String get(String query) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:18080/?" + query).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void userBaseInfo() throws Exception {
        assertEquals("{\"userno\":\"10000001\",\"usertype\":\"1\",\"usernewno\":\"860001\",\"usrname\":\"alice\"}",
                get("service=getUserBaseInfo&userid=10000001&usertype=1"));
    }

    @Test
    public void userIdByName() throws Exception {
        assertEquals("{\"userid\":\"10000002\"}", get("service=getUserIdByName&name=bob&userType=-1"));
    }

    @Test
    public void userPhone() throws Exception {
        assertEquals("{\"phone\":\"13800000001\"}", get("service=getUserPhoneById&userid=10000001&usertype=1"));
    }

    @Test
    public void userNameIsUsernewnoForType1ElseUsrname() throws Exception {
        // Both queries send usertype=1, yet 10000001, stored with usertype 1, gets its usernewno
        // while 10000002, stored with usertype 2, gets its usrname, so the stored type decides.
        assertEquals("{\"name\":\"860001\"}", get("service=getUserNameById&userid=10000001&usertype=1"));
        assertEquals("{\"name\":\"bob\"}", get("service=getUserNameById&userid=10000002&usertype=1"));
    }

    @Test
    public void unknownUserGetsErrorResponse() throws Exception {
        assertEquals("{\"errorMsg\":{\"code\":\"404\",\"message\":\"USER_NOT_EXISTE\"}}",
                get("service=getUserPhoneById&userid=999&usertype=1"));
    }

    @Test
    public void missingOrUnknownServiceIsClosedWithoutAnswer() throws Exception {
        // Neither a query without service nor one naming an unmapped service may get a body; get
        // must throw IOException before fail is reached.
        for (String query : new String[]{"userid=10000001", "service=nope&userid=10000001"}) {
            try {
                get(query);
                fail(query);
            } catch (IOException expected) {
            }
        }
    }

    @Test
    public void shortLinkReachesAccountService() throws Exception {
        // Skips HTTP: the mapped handler's outgoing request goes over a fresh short connection,
        // and the reply map is awaited for at most five seconds.
        ProxyRequestHandler handler = RequestMapper.mapRequest("/?service=getUserBaseInfo&userid=10000002").get();
        CompletableFuture<Map<String, String>> reply = new CompletableFuture<>();
        NioEventLoopGroup group = new NioEventLoopGroup(1);
        BackEndManager.getShortConnection(group, f -> {
            // Set before the write so the future is already on the channel when the answer comes
            // back.
            f.channel().attr(Attributes.FUTURE_ATTRIBUTE_KEY).set(reply);
            f.channel().writeAndFlush(handler.getOutRequest());
        });
        assertEquals("{\"userno\":\"10000002\",\"usertype\":\"2\",\"usernewno\":\"860002\",\"usrname\":\"bob\"}",
                handler.convert2ProxyResponseJSON(reply.get(5, TimeUnit.SECONDS)));
        group.shutdownGracefully();
    }

    @Test
    public void resultCodeOtherThan200BecomesErrorResponse() throws Exception {
        ProxyRequestHandler handler = RequestMapper.mapRequest("/?service=getUserPhoneById&userid=1").get();
        Map<String, String> fields = new HashMap<>();
        fields.put("result", "403");
        // A result of 403 keeps its own code and gets REQ_PARM_ILLEGAL as its message.
        assertEquals("{\"errorMsg\":{\"code\":\"403\",\"message\":\"REQ_PARM_ILLEGAL\"}}", handler.convert2ProxyResponseJSON(fields));
        fields.put("result", "999");
        // An unlisted result such as 999 falls back to code 506 with SERVER_INTERNAL_ERROR.
        assertEquals("{\"errorMsg\":{\"code\":\"506\",\"message\":\"SERVER_INTERNAL_ERROR\"}}", handler.convert2ProxyResponseJSON(fields));
    }

    @Test
    public void frameHoldsItsLengthsAndOnlyTheSetFields() {
        // The null usertype must be left out of the frame, while phoneno set to "" must still be
        // sent.
        GetUserInfo request = new GetUserInfo("10000001", null);
        request.setPhoneno("");
        byte[] frame = RequestCodec.encode(request);
        ByteBuffer buf = ByteBuffer.wrap(frame);
        // The frame opens with two ints: its total length, then that length without these 8 header
        // bytes, e.g. 60 and 52 for a 60-byte frame.
        assertEquals(frame.length, buf.getInt());
        assertEquals(frame.length - 8, buf.getInt());
        Map<String, String> fields = new HashMap<>();
        fields.put("request", "getuserinfo");
        fields.put("userid", "10000001");
        fields.put("phoneno", "");
        assertEquals(fields, RequestCodec.decode(frame));
    }

    @Test
    public void requestBodyChunkIsReleased() {
        EmbeddedChannel channel = new EmbeddedChannel();
        channel.pipeline().addLast(new RequestResolveHandler());
        ByteBuf body = PooledByteBufAllocator.DEFAULT.buffer().writeBytes("userid=10000001".getBytes());
        channel.writeInbound(new DefaultLastHttpContent(body));
        // A pooled buffer starts with reference count 1, so 0 here shows that the handler released
        // the chunk it consumed.
        assertEquals(0, body.refCnt());
    }

    @Test
    public void bindFailureIsLogged() throws Exception {
        // port 18080 is held by the server of start(), so a second Starter cannot bind it
        Process starter = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), Starter.class.getName()).redirectErrorStream(true).start();
        // Merged stdout and stderr are read to the end, so this returns only once the child closes
        // its output.
        String out = new Scanner(starter.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(out, out.contains("BindException"));
    }
}
