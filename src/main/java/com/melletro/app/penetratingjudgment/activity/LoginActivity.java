/*
 * Handles phone-number login with an SMS code, plus a switch to WeChat login. If a token is
 * already saved, initView goes straight to the main screen. Otherwise the code button starts a
 * 60-second countdown and asks CodePresenter to send a code, and the login button posts the phone
 * and code. On a successful reply, the login button also stores the returned user data in the
 * "user" preferences. The countdown runnable reposts itself through the handler, and onDestroy
 * removes it.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.model.entity.LoginErrorBean;
import com.melletro.app.penetratingjudgment.presenter.CodePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.CodeContract;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallbackT;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;
import com.melletro.app.penetratingjudgment.wxapi.WxShareAndLoginUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the view side of CodeContract; setResult and showMessage ignore what the presenter
 * reports, so the code request's outcome is never shown.
 */
public class LoginActivity extends BaseActivity implements CodeContract.View {

    @BindView(R.id.login_etPhone)
    EditText loginEtPhone;
    @BindView(R.id.login_tvCode)
    TextView loginTvCode;
    @BindView(R.id.login_evCode)
    EditText loginEvCode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_WX)
    LinearLayout loginWX;
    private String phone;
    private CodeContract.Presenter presenter;
    private SharedPreferences user;
    private SharedPreferences.Editor sp;
    private String code;
    Handler handler = new Handler();
    /**
     * Seconds left on the code button; it is reset to 60 each time the countdown ends.
     */
    private int recLen = 60;

    /**
     * Each run shows recLen, decrements it and reposts itself one second later. Starting from 60,
     * the button reads 60, 59 and so on down to 1. The run that shows 1 brings recLen to 0,
     * restores the button's label and clickability, and resets recLen to 60 without reposting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loginTvCode.setClickable(false);//设置不可点击
            loginTvCode.setText("" + recLen);//设置倒计时数字
            loginTvCode.setBackground(getResources().getDrawable(R.drawable.userbackground2));
            recLen--;
            if (recLen == 0) {//倒计时完成
                loginTvCode.setTextSize(14);
                loginTvCode.setText("获取密码");
                loginTvCode.setClickable(true);//重新获得点击
                loginTvCode.setBackground(getResources().getDrawable(R.drawable.userbackground1));
                recLen = 60;//恢复原来的值
            } else {
                loginTvCode.setTextColor(Color.WHITE);
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * A non-empty saved token counts as being logged in, so the login form is skipped entirely.
     */
    @Override
    protected void initView() {
        //Sf 存值
        user = App.context.getSharedPreferences("user", MODE_PRIVATE);
        sp = user.edit();

        // This reads the token written by the login reply handler below on an earlier successful
        // login.
        String token = user.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            IntentUtils.getIntents().Intent(App.context, AllActivity.class,null);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.login_tvCode, R.id.login_btn, R.id.login_WX})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tvCode:
                // The trimmed number is kept in a field because the login button later sends this
                // value, not the field's text at that time.
                phone = loginEtPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {//判断手机号有输入
                    // The countdown starts as soon as the field is non-empty, before the format
                    // check, so an invalid number still locks the button for the countdown.
                    handler.post(runnable);
                    // A number is accepted only if CommonUtils.checkMobile passes and it has at
                    // most 11 characters.
                    if (CommonUtils.checkMobile(phone) && phone.length() <= 11) {
                        Map<String, String> codeMap = new TreeMap<>();
                        codeMap.put("mobile", phone);
                        // As in the other screens, presenter is set only through setPresenter, so
                        // start works only if constructing CodePresenter has called it.
                        new CodePresenter(this, codeMap);
                        presenter.start();
                    } else {
                        ToastUtil.showShort(App.context, "手机号输入错误!!!");
                    }
                } else {
                    ToastUtil.showShort(App.context, "手机号不能为空");
                }
                break;
            case R.id.login_btn:
                int id = user.getInt("id", 0);
                code = loginEvCode.getText().toString().trim();
                // The code must be non-empty and at most 6 characters; anything else shows the
                // warning toast and sends nothing.
                if (!TextUtils.isEmpty(code) && code.length() <= 6) {
                    Map<String, String> map = new TreeMap<>();
                    // phone is null if no code was ever requested on this screen, because it is
                    // only assigned in the code-button branch.
                    map.put("mobile", phone);
                    map.put("code", code);
                    OkHttpUtils.getInstance().post2("https://api.app.example/api/v1/login", map, new HttpCallbackT() {

                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            // a response without user data carries an error message instead
                            if (!(gson.fromJson(result, JsonObject.class).get("data") instanceof JsonObject)){
                                LoginErrorBean loginErrorBean = gson.fromJson(result, LoginErrorBean.class);
                                String data1 = loginErrorBean.getData();
                                ToastUtil.showShort(App.context, data1);
                            }else {
                                LoginBean loginBean = gson.fromJson(result, LoginBean.class);
                                LoginBean.DataBean data = loginBean.getData();
                                // These stored values are what later screens can read from the
                                // "user" preferences; the token is the value initView checks on
                                // the next launch.
                                sp.putInt("id", data.getId());
                                sp.putString("name", data.getName());
                                sp.putString("mobile", data.getMobile());
                                sp.putString("token", data.getToken());
                                sp.putInt("bonus_points", data.getBonus_points());
                                // commit writes synchronously, so the token is stored before the
                                // main screen opens.
                                sp.commit();
                                ToastUtil.showShort(App.context, "登录成功");
                                IntentUtils.getIntents().Intent(App.context, AllActivity.class, null);
                                finish();

                                // The keyboard is hidden using the code field's window token after
                                // the move to the main screen has been started.
                                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                im.hideSoftInputFromWindow(loginEvCode.getWindowToken(), 0);

                                finish();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            ToastUtil.showShort(App.context, "登录失败");
                        }
                    });
                } else {
                    ToastUtil.showShort(App.context, "验证码不能为空及长度不能大于6位");
                }
                break;
            case R.id.login_WX:
                // The activity closes right after the WeChat login request is started, so this
                // screen does not receive the result.
                WxShareAndLoginUtils.WxLogin();
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(CodeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(CodeBean result) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the countdown from updating loginTvCode after the
        // activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
