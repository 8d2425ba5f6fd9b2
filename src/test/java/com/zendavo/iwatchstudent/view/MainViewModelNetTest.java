/*
 * Runs MainViewModel calls against a MockWebServer that all tests of the class share, and checks
 * how each reply becomes a Resource. Each test queues a JSON or HTTP reply, waits for the LiveData
 * value with await, and reads what the server recorded with takeRequest. Success carries the data,
 * and a nonzero code gives ERROR with that code. An HTTP failure or an unreachable server gives
 * error code 999.
 */
package com.zendavo.iwatchstudent.view;

import static com.zendavo.iwatchstudent.LiveDataTestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.GetMsgNumResponse;
import com.zendavo.iwatchstudent.net.response.LoginResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The network layer as the screens use it: MainViewModel against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelNetTest {

    /**
     * Static because startServer starts it once for every test, so its queues of replies and
     * recorded requests carry over from one test to the next.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // App.onCreate builds the Retrofit clients from this setting.
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(NetWorkConstant.SERVER_ROOT_PROPERTY);
        server.shutdown();
    }

    /**
     * Queues a 200 reply with the given body; replies are handed out in the order they were
     * queued.
     */
    private static void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void successReachesSuccessWithDataAndTokenHeader() throws Exception {
        // The saved token is what the request must carry in its Token header.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "tok-1");
        answer("{\"code\":0,\"msg\":\"ok\",\"data\":{\"num\":3}}");

        Resource<GetMsgNumResponse> resource = await(new MainViewModel().getMsgNum(1));

        assertEquals(Status.SUCCESS, resource.status);
        assertEquals(3, resource.data.num);
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/inform/unread.do?type=1", request.getPath());
        assertEquals("tok-1", request.getHeader("Token"));
    }

    @Test
    public void serverCodeIsAnErrorBothWays() throws Exception {
        answer("{\"code\":3002,\"msg\":\"验证码错误\",\"data\":null}");
        Resource<GetMsgNumResponse> unwrapped = await(new MainViewModel().getMsgNum(1));
        assertEquals(Status.ERROR, unwrapped.status);
        // getMsgNum unwraps the payload, so an error leaves data null and moves the server's code
        // and msg into the Resource.
        assertEquals(3002, unwrapped.errorCode);
        assertEquals("验证码错误", unwrapped.message);
        assertNull(unwrapped.data);

        answer("{\"code\":3002,\"msg\":\"验证码错误\",\"data\":null}");
        // login keeps the whole Result as data, so even on error the server's msg is still there
        // as data.msg.
        Resource<Result<LoginResponse>> kept = await(new MainViewModel().login("13800000000", "1", "1"));
        assertEquals(Status.ERROR, kept.status);
        assertEquals(3002, kept.errorCode);
        assertEquals("验证码错误", kept.data.msg);
        // The first recorded request is the getMsgNum one, which this test has not taken yet; only
        // the second is the login.
        server.takeRequest();
        assertEquals("/api/user/login.do", server.takeRequest().getPath());
    }

    @Test
    public void noServerIsError999() throws Exception {
        String root = System.getProperty(NetWorkConstant.SERVER_ROOT_PROPERTY);
        // Starting and then shutting down a server gives a root URL with nothing listening on it.
        MockWebServer closed = new MockWebServer();
        closed.start();
        String deadRoot = closed.url("/").toString();
        closed.shutdown();
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, deadRoot);
        try {
            // The clients were built from the old root when the app started, so they are rebuilt
            // to pick up the dead one.
            com.zendavo.iwatchstudent.net.ApiServiceFac.init(RuntimeEnvironment.getApplication());
            Resource<Integer> resource = await(new MainViewModel().checkRealName());
            assertEquals(Status.ERROR, resource.status);
            assertEquals(999, resource.errorCode);
        } finally {
            // Restored so that the App of a later test builds its clients against the shared
            // server again.
            System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, root);
        }
    }

    @Test
    public void httpFailureIsError999() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Resource<Integer> resource = await(new MainViewModel().checkRealName());
        assertEquals(Status.ERROR, resource.status);
        assertEquals(999, resource.errorCode);
        // Takes the request off the shared server so that a later test's takeRequest does not get
        // it first.
        server.takeRequest();
    }
}
