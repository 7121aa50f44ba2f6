/*
 * Binds a phone number to a third-party account in two steps. Tapping the code link checks the
 * number, has a CodePresenter request a verification code and starts a 60-second countdown that
 * locks the number field and the link; the countdown callbacks update the link text and unlock
 * both at the end. When the presenter delivers its result through setResult, the returned code is
 * kept and the bind button gets a listener that compares the typed code with it and posts mobile,
 * code and thirdpartid. A successful response saves the login data, hides the keyboard, opens
 * AllActivity and closes this screen.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.model.entity.LoginBean;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.presenter.CodePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.CodeContract;
import com.melletro.app.penetratingjudgment.utils.CountDownTextUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.CommonUtils;

import java.util.Map;
import java.util.TreeMap;

public class BindPhoneActivity extends BaseActivity implements CodeContract.View, CountDownTextUtils.CountDownListener {

    private static final String TAG = "BindPhoneActivity";

    /**
     * Number captured when the code is requested and sent again on bind; the field is locked
     * during the countdown so it cannot change in between.
     */
    private String phone;
    private int recLen = 60;
    private CountDownTextUtils mCountDownTextUtils;
    /**
     * Assigned only through setPresenter.
     */
    private CodeContract.Presenter presenter;
    @BindView(R.id.edit_inputphone)
    EditText editInputphone;
    @BindView(R.id.edit_inputcode)
    EditText editInputcode;
    @BindView(R.id.text_hqcode)
    TextView textHqcode;
    @BindView(R.id.btn_bindphone)
    Button btnBindphone;
    private int thirdpartid;
    /**
     * Code returned by the code request, checked against the user's input before binding.
     */
    private String data;
    private SharedPreferences user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {

        TitleXML titleXML = new TitleXML(this, "绑定手机号", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        user = App.appContext.getSharedPreferences("user",MODE_PRIVATE);

        Bundle extras = getIntent().getExtras();
        // getInt yields 0 if the key is absent; the extras bundle itself must be present.
        thirdpartid = extras.getInt("thirdpartid");
    }

    @OnClick({R.id.text_hqcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_hqcode:

                //获取验证码
                phone = editInputphone.getText().toString().trim();
                // Emptiness is checked before the format, so an empty field gets its own message.
                if (!TextUtils.isEmpty(phone)) {

                    if (CommonUtils.checkMobile(phone)) {
                        Map<String, String> map = new TreeMap<>();
                        map.put("mobile", phone);
                        // The presenter field is read on the next line, so this relies on the
                        // CodePresenter constructor calling setPresenter on this view.
                        new CodePresenter(this, map);
                        presenter.start();

                        //开启计时器
                        showCountDown();
                    } else {
                        ToastUtil.showShort(App.appContext, "手机号输入错误!!!");
                    }
                } else {
                    ToastUtil.showShort(App.appContext, "手机号不能为空");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {


    }

    @Override
    public void setPresenter(CodeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(CodeBean result) {
        data = result.getData();

        // The bind button gets its listener only here, and each new result replaces it; the
        // listener reads the data field at click time.
        btnBindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editInputcode.getText().toString().trim();
                // The typed code is trimmed before comparing, so if data is "1234", an input of "
                // 1234 " matches.
                if (!TextUtils.isEmpty(code) && code.equals(data)) {
                    Map<String, String> param = new TreeMap<>();
                    param.put("mobile",phone);
                    param.put("code", code);
                    // Sent as text; it is "0" when the starting intent carried no thirdpartid.
                    param.put("thirdpartid", String.valueOf(thirdpartid));
                    OkHttpUtils.getInstance().post("https://api.appserver.example//api/wxbind", param, new HttpCallback<LoginBean>() {
                        @Override
                        public void onSuccess(LoginBean loginBean) {
                            if (loginBean.isSuccess()) {
                                LoginUtil.getInstance().saveData(BindPhoneActivity.this,loginBean.getData());
                                ToastUtil.showShort(BindPhoneActivity.this, "绑定手机号成功");

                                //隐藏软键盘
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(editInputcode.getWindowToken(), 0);

                                IntentUtils.getIntents().Intent(BindPhoneActivity.this, AllActivity.class, null);

                                // Finishing after starting AllActivity removes this screen from
                                // the back stack.
                                finish();
                            } else {
                                ToastUtil.showShort(BindPhoneActivity.this, loginBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            ToastUtil.showShort(App.appContext, "绑定手机失败(" + code + ")");
                        }
                    });
                } else {
                    ToastUtil.showShort(App.appContext, "验证码错误");
                }
            }
        });
    }

    /*--下面是倒计时--*/

    private void showCountDown() {
        // 60000 ms in total with a tick every 1000 ms, so the link text counts down about once a
        // second.
        mCountDownTextUtils = new CountDownTextUtils(60000, 1000, BindPhoneActivity.this);
        lockMobileEditText();   // 开始倒计时经手机号输入框锁定
        lockGetCodeBtn();
        // The grey text marks the link as locked for the length of the countdown.
        textHqcode.setTextColor(getResources().getColor(R.color.gray_ccc));
        mCountDownTextUtils.start();
    }

    @Override
    public void onCountDown(long leftTime) {

        try {
            // Integer division drops the remainder: a leftTime of 59500 gives "59", shown as
            // "59s".
            String second = String.valueOf(leftTime / 1000);
            String time = String.format("%ss", second);
            textHqcode.setText(time);
        } catch (Exception e) {
            Log.e(TAG, "onCountDown: ", e);
        }

    }

    @Override
    public void onCountDownFinish() {
        try {
            // Restores the lighter colour and the original label, then unlocks the link and the
            // number field.
            textHqcode.setTextColor(getResources().getColor(R.color.gray_c));
            textHqcode.setText(R.string.login_verification_code);
            releaseGetCodeBtn();    //倒计时结束后可以发送验证码
            releaseMobileEditText();
        } catch (Exception e) {
            Log.e(TAG, "onCountDownFinish: ", e);
        }
    }

    /*--释放输入电话号码--*/
    private void releaseMobileEditText() {
        editInputphone.setFocusable(true);
        editInputphone.setFocusableInTouchMode(true);
        editInputphone.setClickable(true);
    }

    /*--锁上输入电话号码--*/
    private void lockMobileEditText() {
        // Removing focusability stops the keyboard from editing the number while a code is
        // pending.
        editInputphone.setFocusable(false);
        editInputphone.setFocusableInTouchMode(false);
        editInputphone.setClickable(true);
    }

    /*--锁住获取验证码点击--*/
    private void lockGetCodeBtn() {
        textHqcode.setClickable(false);
    }

    /*--释放获取验证码点击--*/
    private void releaseGetCodeBtn() {
        textHqcode.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if no code was ever requested; cancelling stops tick callbacks from touching
        // views after the screen is gone.
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
    }
}
