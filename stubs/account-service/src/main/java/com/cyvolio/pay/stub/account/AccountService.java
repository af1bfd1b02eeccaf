/*
 * Stand-in for the account service that 001_pay's proxy server calls. It reads the frames of
 * 001's RequestCodec: [4-byte frame length, counting itself][4-byte row length][fields], each field
 * [4-byte length][4-byte name length][name][4-byte value length][value], in GBK, and answers in
 * the same layout. "getuserinfo_base" gets all the user's fields, "getuserinfo" the fields the
 * request sends empty, both with result=200; an unknown user gets result=404, another request 401.
 * Users come from account-users.csv, found by userno, or also by usrname/usernewno for usertype -1.
 */
package com.cyvolio.pay.stub.account;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountService {
	private static final Charset GBK = Charset.forName("GBK");
	private final List<Map<String, String>> users = new ArrayList<>();

	public AccountService() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(AccountService.class.getResourceAsStream("/account-users.csv"), GBK));
		String[] names = in.readLine().split(",");
		for (String line; (line = in.readLine()) != null;) {
			String[] values = line.split(",");
			Map<String, String> user = new LinkedHashMap<>();
			for (int i = 0; i < names.length; i++) {
				user.put(names[i], values[i]);
			}
			users.add(user);
		}
		in.close();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
		new AccountService().start(port);
		System.out.println("Account service stand-in listening on 127.0.0.1:" + port);
	}

	public void start(int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		new Thread(() -> {
			while (true) {
				try {
					Socket socket = server.accept();
					new Thread(() -> serve(socket)).start();
				} catch (IOException e) {
					return;
				}
			}
		}).start();
	}

	/** One connection may carry many requests (the proxy's pooled link) or one (its short link). */
	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] frame = new byte[in.readInt() - 4];
				in.readFully(frame);
				socket.getOutputStream().write(encode(answer(decode(frame))));
			}
		} catch (EOFException e) {
			// the proxy closed the connection
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	Map<String, String> answer(Map<String, String> request) {
		Map<String, String> reply = new LinkedHashMap<>();
		String command = request.get("request");
		Map<String, String> user = find(request.get("userid"), request.get("usertype"));
		if (!"getuserinfo_base".equals(command) && !"getuserinfo".equals(command)) {
			reply.put("result", "401");
		} else if (user == null) {
			reply.put("result", "404");
		} else {
			reply.put("result", "200");
			for (Map.Entry<String, String> field : user.entrySet()) {
				if ("getuserinfo_base".equals(command) || "".equals(request.get(field.getKey()))) {
					reply.put(field.getKey(), field.getValue());
				}
			}
		}
		return reply;
	}

	private Map<String, String> find(String userid, String usertype) {
		for (Map<String, String> user : users) {
			if (user.get("userno").equals(userid) || "-1".equals(usertype)
					&& (user.get("usrname").equals(userid) || user.get("usernewno").equals(userid))) {
				return user;
			}
		}
		return null;
	}

	private static Map<String, String> decode(byte[] frame) {
		ByteBuffer buf = ByteBuffer.wrap(frame);
		int end = buf.getInt() + buf.position();
		Map<String, String> fields = new LinkedHashMap<>();
		while (buf.position() < end) {
			int next = buf.getInt() + buf.position();
			fields.put(string(buf), string(buf));
			buf.position(next);
		}
		return fields;
	}

	private static String string(ByteBuffer buf) {
		byte[] b = new byte[buf.getInt()];
		buf.get(b);
		return new String(b, GBK);
	}

	private static byte[] encode(Map<String, String> fields) throws IOException {
		ByteArrayOutputStream row = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(row);
		for (Map.Entry<String, String> field : fields.entrySet()) {
			byte[] name = field.getKey().getBytes(GBK);
			byte[] value = field.getValue().getBytes(GBK);
			out.writeInt(8 + name.length + value.length);
			out.writeInt(name.length);
			out.write(name);
			out.writeInt(value.length);
			out.write(value);
		}
		return ByteBuffer.allocate(8 + row.size()).putInt(8 + row.size()).putInt(row.size()).put(row.toByteArray()).array();
	}
}
