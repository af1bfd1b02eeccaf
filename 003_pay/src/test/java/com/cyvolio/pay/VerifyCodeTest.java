package com.cyvolio.pay;

import static org.junit.Assert.assertFalse;

import com.cyvolio.pay.util.Utility;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.Test;

/** The verify-code check against the verify server (verify_code_ip, port 80). */
public class VerifyCodeTest {

	@Test
	public void serverClosingWithoutReplyIsNoSuccess() throws Exception {
		final ServerSocket server = new ServerSocket(80, 1, InetAddress.getByName("127.0.0.1"));
		try {
			new Thread() {
				public void run() {
					try {
						// Accepts one connection and closes it at once; the catch ends the thread
						// if the socket is closed first.
						server.accept().close();
					} catch (Exception e) {
						// the test ends
					}
				}
			}.start();
			assertFalse(Utility.isVerify(ActivityTest.request(new HashMap<String, String[]>(), new HashMap<String, Object>()), "1234"));
		} finally {
			// Closing the socket also releases a still-blocked accept.
			server.close();
		}
	}
}
