package sms.main;

import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import sms.entity.request.QuerySingleSmsStatusRequest;
import sms.entity.request.QueryTemplateStatusRequest;
import sms.entity.request.SendSingleSmsRequest;
import sms.entity.request.SubmitTemplateRequest;
import sms.entity.response.QuerySingleSmsStatusResponse;
import sms.entity.response.QueryTemplateStatusResponse;
import sms.entity.response.SendSingleSmsResponse;
import sms.entity.response.SubmitTemplateResponse;
import stubs.SmsPlatformStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * @description: 各接口经YZXClient对平台替身(stubs/)的测试
 **/
public class YZXClientTest {

    private static HttpServer platform;
    private static String url;

    @BeforeClass
    public static void startPlatform() throws IOException {
        // Port 0 lets the system pick a free port; "demo" and "secret" are the account and key
        // every request is checked against.
        platform = SmsPlatformStub.start(0, "demo", "secret");
        url = "http://localhost:" + platform.getAddress().getPort();
    }

    @AfterClass
    public static void stopPlatform() {
        platform.stop(0);
    }

    @Before
    public void init() {
        // Re-run before every test so a bad key or dead address set by one test can't leak into
        // the next.
        YZXClient.init("demo", "secret", url);
    }

    private static String submitTemplate() {
        SubmitTemplateRequest request = new SubmitTemplateRequest();
        request.setSmsType("1");
        request.setSignature("Demo");
        request.setTemplateContent("Your code is {1}");
        SubmitTemplateResponse response = YZXClient.getResponse(request);
        assertEquals(SmsPlatformStub.SUCCESS, response.getReturn_code());
        assertNotNull(response.getTpl_id());
        return response.getTpl_id();
    }

    private static SendSingleSmsResponse send(String orderId) {
        SendSingleSmsRequest request = new SendSingleSmsRequest();
        request.setMobile("13800000000");
        request.setOrderId(orderId);
        request.setTplId(submitTemplate());
        request.setParams("1234");
        return YZXClient.getResponse(request);
    }

    private static QueryTemplateStatusResponse queryTemplate(String tplId) {
        QueryTemplateStatusRequest request = new QueryTemplateStatusRequest();
        request.setTplId(tplId);
        return YZXClient.getResponse(request);
    }

    @Test
    public void submitsTemplate() {
        submitTemplate();
    }

    @Test
    public void queriesTemplateStatus() {
        String tplId = submitTemplate();
        QueryTemplateStatusResponse response = queryTemplate(tplId);
        assertEquals(SmsPlatformStub.SUCCESS, response.getReturn_code());
        assertEquals(tplId, response.getTpl_id());
        assertEquals("approved", response.getStatus());
    }

    @Test
    public void sendsSingleSms() {
        SendSingleSmsResponse response = send("order-send");
        assertEquals(SmsPlatformStub.SUCCESS, response.getReturn_code());
        assertEquals("order-send", response.getOrder_id());
    }

    @Test
    public void queriesSingleSmsStatus() {
        send("order-status");
        QuerySingleSmsStatusRequest request = new QuerySingleSmsStatusRequest();
        request.setOrderId("order-status");
        QuerySingleSmsStatusResponse response = YZXClient.getResponse(request);
        assertEquals(SmsPlatformStub.SUCCESS, response.getReturn_code());
        assertEquals("order-status", response.getOrder_id());
        assertEquals("delivered", response.getStatus());
    }

    @Test
    public void wrongTradeKeyGetsSignError() {
        YZXClient.init("demo", "not-the-key", url);
        QueryTemplateStatusResponse response = queryTemplate("1");
        assertEquals(SmsPlatformStub.WRONG_ACCOUNT_OR_SIGN, response.getReturn_code());
    }

    @Test
    public void noPlatformGivesNullResponse() throws IOException {
        int freePort;
        // Binding port 0 finds a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused and the test expects null rather than an exception.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        YZXClient.init("demo", "secret", "http://localhost:" + freePort);
        QueryTemplateStatusResponse response = queryTemplate("1");
        assertNull(response);
    }
}
