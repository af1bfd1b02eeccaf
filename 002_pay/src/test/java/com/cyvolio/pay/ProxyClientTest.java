package com.cyvolio.pay;

import com.cyvolio.pay.constant.ResultConstant;
import com.cyvolio.pay.constant.UserType;
import com.cyvolio.pay.proxy.dto.request.GetUserBaseInfo;
import com.cyvolio.pay.proxy.dto.request.GetUserIdByName;
import com.cyvolio.pay.proxy.dto.request.GetUserPhoneById;
import com.cyvolio.pay.proxy.dto.response.UserBaseInfoResponse;
import com.cyvolio.pay.proxy.dto.response.UserIdResponse;
import com.cyvolio.pay.proxy.dto.response.UserPhoneResponse;
import com.cyvolio.pay.stub.account.AccountService;

import java.io.IOException;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The client library against the proxy server (001's Starter) and the account-service stand-in.
 */
public class ProxyClientTest {

    @BeforeClass
    public static void start() throws Exception {
        AccountService.main(new String[0]);
        Starter.main(new String[0]);
        // Same readiness wait as ProxyServerTest: at most 52 connection attempts, 100 ms apart.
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

    @Test
    public void userBaseInfo() {
        UserBaseInfoResponse info = new GetUserBaseInfo("10000001").request();
        assertNull(info.getErrorMsg());
        assertEquals("10000001", info.getUserno());
        assertEquals("1", info.getUsertype());
        assertEquals("860001", info.getUsernewno());
        assertEquals("alice", info.getUsrname());
    }

    @Test
    public void userIdByName() {
        assertEquals("10000002", new GetUserIdByName("bob").request().getUserid());
    }

    @Test
    public void userPhoneById() {
        // Passes the user type explicitly as UserType.UID; the test below uses the one-argument
        // form instead.
        assertEquals("13900000002", new GetUserPhoneById("10000002", UserType.UID).request().getPhone());
    }

    @Test
    public void unknownUserComesBackWithTheServersCode() {
        UserPhoneResponse phone = new GetUserPhoneById("999").request();
        // On error the data field stays null, while the server's code and message come through
        // unchanged.
        assertNull(phone.getPhone());
        assertEquals("404", phone.getErrorMsg().getCode());
        assertEquals("USER_NOT_EXISTE", phone.getErrorMsg().getMessage());
    }

    @Test
    public void noAnswerComesBackAsServerInternalError() {
        // the server closes a request for a service it doesn't map without answering
        UserIdResponse id = new AbstractProxyRequest<UserIdResponse>() {
            public String getServiceName() {
                return "noSuchService";
            }
        }.request();
        // The code string is mapped back to its constant, so the check holds whatever code
        // SERVER_INTERNAL_ERROR carries.
        assertEquals(ResultConstant.SERVER_INTERNAL_ERROR, ResultConstant.getResultConstant(id.getErrorMsg().getCode()).get());
        // Only the message's presence is checked; its text is not fixed by this test.
        assertNotNull(id.getErrorMsg().getMessage());
    }
}
