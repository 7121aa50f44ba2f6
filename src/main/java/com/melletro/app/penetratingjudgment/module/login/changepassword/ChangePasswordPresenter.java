/*
 * Checks and submits the change-password form. sendCode validates the mobile number, locks the
 * button and starts the countdown before the request, and keeps the code from a successful
 * response in mCode. confirmChange needs the mobile, code and password checks to pass, in that
 * order, before callUpdatePw posts all three fields. A successful reply returns the view to the
 * main login fragment, and every outcome is shown as a toast.
 */
package com.melletro.app.penetratingjudgment.module.login.changepassword;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

public class ChangePasswordPresenter implements ChangePasswordContract.presenter {

    private ChangePasswordContract.view mView;
    /**
     * Null until a getMessage response succeeds, so checkCode fails before any code has been
     * received.
     */
    private String mCode;

    ChangePasswordPresenter(@NonNull ChangePasswordContract.view view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Null, empty or whitespace-only input gets a toast and fails here; any other input is judged
     * by CommonUtils.checkMobile.
     */
    private boolean checkMobile(String mMobile){
        if(mMobile == null || TextUtils.isEmpty(mMobile.trim())){
            mView.showToast("请输入手机号");
            return false;
        }else {
            return CommonUtils.checkMobile(mMobile);
        }
    }

    /**
     * Compares the code returned by the server with the typed one. If the server returned "1234"
     * and the user typed "1243", the check fails with "验证码错误".
     */
    private boolean checkCode(){
        if(TextUtils.isEmpty(mCode)){
            mView.showToast("请输入验证码");
            return false;
        } else if(!mCode.equals(mView.getCode())){
            mView.showToast("验证码错误");
            return false;
        }else{
            return true;
        }
    }

    /**
     * The password must have at least 8 characters: 7 fails with "密码过短" and 8 passes.
     */
    private boolean checkPassword(){
        if(TextUtils.isEmpty(mView.getPassWord())){
            mView.showToast("请输入密码");
            return false;
        }else{
            if(mView.getPassWord().length()<8){
                mView.showToast("密码过短");
                return false;
            }else {
                return true;
            }
        }
    }

    @Override
    public void sendCode() {
        String mMobile = mView.getMobile();
        if(!checkMobile(mMobile)){
            mView.showToast("请输入正确的手机号");
            return;
        }
        // The lock and countdown start before the request, so the button stays disabled for 60
        // seconds even when onError only shows a toast.
        mView.lockGetCodeBtn();
        mView.showCountDown();
        ArrayMap<String, String> mParamMap = new ArrayMap<>();
        mParamMap.put("mobile", mMobile);
        OkHttpUtils.getInstance().get("https://api.app.example//api/v1/getMessage", mParamMap, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean response) {
                if (response.isSuccess()) {
                    mCode = response.getData();
                    mView.showToast("发送成功");
                } else {
                    mView.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                mView.showToast(error_msg);
            }
        });
    }

    @Override
    public void confirmChange() {
        // && stops at the first failing check, so only that check's toast appears and callUpdatePw
        // is skipped.
        if(checkMobile(mView.getMobile())
                &&checkCode()
                &&checkPassword()){
            callUpdatePw();
        }
    }

    private void callUpdatePw(){
        ArrayMap<String, String> mParamMap = new ArrayMap<>();
        mParamMap.put("mobile", mView.getMobile());
        mParamMap.put("code", mView.getCode());
        mParamMap.put("password", mView.getPassWord());
        OkHttpUtils.getInstance().post("https://api.app.example//api/v1/updatePwd", mParamMap, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean response) {
                // The server message is shown whether or not the update succeeded; only success
                // switches fragments.
                mView.showToast(response.getMsg());
                if (response.isSuccess()) {
                    //执行切换Fragment操作，跳转到登录Fragment
                    mView.switchToLoginMainFrag();
                }
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                mView.showToast(error_msg);
            }
        });
    }

}
