/*
 * Stand-in for ICBC's bank gateway as 005_icbc calls it: the batch-debit status query
 * (a GB2312 form whose reqData is the query XML; the answer is "reqData=" + Base64 of the reply XML).
 * A payment stand-in: every instruction it knows (icbc-instructions.properties) is not debited;
 * only test code may mark one debited (setDebited). An unknown instruction gets a RetCode error.
 */
package com.cyvolio.pay.stub.icbc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class IcbcGateway {
	private final Properties amounts = new Properties();
	private final Set<String> debited = ConcurrentHashMap.newKeySet();
	private HttpServer server;

	public IcbcGateway() throws IOException {
		InputStream in = IcbcGateway.class.getResourceAsStream("/icbc-instructions.properties");
		amounts.load(in);
		in.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18443;
		new IcbcGateway().start(port);
		System.out.println("ICBC gateway stand-in listening on 127.0.0.1:" + port);
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** For test code only: the bank reports this instruction as debited. */
	public void setDebited(String qryfSeqno) {
		debited.add(qryfSeqno);
	}

	private void handle(HttpExchange ex) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = ex.getRequestBody().read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		String reqData = null;
		for (String pair : buf.toString("ISO-8859-1").split("&")) {
			if (pair.startsWith("reqData=")) {
				reqData = URLDecoder.decode(pair.substring(8), "GB2312");
			}
		}
		byte[] out = ("reqData=" + Base64.getEncoder().encodeToString(reply(reqData).getBytes("GB2312"))).getBytes("ISO-8859-1");
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=GB2312");
		ex.sendResponseHeaders(200, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	/** The reply XML to one query XML. */
	String reply(String reqData) {
		Document q = null;
		try {
			q = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(reqData)));
		} catch (Exception e) {
			// unreadable query: answered as an unknown instruction
		}
		String no = get(q, "QryfSeqno");
		String amt = no == null ? null : amounts.getProperty(no);
		StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"GB2312\"?>\n<CMS><eb><pub>");
		for (String tag : new String[] { "TransCode", "CIS", "BankCode", "ID", "TranDate", "TranTime", "fSeqno" }) {
			el(x, tag, get(q, tag));
		}
		if (amt == null) {
			el(x, "RetCode", "9008");
			el(x, "RetMsg", "指令不存在:" + (no == null ? "" : no));
			return x.append("</pub></eb></CMS>").toString();
		}
		boolean paid = debited.contains(no);
		el(x, "RetCode", "0");
		el(x, "RetMsg", "");
		x.append("</pub><out>");
		el(x, "QryfSeqno", no);
		el(x, "RetTotalNum", "1");
		el(x, "RetTotalAmt", amt);
		x.append("<rd>");
		for (String tag : new String[] { "iSeqno", "QryiSeqno", "QryOrderNo" }) {
			el(x, tag, get(q, tag));
		}
		el(x, "PayAmt", amt);
		el(x, "Result", paid ? "7" : "6");
		el(x, "iRetMsg", paid ? "扣款成功" : "未扣款");
		return x.append("</rd></out></eb></CMS>").toString();
	}

	private static String get(Document q, String tag) {
		return q == null || q.getElementsByTagName(tag).getLength() == 0 ? null
				: q.getElementsByTagName(tag).item(0).getTextContent();
	}

	private static void el(StringBuilder x, String tag, String v) {
		v = v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;");
		x.append('<').append(tag).append('>').append(v).append("</").append(tag).append('>');
	}
}
