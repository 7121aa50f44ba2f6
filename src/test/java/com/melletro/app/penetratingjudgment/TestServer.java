package com.melletro.app.penetratingjudgment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts the API stand-in (stubs/server) on a free port, points the app at it, and
 * runs the main looper until an answer has arrived.
 */
public final class TestServer {

    private TestServer() {
    }

    public static int start() throws Exception {
        return start("stubs/server/seed.json");
    }

    private static int start(String seedFile) throws Exception {
        // ButterKnife re-enables clicks by a runnable on the main looper, which a test may leave
        // unrun; the flag is static and would drop the clicks of the next test.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        int port = ApiServer.start(0, seedFile);
        System.setProperty("api.server", "127.0.0.1:" + port);
        return port;
    }

    /** Starts the stand-in on a copy of the seed in which each first text of a pair is replaced by the second. */
    public static void startOn(String... replacements) throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            seed = seed.replace(replacements[i], replacements[i + 1]);
        }
        Path copy = Files.createTempFile("seed", ".json");
        Files.write(copy, seed.getBytes(StandardCharsets.UTF_8));
        start(copy.toString());
    }

    /** Stores a signed-in user the way the app's login does (LoginUtil.saveData), from login-answer JSON. */
    public static void login(String user) {
        LoginUtil.getInstance().saveData(RuntimeEnvironment.getApplication(), new Gson().fromJson(user, LoginBean.DataBean.class));
    }

    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no answer within 10 s");
    }
}
