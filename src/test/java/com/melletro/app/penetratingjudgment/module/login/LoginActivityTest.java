/*
 * Covers three ways the app ties a phone to an account through texted codes: a mobile-code login
 * started from the Mine tab, registration followed by a password login, and binding a phone after
 * a third-party sign-in. Each test starts the test server, waits for the send-success toast, and
 * reads the issued code from ApiServer.codes keyed by phone number. The login test pauses the main
 * screen while LoginActivity is in front and resumes it afterwards, so the Mine tab can then show
 * the user's name and member state.
 */
package com.melletro.app.penetratingjudgment.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.TestServer;
import com.melletro.app.penetratingjudgment.Views;
import com.melletro.app.penetratingjudgment.activity.BindPhoneActivity;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void mobileLoginTakesOnlyTheTextedCodeAndTheMineTabThenShowsTheNameAndMemberState() throws Exception {
        TestServer.start();
        ActivityController<AllActivity> main = Robolectric.buildActivity(AllActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.bnv_all_activity)).setSelectedItemId(R.id.item_bottom_nv_my);
        View mine = main.get().getWindow().getDecorView();
        TestServer.await(() -> Views.find(mine, "点击登录") != null);
        Views.find(mine, "点击登录").performClick();
        // Pausing puts the main screen in the background while login is in front, and the resume
        // below brings it back.
        main.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.btn_mobile_fast_login).performClick();
        // Idling runs the fragment transaction begun by the fast-login button, so the mobile login
        // fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginActivity.FRAGMENT_LOGIN_LOGIN_BY_MOBILE).getView();
        ((EditText) form.findViewById(R.id.et_change_password_mobile)).setText("13800000002");
        form.findViewById(R.id.btn_change_password_get_code).performClick();
        TestServer.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // ApiServer.codes holds the code sent to each phone, so the test uses the real code
        // instead of guessing one.
        String code = ApiServer.codes.get("13800000002");
        ((EditText) form.findViewById(R.id.et_change_password_code)).setText(code + "1");
        form.findViewById(R.id.btn_login_confirm).performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        ((EditText) form.findViewById(R.id.et_change_password_code)).setText(code);
        form.findViewById(R.id.btn_login_confirm).performClick();
        // With the right code the login activity finishes, and that is the signal the test waits
        // for.
        TestServer.await(login::isFinishing);
        main.resume();
        TestServer.await(() -> Views.find(mine, "李四") != null && Views.find(mine, "续费") != null);
        // After login, the gold coin balance is stored as the string "0.0" in the "user"
        // preferences.
        assertEquals("0.0", main.get().getSharedPreferences("user", Context.MODE_PRIVATE).getString("gold_coin", null));
    }

    @Test
    public void aNewUserRegistersWithTheTextedCodeThenLogsInWithThePassword() throws Exception {
        TestServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Views.find(login.getWindow().getDecorView(), "注册").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the register fragment attach before its view is looked up by tag.
        View form = login.getSupportFragmentManager().findFragmentByTag(LoginActivity.FRAGMENT_LOGIN_REGISTE).getView();
        ((EditText) form.findViewById(R.id.et_change_password_mobile)).setText("13900000009");
        form.findViewById(R.id.btn_change_password_get_code).performClick();
        TestServer.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_change_password_code)).setText(ApiServer.codes.get("13900000009"));
        ((EditText) form.findViewById(R.id.et_change_password_password)).setText("abcd1234");
        form.findViewById(R.id.btn_user_register_confirm).performClick();
        TestServer.await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_login_mobile)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abcd1234");
        // Logging in with the same number and password shows that registration stored them.
        login.findViewById(R.id.btn_login_confirm).performClick();
        TestServer.await(login::isFinishing);
    }

    @Test
    public void afterAThirdPartySignInTheTextedCodeBindsThePhone() throws Exception {
        TestServer.start();
        // The screen is opened as it would be after a third-party sign-in, with thirdpartid 7 in
        // its intent.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, new Intent().putExtra("thirdpartid", 7)).setup().get();
        ((EditText) bind.findViewById(R.id.edit_inputphone)).setText("13800000002");
        bind.findViewById(R.id.text_hqcode).performClick();
        // The bind button gets its listener only once the code request has answered, so the test
        // waits on that instead of on a toast.
        TestServer.await(() -> bind.findViewById(R.id.btn_bindphone).hasOnClickListeners());
        ((EditText) bind.findViewById(R.id.edit_inputcode)).setText(ApiServer.codes.get("13800000002"));
        bind.findViewById(R.id.btn_bindphone).performClick();
        TestServer.await(bind::isFinishing);
        // The success toast is checked once the screen has finished.
        assertEquals("绑定手机号成功", ShadowToast.getTextOfLatestToast());
    }
}
