/*
 * Gathers static helpers used across the pay code: fixed-width padding of strings and GBK byte
 * arrays, date arithmetic on yyyy-MM-dd HH:mm:ss strings, Velocity template rendering into GBK
 * files, a socket check of verify codes, HTML mail, shell calls and id generation. Helpers build
 * on each other: addDate trims addTime, createApplyId joins otherdateofnow, getTradeSn and
 * createSerial, and getGBKGiveLengthBytes pads through getGiveLengthBytes, getTheBytes and
 * addByteArray. State shared across callers lives in static fields: the LogUtil instance, the two
 * cached Velocity engines and the apply-id counter, the first and last of which are reached only
 * through synchronized methods.
 */
package com.cyvolio.pay.util;

import com.cyvolio.card.util.LogUtil;
import com.cyvolio.pay.vo.LibClassD;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * 
 * @ClassName: Utility
 * @Description: 静态方法
 */
public class Utility {

    /**
     * Used for debug traces of template paths, verify-code replies and the monitored IP count, and
     * for Velocity init errors.
     */
    private static Logger logger = Logger.getLogger(Utility.class);

    /**
     * Single LogUtil shared by every caller of getLogInstance; null until the first call.
     */
    private static LogUtil logInstance;

    /**
     * Creates the LogUtil on the first call only, so the logFile passed on later calls is ignored
     * and all callers share the first file. Synchronized so two concurrent first calls cannot
     * build two instances. If the file cannot be opened, the instance is still kept and returned,
     * just without setLog having been called.
     */
    public static synchronized LogUtil getLogInstance(String logFile) {
        if (logInstance == null) {
            //取得LogUtil的实例
            logInstance = new LogUtil();
            try {
                //设定日志日期及时间格式
                logInstance.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                //设定日志文件及是否追加新内容标志
                logInstance.setLog(new FileOutputStream(logFile, true));
            } catch (IOException e) {
                System.err.println("Can't open the log file: " + logFile);
            }
        }
        return logInstance;
    }

    /**
     * 
     * @Title: createSerial
     * @Description:  根据当前的src流水号创建流水号
     * @return
     * String
     * @throws
     */
    public static String createSerial(String src, int len) {
        // Keeps the leftmost len characters when src is too long, e.g. "123456" with len 5 gives
        // "12345", while "123" with len 5 gives "00123". A null src throws NullPointerException.
        String dest = "";

        //现在流水号长度大于等于需要的长度
        if (src.length() >= len) {
            //  我们只取要求的位数
            dest = src.substring(0, len);
        } else {
            // 不足的位数采用0补齐。
            dest = createSameChar("0", len - src.length()) + src;
        }
        return dest;
    }

    /**
     * 
     * @Title: createSameChar
     * @Description: 根据传入的src的字符串拼装长度为len的相同字符串的函数
     * @throws
     */
    public static String createSameChar(String src, int len) {
        // Appends src len times, so the result has len * src.length() characters; a len of zero or
        // less gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(src);
        }
        return sb.toString();
    }

    /**
     * 
     * @Title: getLeftFixedLengthString
     * @Description: 将src字符串的长度变成len长（不足或者多余都会予以处理）
     * @return
     * String
     * @throws
     */
    public static String getLeftFixedLengthString(String src, String c, int len) {
        // Truncation keeps the left part; padding repeats c once per missing character, so "7"
        // with c "0" and len 3 gives "007". If c is longer than one character, the result exceeds
        // len.
        if (src.length() >= len)
            return src.substring(0, len);
        StringBuffer ext = new StringBuffer();
        for (int i = src.length(); i < len; ++i) {
            ext.append(c);
        }
        // 不足的位数在左侧补齐
        return ext.toString() + src;
    }

    /**
     * 
     * @Title: copyProperties
     * @Description: 将一个Java数据格式的对象的属性值全部赋值到另外一个java中相同的属性中。
     */
    public static void copyProperties(Object dest, Object src) {
        try {
            // BeanUtils copies from src, the second argument, into dest; any failure is printed
            // and swallowed, so the caller gets no signal.
            BeanUtils.copyProperties(dest, src);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回小于max的随机数字
     * @param max
     * @return int
     */
    public static int createRandomNum(int max) {
        Random random = new Random();
        // The remainder of nextInt lies strictly between -max and max, so its absolute value falls
        // in 0..max-1 for a positive max; a max of zero throws ArithmeticException. A new Random
        // is made on each call.
        return Math.abs(random.nextInt() % max);
    }

    /**
     * 将指定串中的两个字符交换
     * @param pwd 当前密码
     * @param s   第几位
     * @param e   第几位
     * @return move pwd
     */
    public static String moveChar(String pwd, int s, int e) {
        // Orders the two positions so that s is the smaller; both are 0-based.
        if (s > e) {
            int swap = e;
            e = s;
            s = swap;
        }

        // Equal positions, or a first position past 19, return the string unchanged. Otherwise e
        // must be below pwd.length(), or substring throws.
        if ((s == e) || (s > 19))
            return pwd;

        // Splits around the two positions and rejoins with them swapped: "abcdef" with 1 and 4
        // gives before "a", s1 "b", middle "cd", s2 "e" and after "f", returned as "aecdbf".
        String before = pwd.substring(0, s);
        String s1 = pwd.substring(s, s + 1);
        String middle = pwd.substring(s + 1, e);
        String s2 = pwd.substring(e, e + 1);
        String after = pwd.substring(e + 1);

        // 密码交换:s1和s2交换
        return before + s2 + middle + s1 + after;
    }

    /**
     * 获取当前日期 格式yyyy-MM-dd
     */
    public static String dateofnow() {
        // A new SimpleDateFormat is made on each call, because instances of that class keep parse
        // state and are not meant to be shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String otherdateofnow() {
        // Compact form without separators; createApplyId takes its yyMMdd part from this.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

    /**
     * 获取当前时间 格式yyyy-MM-dd HH:mm:ss
     */
    public static String timeofnow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar curcal = Calendar.getInstance();
        return sdf.format(curcal.getTime());
    }

    /**
     * 
     * 对时间字符串进行加减操作(格式:yyyy-mm-dd HH:mm:ss)
     * @param time   时间字符串
     * @param addpart 操作字符串 Y M D H F S
     * @param num     正负数
     */
    public static String addTime(String time, String addpart, int num) {
        try {
            // Parsing and output both use this pattern, so the result is always a full yyyy-MM-dd
            // HH:mm:ss string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String now = sdf.format(new Date());
            // A null time means the current time.
            time = time == null ? now : time;
            //补全时间
            if (time.length() < 19)
                time += " 00:00:00";

            GregorianCalendar cal = new GregorianCalendar();
            // A bare yyyy-MM-dd has been padded to midnight above; a string in any other shape
            // makes parse throw, which the catch wraps in a RuntimeException.
            cal.setTime(sdf.parse(time));

            // addpart is matched case-insensitively, and F selects minutes. An unknown letter
            // leaves the time unchanged but reformatted, and a null addpart also ends in the
            // RuntimeException.
            if (addpart.equalsIgnoreCase("Y")) {
                cal.add(Calendar.YEAR, num);
            } else if (addpart.equalsIgnoreCase("M")) {
                // Adding months clamps the day to the length of the target month, so the 31st plus
                // one month lands on the last day of a shorter month.
                cal.add(Calendar.MONTH, num);
            } else if (addpart.equalsIgnoreCase("D")) {
                cal.add(Calendar.DATE, num);
            } else if (addpart.equalsIgnoreCase("H")) {
                cal.add(Calendar.HOUR, num);
            } else if (addpart.equalsIgnoreCase("F")) {
                cal.add(Calendar.MINUTE, num);
            } else if (addpart.equalsIgnoreCase("S")) {
                cal.add(Calendar.SECOND, num);
            }

            return sdf.format(cal.getTime());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 
     * 对日期字符串进行加减操作(格式:yyyy-mm-dd)
     * @param date   日期字符串
     * @param addpart 操作字符串 Y M D
     * @param num     正负数
     */
    public static String addDate(String date, String addpart, int num) {
        // Runs the full time arithmetic and keeps the first 10 characters, the yyyy-MM-dd part; an
        // H, F or S offset still moves the date when it crosses midnight.
        return addTime(date, addpart, num).substring(0, 10);
    }

    /*
     * 将 字符串 转换  中文字符。
     */
    public static String convertCN(String text) {
        if (text == null)
            return "";
        if (text.compareTo("") == 0)
            return "";

        int t;
        int l = text.length();
        int q;

        // Any character above 0xFF shows the text is already decoded beyond Latin-1, so it is
        // returned untouched.
        for (q = 0; q < l; q++) {
            t = text.charAt(q);
            if (t > 0xff)
                return text;
        }

        try {
            // Otherwise each char is taken back as one ISO-8859-1 byte and the bytes are decoded
            // as GBK, which recovers GBK text that was read as Latin-1; for example, two such
            // chars can become one Chinese character. A decoding failure returns "" below.
            return new String(text.getBytes("ISO-8859-1"), "GBK");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Engine for velocityPayFile, shared across calls and built lazily on first use.
     */
    public static VelocityEngine payEngine = null;

    /**
     * Renders the vmFile template with context and writes it, GBK-encoded, to dtPath + dtFile. The
     * two are concatenated directly, so dtPath must end with a separator. An existing file is
     * deleted and recreated, so the output replaces it rather than appending.
     */
    public static void velocityPayFile(VelocityContext context, String dtPath, String vmFile,
            String dtFile) throws Exception {
        logger.debug("vmFile=" + (vmFile));
        logger.debug("dtPath=" + (dtPath));
        logger.debug("dtFile=" + (dtFile));

        try {
            // The engine is built on the first call and cached in payEngine. If getVelocityEngine
            // returns null, getTemplate throws and the next call tries to build it again.
            if (payEngine == null) {
                //加载模板 
                payEngine = getVelocityEngine(ApplicationConfigUtil.getVelocityPayPath());
            }
            Template template = payEngine.getTemplate(vmFile);
            // 将Context中的值merge到模板中 
            StringWriter writer = new StringWriter();
            // Rendering into memory first means a template error throws before the target file is
            // touched.
            template.merge(context, writer);
            String content = writer.toString();

            // 写入到文件中
            File file = new File(dtPath + dtFile);
            //查看文件是否存在，如果存在删除文件
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // GBK here matches the output.encoding set on the engine.
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file), "GBK"));
            try {
                bw.write(content);
            } finally {
                bw.close();
            }
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * Second cached engine, used only by velocityPay2File, so the two template roots never mix.
     */
    public static VelocityEngine pay2Engine = null;

    /**
     * Same flow as velocityPayFile; only the engine and its template root differ.
     */
    public static void velocityPay2File(VelocityContext context, String dtPath, String vmFile,
            String dtFile) throws Exception {
        logger.debug("vmFile=" + (vmFile));
        logger.debug("dtPath=" + (dtPath));
        logger.debug("dtFile=" + (dtFile));

        try {
            // Same as velocityPayFile, but with its own cached engine, pay2Engine, rooted at the Pay2
            // template path.
            if (pay2Engine == null) {
                //加载模板 
                pay2Engine = getVelocityEngine(ApplicationConfigUtil.getVelocityPay2Path());
            }
            Template template = pay2Engine.getTemplate(vmFile);
            // 将Context中的值merge到模板中 
            StringWriter writer = new StringWriter();
            template.merge(context, writer);
            String content = writer.toString();

            // 写入到文件中
            File file = new File(dtPath + dtFile);
            //查看文件是否存在，如果存在删除文件
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file), "GBK"));
            try {
                bw.write(content);
            } finally {
                bw.close();
            }
        } catch (Exception e1) {
            throw e1;
        }
    }

    /**
     * Builds a new, initialised engine whose file loader resolves template names relative to
     * loaderPath. Each call makes a fresh engine, so callers cache it themselves, as the two
     * render methods do.
     */
    public static VelocityEngine getVelocityEngine(String loaderPath) {
        VelocityEngine ve = null;
        if (ve == null) {
            ve = new VelocityEngine();

            try {
    
                ve.setProperty("file.resource.loader.path", loaderPath);

                //the following three lines set GBK encoding so Chinese text displays correctly
                ve.setProperty("input.encoding", "gbk");
                ve.setProperty("output.encoding", "gbk");
                ve.setProperty("default.contentType", "text/html;charset=GBK");

                // init comes last, so the loader path and encodings set above are in force.
                ve.init();

            } catch (Exception e1) {
                // Init failure is logged and returns null instead of throwing, so callers must handle null.
                logger.error("velocity init failed, loaderPath=" + loaderPath, e1);
                return null;
            }

        }
        return ve;
    }

    /**
     * 验证码有效性验证
     * @param request
     * @param verifycode
     * @return
     */
    public static boolean isVerify(HttpServletRequest request, String verifycode) {
        boolean flag = false;

        // Reads the VERIFY_KEY cookie; without it, verifyKey stays empty and no request line is
        // built.
        Cookie[] cookies = request.getCookies();

        String verifyKey = "";

        for (int i = 0; cookies != null && i < cookies.length; i++) {
            Cookie cookie = cookies[i];
            if ("VERIFY_KEY".equals(cookie.getName())) {
                verifyKey = cookie.getValue();
                break;
            }
        }
       
        // The verify service host comes from configuration; port 80 is fixed below.
        String host = ApplicationConfigUtil.getVerifyCodeIp();
        String req = "";
        Socket socket = null;

        try {
            if (!verifyKey.equals("")) {
                // The request is a bare line, GET /verify/<code>/<key>, with both parts
                // URL-encoded as GBK; a null verifycode is sent as the text "null".
                req = req + "GET /verify/" + URLEncoder.encode(String.valueOf(verifycode), "GBK")
                        + "/" + URLEncoder.encode(verifyKey, "GBK");
            }
            socket = new Socket(host, 80);

            DataOutputStream output = new DataOutputStream(socket.getOutputStream());
            DataInputStream input = new DataInputStream(socket.getInputStream());
            output.write(req.getBytes("GBK"));
            output.flush();
    
            byte[] reply = new byte[128];

            // One read of at most 128 bytes is taken as the whole reply.
            int length = input.read(reply);
            // A server that closes without a reply (read gives -1) counts as no success.
            String result = length > 0 ? new String(reply, 0, length, "GBK") : "";
           
            // Only an exact "200\r\n\r\n" reply returns true. The 400, 403 and 404 replies are
            // only debug-logged, and any other text, or an exception, leaves the result false.
            if (result.equals("200\r\n\r\n")) {
                flag = true;
            }
            if (result.equals("400\r\n\r\n")) {
                logger.debug("VerifyCode 400");
            }
            if (result.equals("403\r\n\r\n")) {
                logger.debug("VerifyCode 403");
            }
            if (result.equals("404\r\n\r\n")) {
                logger.debug("VerifyCode 404");
            }

            output.close();
            input.close();
            socket.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The socket, and with it its streams, is closed on every path.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;

    }

    //获取时间 : 毫秒数

    public static String getTradeSn() {

        // Current epoch time in milliseconds as a decimal string; createApplyId slices digits out
        // of it.
        return new Date().getTime() + "";

    }

    //根据毫秒数 : 获取时间

    public static String getTimeByTradeSn(long sn) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Inverse of getTradeSn to the second: the format drops the millisecond part.
        return sdf.format(new Date(sn));

    }

    /**
     * 
    * @Title: getUUID
    * @Description: 生成一个UUID
    * @return
    * String
    * @throws  
     */

    public static String getUUID() {

        // Random (version 4) UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();

    }

    /**
     * 
     * @Title: getFixedLengthString
     * @Description: 将src字符串的长度变成len长（不足或者多余都会予以处理）
     * @return
     * String
     * @throws
     */
    public static String getFixedLengthString(String src, String c, int len) {
        // Mirror of getLeftFixedLengthString that pads on the right: "ab" with c "_" and len 4
        // gives "ab__". Truncation still keeps the left part.
        if (src.length() >= len)
            return src.substring(0, len);
        StringBuffer ext = new StringBuffer();
        for (int i = src.length(); i < len; ++i) {
            ext.append(c);
        }
        // 不足的位数在右侧补齐
        return src + ext.toString();
    }

    /**
     * 根据xunleiid的前两位(flag为0)或第三、四位(flag为1)的字节和取模100，返回两位的哈希串
     */
    public static String getXunleiIdHash(String xunleiid, int flag) throws Exception {
        String src = null;
        String rtn = null;
        // Lower-casing first makes upper- and lower-case ids hash alike.
        xunleiid = xunleiid.toLowerCase();
        int sum = 0;
        int mod = 0;
        if (flag == 0) {
            // Takes characters 0-1 for flag 0 or 2-3 for flag 1. An id too short for the chosen
            // pair throws StringIndexOutOfBoundsException, and any other flag throws the plain
            // Exception below.
            src = xunleiid.substring(0, 2);
        } else if (flag == 1) {
            src = xunleiid.substring(2, 4);
        } else {
            throw new Exception("getXunleiIdHash error");
        }

        // Bytes use the platform default charset; for ASCII "ab" the sum is 97 + 98 = 195, so mod
        // is 95 and "95" is returned.
        byte[] bytesrc = src.getBytes();
        for (int i = 0; i < bytesrc.length; i++) {
            sum += bytesrc[i];
        }
        mod = sum % 100;
        // Values below 10 get a leading zero so the result has two characters, e.g. 5 becomes
        // "05".
        if (mod < 10) {
            rtn = "0" + mod;
        } else {
            rtn = "" + mod;
        }

        return rtn;
    }

    /**
     * 发送邮件专用
     * @param params    发件人各项内容的参数
     * @return
     */
    public static boolean sendHtmlMail(Map<String, String> params) {
        String host = "smtp.mail.example";
        String username = "MAIL_USERNAME";
        String password = "MAIL_PASSWORD";
        // Missing cc and bcc entries are filled with empty strings in the caller's map, so that
        // map must accept put, and the splits below never see null.
        if (params.get("ccaddress") == null) {
            params.put("ccaddress", "");
        }
        if (params.get("bccaddress") == null) {
            params.put("bccaddress", "");
        }
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.auth", "true");
        // getDefaultInstance returns one JVM-wide session created on its first call, so the
        // properties given here take effect only the first time.
        Session session = Session.getDefaultInstance(props);
        session.setDebug(false);
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(params.get("fromaddress")));
            // toaddress is required and split on ";", with every piece used as given; the cc and
            // bcc loops below skip blank pieces.
            for (String address : params.get("toaddress").split(";")) {
                message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
            }

            for (String address : params.get("ccaddress").split(";")) {
                if (address.trim().length() > 0) {
                    message.addRecipient(Message.RecipientType.CC, new InternetAddress(address));
                }
            }

            for (String address : params.get("bccaddress").split(";")) {
                if (address.trim().length() > 0) {
                    message.addRecipient(Message.RecipientType.BCC, new InternetAddress(address));
                }
            }

            MimeMultipart content = new MimeMultipart();
            if (content == null) {
                return false;
            }
            MimeBodyPart part = new MimeBodyPart();
            // setText sets plain text, and the header set next overrides its Content-Type so the
            // body is sent as GBK HTML.
            part.setText(params.get("body"));
            part.setHeader("Content-Type", "text/html;charset=GBK");
            content.addBodyPart(part);
            message.setSubject(params.get("subject"));
            message.setContent(content);
            message.saveChanges();
            // The transport is closed in finally even if connecting or sending fails.
            Transport transport = session.getTransport("smtp");
            try {
                transport.connect(host, username, password);
                transport.sendMessage(message, message.getAllRecipients());
            } finally {
                transport.close();
            }
            return true;
        } catch (Exception ex) {
            // Any failure, including a missing toaddress, ends here and yields false without
            // logging.
            return false;
        }
    }

    /**
     * 调用shell脚本方法
     * @param path
     * @throws Exception
     */
    public static void callshell(String path) throws Exception  {
       
        // Start time for the elapsed-seconds message printed at the end.
        long time = System.currentTimeMillis();
        try {
            // path is split on whitespace into the command and its arguments, with no shell
            // interpretation; stderr is merged into stdout so that neither can fill up and block.
            Process process = new ProcessBuilder(path.trim().split("\\s+")).redirectErrorStream(true).start();
            InputStreamReader inputReader = new InputStreamReader(process.getInputStream());
            //Reader对输入的文本读取
            LineNumberReader input = new LineNumberReader(inputReader);

            String line;

            // Reads the output line by line until the process closes it; the exit code is not
            // checked.
            while ((line = input.readLine()) != null)
                System.out.println(line);
            input.close();

        } catch (IOException e) {
            System.err.println("IOException " + e.getMessage());
            throw new Exception(e);
        }
        // Elapsed time is in whole seconds from integer division, so a run under one second prints
        // 0.
        System.out.println("callshell:" + path + " and" + (System.currentTimeMillis() - time)/1000 + "second");
    }

    public static DecimalFormat getNumberFormat() {
        // getInstance uses the default locale, so the grouping and decimal symbols come from
        // there. The pattern fixes two decimals, e.g. 1234.5 prints as "1,234.50" where those
        // symbols are comma and dot, 0 as "0.00", and 0.125 rounds half-even to "0.12".
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
        df.setMinimumFractionDigits(2);
        df.setMaximumFractionDigits(2);
        df.setDecimalSeparatorAlwaysShown(true);
        df.applyPattern("###,##0.00");
        return df;
    }

    /**
     * Counter for the last two digits of createApplyId; it is read and written only inside that
     * synchronized method.
     */
    private static int applySerial = 0;

    public static synchronized String createApplyId() {
        String applyId = "";
        // Wraps from 99 back to 0, so the suffix cycles from 00 to 99.
        if (applySerial > 99) {
            applySerial = 0;
        }
        // Concatenates yyMMdd (6 characters), the digits at positions 3 to 12 of the 13-digit
        // millisecond count (10 characters) and the serial padded to 2 characters (e.g. 7 becomes
        // "07"), for 18 characters in all.
        applyId = Utility.otherdateofnow().substring(2, 8)
                + Utility.getTradeSn().substring(3, 13) + createSerial(applySerial + "", 2);
        applySerial++;
        // Any other length is rejected with XLPayRuntimeException rather than returned.
        if (applyId.length() != 18) {
            throw new XLPayRuntimeException("申请号长度错误[" + applyId + "]");
        }
        return applyId;
    }

    /**
     * Returns len copies of b; getGiveLengthBytes uses it for padding.
     */
    public static byte[] getTheBytes(byte b, int len) {
        byte[] s = new byte[len];
        for (int i = 0; i < len; i++)
            s[i] = b;
        return s;
    }

    /**
     * Fits src to exactly len bytes. Longer input keeps its first len bytes; otherwise type 0 pads
     * spaces (byte 32) on the right and any other type pads '0' (byte 48) on the left, e.g. type 1
     * with "12" and len 5 gives "00012". Input already len bytes long comes back as a new array
     * with the same content.
     */
    public static byte[] getGiveLengthBytes(int type, byte[] src, int len) {
        byte[] rtn = new byte[len];
        if (src.length > len) {
            System.arraycopy(src, 0, rtn, 0, len);
            return rtn;
        } else {
            if (type == 0) {
                byte[] s = getTheBytes((byte) 32, len - src.length);
                rtn = addByteArray(src, s);
            } else {
                byte[] s = getTheBytes((byte) 48, len - src.length);
                rtn = addByteArray(s, src);
            }
        }
        return rtn;
    }

    /**
     * Returns a new array holding s1 followed by s2; neither input is changed.
     */
    public static byte[] addByteArray(byte[] s1, byte[] s2) {
        byte[] rtn = new byte[s1.length + s2.length];
        System.arraycopy(s1, 0, rtn, 0, s1.length);
        System.arraycopy(s2, 0, rtn, s1.length, s2.length);
        return rtn;
    }

    /**
     * Cuts a string to at most len GBK bytes without splitting a two-byte character; a string that
     * already fits is returned as is, unpadded.
     */
    public static String getGBKGiveLengthBytes(String srcstr, int len) throws Exception {
        byte[] src = srcstr.getBytes("GBK");
        byte[] rtn = new byte[len];
        String result = null;
        if (src.length <= len) {
            result = srcstr;
        } else {
            int lastbyte = 0;
            int lastbyteindex = 0;
            for (int i = 0; i < len;) {
                // Bytes are signed, so 1..127 counts as a one-byte character and any other value
                // as the lead of a two-byte one; the walk ends on the start of the last character
                // that begins before len.
                if (src[i] < 256 && src[i] > 0) {
                    lastbyte = src[i];
                    lastbyteindex = i;
                    i++;
                } else {
                    lastbyte = src[i];
                    lastbyteindex = i;
                    i += 2;
                }
            }
            // If that character is one byte, or a two-byte one ending exactly at len, the first
            // len bytes are kept.
            if (lastbyte < 256 && lastbyte > 0) {
                rtn = getGiveLengthBytes(0, src, len);
            } else {
                if ((lastbyte > 256 || lastbyte < 0) && lastbyteindex == len - 2) {
                    rtn = getGiveLengthBytes(0, src, len);
                }
                if (lastbyte > 256 || lastbyte < 0) {
                    // A two-byte character starting at len - 1 would be cut in half, so only len -
                    // 1 bytes are kept and one space pads the result to len. E.g. len 5 over "ab"
                    // plus two Chinese characters (6 bytes): characters start at 0, 1, 2 and 4, so
                    // "ab", the first Chinese character and a space are returned.
                    if (lastbyteindex == len - 1) {
                        byte[] tempremarkBytes = new byte[len - 1];
                        System.arraycopy(src, 0, tempremarkBytes, 0, len - 1);
                        rtn = getGiveLengthBytes(0, tempremarkBytes, len);
                    }
                }
            }
            // Decoding the trimmed bytes back as GBK gives the returned string.
            result = new String(rtn, "GBK");
        }
        return result;
    }

    /**
     * 判断IP是否可已公网密钥验证
     * @param reqip
     * @return
     */
    public static boolean isIpVerify(String reqip) {
        boolean flag = false;
        // Looks up the "MonitIpSets" list from PayFunctionConstant; if that list is missing, the
        // size log line throws NullPointerException.
        List<LibClassD> verifyips = PayFunctionConstant.getMonitIpMap().get(
                "MonitIpSets");
        logger.debug("verifyips.size()=" + verifyips.size());
        for (LibClassD ip : verifyips) {
            // Each item's itemno is trimmed and must equal reqip exactly; the loop keeps going
            // after a hit, with the same result.
            if (reqip.equals(ip.getItemno().trim())) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Prints 200 apply ids in a row, enough to see the two-digit serial wrap past 99.
     */
    public static void main(String[] args) {
        try {
            for (int i = 0; i < 200; i++) {
                System.out.println(createApplyId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
