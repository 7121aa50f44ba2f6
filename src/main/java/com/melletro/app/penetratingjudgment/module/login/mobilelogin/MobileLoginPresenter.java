/*
 * Carries the logic of the mobile-number login screen and reaches the UI only through the view
 * interface it is given. sendCode validates the typed number, locks the get-code button and starts
 * the countdown. It then requests a code and keeps the value the server returns in mCode.
 * confirmLogin checks the number again and compares the typed code with mCode before posting both
 * to the login endpoint. A successful login saves the returned data, posts a "loginsuccess" event
 * on the default EventBus and finishes the activity.
 */
package com.melletro.app.penetratingjudgment.module.login.mobilelogin;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机登录界面presenter
 */
public class MobileLoginPresenter implements MobileLoginContract.presenter {
    private MobileLoginContract.view mView;
    /**
     * Code from the last successful send response; until one arrives it is null, so checkCode
     * rejects every login attempt.
     */
    private String mCode;
    private Activity mLoginActivity;
    MobileLoginPresenter(@NonNull MobileLoginContract.view view, @NonNull Activity loginActivity) {
        mView = view;
        // Registers with the view at once, so the view can call sendCode and confirmLogin as soon
        // as construction ends.
        mView.setPresenter(this);
        mLoginActivity = loginActivity;
    }

    @Override
    public void start() {
    }

    private boolean checkMobile(String mobile) {
        // Null or whitespace-only input gets its own prompt; any other input is judged by
        // CommonUtils.checkMobile alone.
        if (mobile == null || TextUtils.isEmpty(mobile.trim())) {
            mView.showToast("请输入手机号");
            return false;
        }
        return CommonUtils.checkMobile(mobile);
    }

    private boolean checkCode() {
        if (TextUtils.isEmpty(mCode)) {
            mView.showToast("请输入验证码");
            return false;
        }
        // An exact string comparison with the current field text, so a stored "1234" rejects "1234
        // ".
        if (!mCode.equals(mView.getCode())) {
            mView.showToast("验证码错误");
            return false;
        }
        return true;
    }

    @Override
    public void sendCode() {
        String mobile = mView.getMobile();
        if (checkMobile(mobile)) {
            // The button is locked and the countdown started before the request goes out, so taps
            // while it is pending do nothing.
            mView.lockGetCodeBtn();
            mView.showCountDown();
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("mobile", mobile);
            OkHttpUtils.getInstance().get(
                    "https://api.app.example//api/v1/getMessage",
                    params, new HttpCallback<CodeBean>() {
                        @Override
                        public void onSuccess(CodeBean data) {
                            // A response can arrive yet report failure; then only its message is
                            // shown and mCode keeps its earlier value.
                            if (data.isSuccess()) {
                                mCode = data.getData();
                                mView.showToast("发送成功");
                            } else {
                                mView.showToast(data.getMsg());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mView.showToast(msg);
                            // A request error makes the button clickable again, while the
                            // countdown started above keeps running.
                            mView.releaseGetCodeBtn();
                        }
                    });
        } else {
            mView.showToast("请输入正确的手机号");
        }
    }

    @Override
    public void confirmLogin(){
        // Because of short-circuit evaluation, checkCode runs only for a number that passes
        // checkMobile.
        if(checkMobile(mView.getMobile()) && checkCode()){
            callLogin();
        }
    }

    private void callLogin(){
        ArrayMap<String, String> params = new ArrayMap<>();
        // Both values are read again from the view at send time instead of being carried over from
        // the checks.
        params.put("mobile",mView.getMobile());
        params.put("code",mView.getCode());
        OkHttpUtils.getInstance().post(
                "https://api.app.example//api/v1/login",
                params, new HttpCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        // The server message is shown whether or not the login succeeded.
                        mView.showToast(data.getMsg());
                        if(data.isSuccess()){
                            // The returned data is saved with the activity as context, and the
                            // event is posted before that activity is finished.
                            LoginUtil.getInstance().saveData(mLoginActivity,data.getData());
                            EventBus.getDefault().post(new MessageEvent("loginsuccess"));
                            mLoginActivity.finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                       mView.showToast(msg);
                    }
                });
    }
}
