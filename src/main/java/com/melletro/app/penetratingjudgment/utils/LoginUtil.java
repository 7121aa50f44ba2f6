/*
 * Keeps the signed-in user in the private "user" SharedPreferences through one shared instance.
 * saveData writes the fields of a login answer, and the getters read single keys back with
 * defaults. checkLoginStatus treats a missing or empty token as signed out, shows a toast and
 * opens LoginActivity.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;

/**
 * The signed-in user, kept in the "user" preferences; a stored token means signed in.
 */
public class LoginUtil {
    /**
     * Set once by getInstance's double-checked lock. The object keeps no state of its own; every
     * read and write goes to the preferences of the Context passed in.
     */
    private static LoginUtil loginUtil;

    public static LoginUtil getInstance() {
        if (loginUtil == null) {
            synchronized (LoginUtil.class) {
                if (loginUtil == null) {
                    loginUtil = new LoginUtil();
                }
            }
        }
        return loginUtil;
    }

    private SharedPreferences getUser(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Stores the user a login answered with, under the keys the screens read.
     */
    public void saveData(Context context, LoginBean.DataBean data) {
        // commit writes to disk synchronously before returning, so a screen opened right after
        // login already sees the new token.
        getUser(context).edit()
                .putInt("id", Integer.valueOf(data.getId()))
                .putString("token", data.getToken())
                .putString("name", data.getName())
                .putString("mobile", data.getMobile())
                .putString("avatar", data.getAvatar())
                .putString("my_invite_code", data.getMy_invite_code())
                .putString("sex", data.getSex())
                .putString("birth_day", data.getBirth_day())
                .putString("education", data.getEducation())
                .putString("industry", data.getIndustry())
                .putString("position", data.getPosition())
                .putString("company", data.getCompany())
                .putString("city", data.getCity())
                .commit();
    }

    /**
     * Without a login, says so and opens the login screen, as the screens do where they check the token themselves.
     */
    public boolean checkLoginStatus(Context context) {
        // The default "" makes a token that was never stored count the same as an empty one.
        if (TextUtils.isEmpty(getUser(context).getString("token", ""))) {
            // The toast uses the application context, while the login screen is started from the
            // caller's context.
            ToastUtil.showShort(App.appContext, "请先登录");
            IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
            return false;
        }
        return true;
    }

    public String getUserId(Context context) {
        // Before any saveData this gives "0", because 0 is the default for the missing key.
        return String.valueOf(getUser(context).getInt("id", 0));
    }

    public String getUserType(Context context) {
        // saveData writes no "usertype" key, so after saveData alone this returns the empty
        // default.
        return getUser(context).getString("usertype", "");
    }

    public String getInviteCode(Context context) {
        return getUser(context).getString("my_invite_code", "");
    }
}
