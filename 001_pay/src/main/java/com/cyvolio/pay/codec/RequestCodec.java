/*
 * Turns a request model into the length-prefixed binary frame the downstream service reads, and
 * parses such frames back into a name-to-value map. encode reflects over the request's declared
 * String fields, skips Ignore-marked and null ones, and writes name and value with 4-byte
 * big-endian lengths. decode walks the same layout back. send connects, writes one encoded
 * request, reads until the peer closes, then decodes. Pooled buffers are released in finally
 * blocks.
 */
package com.cyvolio.pay.codec;

import com.cyvolio.pay.annotation.Ignore;
import com.cyvolio.pay.annotation.Serialize;
import com.cyvolio.pay.request.out.AccountInfoRequest;
import com.cyvolio.pay.request.out.GetUserBaseInfo;
import com.cyvolio.pay.request.out.GetUserInfo;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 向下游通讯服务发送数据时用的编解码类，所有前置请求数据模型都需要经过本类完成编解码才能向下游服务发送数据
 *
 */
public class RequestCodec {


    private static Charset GBK = Charset.forName("GBK");
    private static Charset UTF8 = Charset.forName("UTF-8");
    private static String utf8 = "utf-8";
    /**
     * Size of each int length prefix; encode counts two of them in the record length.
     */
    private static int LENGTH_FIELD_SIZE = 4;
    private static Logger logger = LoggerFactory.getLogger(RequestCodec.class);

    /**
     * Only fields declared on the request's runtime class are encoded, not inherited ones; any
     * failure is logged and null is returned.
     */
    public static byte[] encode(AccountInfoRequest request) {
        Field[] fields = request.getClass().getDeclaredFields();
        ByteBuf row, record;
        // row collects every field entry and record holds the final frame; the outer finally
        // releases both.
        row = PooledByteBufAllocator.DEFAULT.buffer();
        record = PooledByteBufAllocator.DEFAULT.buffer();
        try {
            Arrays.stream(fields).filter((Field f) -> {
                return f.getAnnotation(Ignore.class) == null;
            }).map((Field f) -> {
                // One temporary buffer per field, released in the inner finally once its bytes are
                // copied out.
                ByteBuf byteBuf = PooledByteBufAllocator.DEFAULT.buffer();
                try {
                    f.setAccessible(true);
                    // 获取注解中的配置
                    String name;
                    Charset cha;
                    Serialize serialize = f.getAnnotation(Serialize.class);
                    // The annotation's charset applies only together with a non-empty name, so a
                    // Serialize that sets only a charset still falls back to the field name and
                    // GBK.
                    if (serialize != null && !"".equals(serialize.name())) {
                        name = serialize.name();
                        cha = Charset.forName(serialize.charset());
                    } else {
                        name = f.getName();
                        cha = GBK;
                    }
                    String v;
                    try {
                        // Every encoded field must be a String. Any other type throws
                        // ClassCastException, which the outer catch logs before encode returns
                        // null.
                        v = (String) f.get(request);
                        if (v == null) {
                            // 为空则不在报文域字段中体现
                            return null;
                        }
                        byte[] nameb = name.getBytes(cha);
                        byte[] valueb = v.getBytes(cha);

                        // 单个字段封装格式为:[4字节的字段名长度][字段名][4字节字段值长度][字段值]
                        // 字符编码格式按注解要求转化
                        byteBuf.writeInt(nameb.length).writeBytes(nameb).writeInt(valueb.length).writeBytes
                                (valueb);
                    } catch (IllegalAccessException e1) {

                    }
                    // If get threw IllegalAccessException nothing was written, so this yields an
                    // empty array, which still becomes a zero-length entry.
                    byte[] field = new byte[byteBuf.readableBytes()];
                    byteBuf.readBytes(field);
                    return field;
                } finally {
                    byteBuf.release();
                }
            }).forEach(b -> {
                // Null marks a skipped field. Each kept entry gets its own 4-byte length: name
                // "id" and value "7" take 4+2+4+1 = 11 bytes, written as int 11 and then those
                // bytes, 15 in all.
                if (b != null)
                    row.writeInt(b.length).writeBytes(b);
            });

            // 一个数据区：[4位长度][数据域]
            int rowLen = row.readableBytes();

            // 一次报文的格式：[4位RECORD长度][4位DATA区长度][DATA区]
            record.writeInt(rowLen + LENGTH_FIELD_SIZE * 2 /*  第一个4字节长度域，第二个4字节长度域*/).writeInt(rowLen)
                    .writeBytes(row);
            // The record length counts both prefixes plus the row. A single 15-byte entry gives a
            // 23-byte frame: int 23, int 15, then the entry.
            int recordLen = record.readableBytes();
            byte[] data = new byte[recordLen];
            record.readBytes(data);

            // The hex dump grows with the frame size, so it is built only when debug logging is
            // on.
            if(logger.isDebugEnabled())
                logger.debug("size#{},hexDump{}", data.length, ByteBufUtil.hexDump(data));
            return data;
        } catch (Exception e) {
            logger.warn("", e);
        } finally {
            record.release();
            row.release();
        }
        // Reached only after an exception was logged.
        return null;
    }

    /**
     * 解析服务请求返回的数据
     *
     * @param bytes
     * @return
     */
    public static Map<String, String> decode(byte[] bytes) {
        // The record length is logged but never checked. The row is sliced by its own length and
        // parsed until empty. A truncated frame makes readInt or readSlice throw
        // IndexOutOfBoundsException to the caller.
        HashMap<String, String> fields = new HashMap<>();
        // Wrapping shares the caller's array without copying; the release in finally only drops
        // the wrapper's reference count.
        ByteBuf byteBuf = Unpooled.wrappedBuffer(bytes);
        try {
            int len = byteBuf.readInt();
            logger.debug("record len#" + len);
            int rowlen = byteBuf.readInt();
            logger.debug("row len#" + rowlen);
            ByteBuf row = byteBuf.readSlice(rowlen);
            for (; row.readableBytes() != 0; ) {
                int fieldLen = row.readInt();
                // Each field is read from its own slice, so a wrong inner length cannot shift
                // where the next field starts in row.
                ByteBuf field = row.readSlice(fieldLen);
                int nameLen = field.readInt();
                byte[] nb = new byte[nameLen];
                field.readBytes(nb);
                // 所有的name是英文编码的，所以随便使用编码解析
                String name = new String(nb, GBK);
                int valueLen = field.readInt();
                byte[] vb = new byte[valueLen];
                field.readBytes(vb);
                // 值可能是中文也可能是英文
                String value = null;
                // Only the sig and unickname values are read as UTF-8; every other value and every
                // name is read as GBK.
                if("sig".equals(name)||"unickname".equals(name)){
                    value = new String(vb, UTF8);
                }else{
                    value = new String(vb, GBK);
                }
                // A repeated name keeps the value read last.
                fields.put(name, value);
            }
            // Logs the whole decoded map at info level on every call.
            logger.info(JSON.toJSONString(fields));
            return fields;
        } finally {
            byteBuf.release();
        }
    }

    /**
     * One blocking exchange: connect, write the encoded frame, read to end of stream, then decode.
     * timeout is the socket read timeout in milliseconds, and any failure is logged rather than
     * thrown.
     */
    private static void send(String host, int port, int timeout) {
        Socket client = null;
        DataInputStream in = null;
        OutputStream out = null;
        boolean resultOk = false;
        try {
            client = new Socket(host, port);
            client.setSoTimeout(timeout);
            out = new DataOutputStream(client.getOutputStream());

            byte[] buffer = RequestCodec.encode(new GetUserInfo("69551120", "2"));


            out.write(buffer);
            out.flush();

            in = new DataInputStream(client.getInputStream());

            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] data = new byte[16384];
            int nRead;
            // Reading stops only at end of stream, so a peer that keeps the connection open makes
            // this wait until the read timeout throws.
            while ((nRead = in.read(data, 0, data.length)) != -1) {
                b.write(data, 0, nRead);
            }
            b.flush();
            byte[] bb = b.toByteArray();
            logger.debug("before decode response: {}", in.toString());

            // 解析返回结果
            decode(bb);
        } catch (Exception e) {
            logger.error("send request error, msg: {}", e);
        } finally {

            // Closing the socket also closes its input and output streams.
            if (client != null) {
                try {
                    client.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Runs encode once on a sample request; the frame shows only in debug logging.
     */
    public static void main(String[] args) {
        encode(new GetUserBaseInfo("67551220", null));
    }
}
