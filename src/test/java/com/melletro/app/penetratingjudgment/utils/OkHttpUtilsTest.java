/*
 * Checks OkHttpUtils against TestServer. get sends its map as query parameters and hands a parsed
 * CodeBean to onSuccess on the main thread. post2 sends a form and hands back the raw text, and
 * failures reach onError with a code. Both callback helpers write into the shared got array,
 * success in slot 0 and the error code in slot 1, and each test awaits the slot it expects.
 */
package com.melletro.app.penetratingjudgment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    /**
     * Slot 0 holds what onSuccess received and slot 1 the code passed to onError; the final array
     * lets the anonymous callbacks store results the test waits on.
     */
    private final Object[] got = new Object[2];
    /**
     * The looper the success callback ran on, compared with the main looper.
     */
    private Looper calledOn;

    @Before
    public void startServer() throws Exception {
        // JUnit builds a new instance per test, so got starts empty each time and every test gets
        // a started server.
        TestServer.start();
    }

    @Test
    public void getSendsParamsInTheQueryAndHandsTheParsedTypeOverOnTheMainThread() throws Exception {
        OkHttpUtils.getInstance().get(Api.V1 + "getMessage", Collections.singletonMap("mobile", "13800000002"), new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean result) {
                calledOn = Looper.myLooper();
                got[0] = result;
            }
        });
        TestServer.await(() -> got[0] != null);
        // The callback must run on the main looper, not on a network thread.
        assertSame(Looper.getMainLooper(), calledOn);
        assertTrue(((CodeBean) got[0]).isSuccess());
    }

    @Test
    public void post2SendsAFormAndHandsTheTextOver() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("mobile", "13800000001");
        form.put("password", "password1");
        OkHttpUtils.getInstance().post2("https://api.app.example//api/v1/loginbymobilepwd", form, text());
        TestServer.await(() -> got[0] != null);
        assertTrue((String) got[0], ((String) got[0]).contains("\"success\":true"));
    }

    @Test
    public void anHttpErrorGoesToOnError() throws Exception {
        OkHttpUtils.getInstance().get(Api.V1 + "noSuchPath", null, typed());
        TestServer.await(() -> got[1] != null);
        // For an HTTP error the code passed to onError is the status, here 404.
        assertEquals(404, got[1]);
    }

    @Test
    public void anAnswerThatIsNotTheTypeGoesToOnError() throws Exception {
        // The image URL answers 200 with content that does not parse as a CodeBean, so onError
        // receives 200.
        OkHttpUtils.getInstance().get("https://api.courses.example/img/a.png", null, typed());
        TestServer.await(() -> got[1] != null);
        assertEquals(200, got[1]);
    }

    @Test
    public void anUnreachableServerGoesToOnError() throws Exception {
        // Binding port 0 takes a free port; closing it at the end of the block leaves an address
        // where nothing listens.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Pointing api.server at that address sends the Api.V1 request below to the closed
            // port.
            System.setProperty("api.server", "127.0.0.1:" + closed.getLocalPort());
        }
        // A null form is passed, so post2 must cope with no parameters.
        OkHttpUtils.getInstance().post2(Api.V1 + "login", null, text());
        TestServer.await(() -> got[1] != null);
        // With no HTTP answer at all, onError receives -1.
        assertEquals(-1, got[1]);
    }

    /**
     * Callback for a CodeBean, used where the answer should fail before onSuccess.
     */
    private HttpCallback<CodeBean> typed() {
        return new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean result) {
                got[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                got[1] = code;
            }
        };
    }

    /**
     * Callback that receives the raw response text.
     */
    private HttpCallbackT text() {
        return new HttpCallbackT() {
            @Override
            public void onSuccess(String result) {
                got[0] = result;
            }

            @Override
            public void onError(int code, String message) {
                got[1] = code;
            }
        };
    }
}
