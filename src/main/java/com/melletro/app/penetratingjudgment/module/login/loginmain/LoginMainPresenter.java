/*
 * Drives the two sign-in paths for the login screen. confirmLogin locks the inputs, checks the
 * mobile and password, and posts them to the password-login endpoint; on success it saves the
 * returned data through LoginUtil, posts a "loginsuccess" MessageEvent on EventBus and finishes
 * the activity, otherwise it unlocks the fields. callWxLogin asks the Umeng share API for the
 * WeChat profile, renames its fields into a form and posts that to the WeChat login endpoint. The
 * reply either logs the user in and opens AllActivity, or opens BindPhoneActivity with a
 * thirdpartid. Feedback to the user goes through view toasts.
 */
package com.melletro.app.penetratingjudgment.module.login.loginmain;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melletro.app.penetratingjudgment.activity.BindPhoneActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginMainPresenter implements LoginMainContract.presenter {
    private static final String TAG = "LoginMainPresenter";
    /**
     * Compared with the server's msg in postWXInfo to tell a finished WeChat login from one that
     * needs a phone binding.
     */
    private static final String WX_LOGIN_OK = "ok";
    private static final String WX_LOGIN_ERROR = "error";

    private LoginMainContract.view mView;
    /**
     * Used for the Umeng calls, for starting the next activity and for finishing the login screen.
     */
    private Activity mLoginActivity;

    /**
     * Calling setPresenter here means that creating the presenter is enough to wire it to the
     * view.
     */
    LoginMainPresenter(@NonNull LoginMainContract.view mView,
                       @NonNull Activity mLoginActivity) {
        this.mView = mView;
        this.mLoginActivity = mLoginActivity;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void confirmLogin() {
        // The fields are locked before validation, so each early return below must call
        // releaseEditText, or the fields stay disabled.
        mView.lockEditText();
        String mobile = mView.getMobile();
        String password = mView.getPassword();
        // isEmpty is true for both null and ""; an empty mobile gives a toast, then the fields are
        // unlocked.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            mView.showToast("请输入手机号和密码");
            mView.releaseEditText();
            return;
        }
        // Input like "   " gets past isEmpty but fails here, because checkMobile trims before it
        // checks.
        if (!checkMobile(mobile)) {
            mView.showToast("手机号不正确");
            mView.releaseEditText();
            return;
        }
        callLogin(mobile, password);
    }

    @Override
    public void callWxLogin() {
        // On this path the fields are never locked, so returning without releasing them is
        // consistent.
        if (!UMShareAPI.get(mLoginActivity)
                .isInstall(mLoginActivity, SHARE_MEDIA.WEIXIN)) {
            mView.showToast("请安装微信");
            return;
        }
        // getPlatformInfo returns at once; exactly one of the callbacks below reports the result
        // later.
        UMShareAPI.get(mLoginActivity).getPlatformInfo(mLoginActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Renames the Umeng keys to the server's form names (name to nickname, iconurl to
                // headimgurl); a key that is absent gives a null value.
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                arrayMap.put("openid", map.get("openid"));
                arrayMap.put("nickname", map.get("name"));
                arrayMap.put("headimgurl", map.get("iconurl"));
                try {
                    // An exception raised while building or sending the request is shown as a
                    // toast of its message.
                    postWXInfo(arrayMap);
                } catch (Exception e) {
                    mView.showToast(e.getMessage());
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e(TAG, "onError: ", throwable);
                mView.showToast("微信登陆失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                mView.showToast("微信登陆已取消");
            }
        });
    }

    /**
     * check mobile.
     *
     * @param mobile String
     * @return boolean
     */
    private boolean checkMobile(String mobile) {
        // Null is checked before trim so that trim is never called on null.
        if (mobile == null || TextUtils.isEmpty(mobile.trim())) {
            return false;
        }
        return CommonUtils.checkMobile(mobile);
    }

    /**
     * call login api.
     */
    private void callLogin(String mobile, String password) {
        // Only the password is trimmed, so " abc " is sent as "abc" while the mobile goes out
        // exactly as typed.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("mobile", mobile);
        arrayMap.put("password", password.trim());
        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v1/loginbymobilepwd"),
                arrayMap, new HttpCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        try {
                            // The server's message is shown whether or not the login succeeded.
                            mView.showToast(result.getMsg());
                            if (result.isSuccess()) {
                                // The fields stay locked on this branch because the activity
                                // finishes right after.
                                LoginUtil.getInstance().saveData(mLoginActivity,
                                        result.getData());
                                EventBus.getDefault().post(new MessageEvent("loginsuccess"));
                                mLoginActivity.finish();
                            } else {
                                mView.releaseEditText();
                            }
                        } catch (NullPointerException e) {
                            mView.releaseEditText();
                            mView.showToast("error get result");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Transport or HTTP failures show the given message and unlock the fields
                        // for another try.
                        mView.showToast(msg);
                        mView.releaseEditText();
                    }
                });
    }

    private void postWXInfo(ArrayMap<String, String> arrayMap) {
        OkHttpUtils.getInstance().post("https://api.app.example//api/wxlogin/", arrayMap
                , new HttpCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        LoginBean.DataBean dataBean = result.getData();
                        // Checked in order: a msg of "ok" means logged in, even when data is null;
                        // otherwise null data means failure; otherwise the account needs a phone
                        // number bound to it.
                        if (WX_LOGIN_OK.equals(result.getMsg())) {
                            EventBus.getDefault().post(new MessageEvent("loginsuccess"));
                            LoginUtil.getInstance().saveData(App.context, result.getData());
                            mView.showToast("登录成功");
                            // Opens AllActivity with no extras, then closes the login screen.
                            IntentUtils.getIntents().Intent(mLoginActivity, AllActivity.class, null);
                            mLoginActivity.finish();
                        } else if (dataBean == null) {
                            mView.showToast("微信登陆失败");
                        } else {
                            Bundle bundle = new Bundle();
                            // BindPhoneActivity gets the thirdpartid from the reply so the phone
                            // can be bound to that WeChat account.
                            bundle.putInt("thirdpartid", dataBean.getThirdpartid());
                            mView.showToast("请绑定手机号");
                            IntentUtils.getIntents().Intent(mLoginActivity, BindPhoneActivity.class
                                    , bundle);
                            mLoginActivity.finish();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server message is added after a failure prefix; the fields were
                        // never locked on this path.
                        mView.showToast("登录失败" + msg);
                    }
                });
    }
}
