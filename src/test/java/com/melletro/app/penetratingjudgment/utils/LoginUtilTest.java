/*
 * Checks LoginUtil against the "user" SharedPreferences file. Saving the data part of a parsed
 * login answer must make the user count as signed in and store each field under its own key. With
 * nothing saved, or with a blank token, nobody is signed in.
 */
package com.melletro.app.penetratingjudgment.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A singleton shared by both tests; each test still starts with empty preferences because
     * Robolectric gives every test a fresh application.
     */
    private final LoginUtil util = LoginUtil.getInstance();

    @Test
    public void whatALoginSavesIsWhatTheScreensReadBack() {
        // The JSON is parsed with Gson into LoginBean as a login answer would be, and only
        // getData() is saved.
        util.saveData(context, new Gson().fromJson("{\"success\":true,\"data\":{\"id\":7,\"token\":\"t7\",\"name\":\"张三\","
                + "\"mobile\":\"13800000001\",\"avatar\":\"http://h/a.png\",\"my_invite_code\":\"A1B2C3\"}}", LoginBean.class).getData());
        assertTrue(util.checkLoginStatus(context));
        // The numeric id 7 comes back as the string "7", while the file keeps it as an int.
        assertEquals("7", util.getUserId(context));
        assertEquals("A1B2C3", util.getInviteCode(context));
        // The file is read directly to pin each key name and stored type.
        SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals(7, user.getInt("id", 0));
        assertEquals("t7", user.getString("token", null));
        assertEquals("张三", user.getString("name", null));
        assertEquals("13800000001", user.getString("mobile", null));
        assertEquals("http://h/a.png", user.getString("avatar", null));
    }

    @Test
    public void withoutATokenNobodyIsSignedIn() {
        assertFalse(util.checkLoginStatus(context));
        // With no saved id, getUserId falls back to "0".
        assertEquals("0", util.getUserId(context));
        // A record with an id but a blank token must not count as a sign-in.
        util.saveData(context, new Gson().fromJson("{\"id\":3,\"token\":\"\"}", LoginBean.DataBean.class));
        assertFalse(util.checkLoginStatus(context));
    }
}
