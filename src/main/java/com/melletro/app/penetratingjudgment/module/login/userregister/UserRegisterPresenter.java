/*
 * Validates registration input read from the view and talks to the registration service through
 * OkHttpUtils, reporting outcomes as toasts. sendCode checks the mobile number, locks the get-code
 * button, starts the countdown and requests an SMS code, and a successful reply stores the
 * returned code in mCode. confirmRegister then requires a valid number, an entered code equal to
 * mCode and a valid password before it posts all three, and a successful reply sends the view back
 * to the login main screen.
 */
package com.melletro.app.penetratingjudgment.module.login.userregister;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

public class UserRegisterPresenter implements UserRegisterContract.presenter {

    private UserRegisterContract.view mView;

    /**
     * Code from the last successful sendCode reply; it is null until then, and each later success
     * overwrites it.
     */
    private String mCode;

    public UserRegisterPresenter(@NonNull UserRegisterContract.view view) {
        mView = view;
        mView.setPresenter(this);
    }

    private boolean checkMobile(String mobile) {
        // Null or all-whitespace input fails here without calling CommonUtils, which receives the
        // untrimmed string.
        if (mobile != null && !TextUtils.isEmpty(mobile.trim())) {
            return CommonUtils.checkMobile(mobile);
        } else {
            return false;
        }
    }

    private boolean checkCode() {
        if (TextUtils.isEmpty(mCode)) {
            mView.showToast("请输入验证码");
            return false;
        } else if (!mCode.equals(mView.getCode())) {
            mView.showToast("验证码错误");
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        if (TextUtils.isEmpty(mView.getPassWord())) {
            mView.showToast("请输入密码");
            return false;
        } else if (!mView.getPassWord().matches("^(?=.*\\d)(?=.*[a-zA-Z]).{8,12}$")) {
            mView.showToast("请设置8-12位密码，数字和字母组合");
            return false;
        }
        return true;
    }

    @Override
    public void sendCode() {
        String mobile = mView.getMobile();
        if (!checkMobile(mobile)) {
            mView.showToast("请输入正确的手机号");
            return;
        }
        // The button is locked and the countdown started before the request, so after a failed
        // request it stays locked until the countdown ends.
        mView.lockGetCodeBtn();
        mView.showCountDown();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("mobile", mobile);
        OkHttpUtils.getInstance().get("https://api.register-service.example//api/v1/getMessage", params,
                new HttpCallback<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean result) {
                        if (result.isSuccess()) {
                            mCode = result.getData();
                            mView.showToast("发送成功");
                        } else {
                            mView.showToast(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        mView.showToast(errMsg);
                    }
                });
    }

    @Override
    public void confirmRegister() {
        // The checks run in order and stop at the first failure; checkMobile shows no toast, so a
        // rejected number ends here with no message.
        if (checkMobile(mView.getMobile()) && checkCode() && checkPassword()) {
            callRegister();
        }
    }

    private void callRegister() {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The values are read from the view again here, at send time.
        params.put("mobile", mView.getMobile());
        params.put("code", mView.getCode());
        params.put("password", mView.getPassWord());
        OkHttpUtils.getInstance().post("https://api.register-service.example//api/v1/regist", params,
                new HttpCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        // The server message is shown whether or not registration succeeded.
                        mView.showToast(result.getMsg());
                        if (result.isSuccess()) {
                            mView.switchToLoginMainFrag();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        mView.showToast(errMsg);
                    }
                });
    }

    @Override
    public void start() {
    }
}
