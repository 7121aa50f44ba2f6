/*
 * Hosts the mobile login screen and hands its clicks to a presenter. init builds a
 * MobileLoginPresenter, whose constructor registers itself back through setPresenter. The
 * presenter reads the typed number and code through this view's getters. It drives the get-code
 * button by locking it and starting a 60-second countdown. Each countdown tick rewrites the button
 * text, and the finish callback restores its colour, label and clickability. Whenever the fragment
 * becomes visible, the title is blanked and the back icon is set to send the host activity to its
 * main fragment.
 */
package com.melletro.app.penetratingjudgment.module.login.mobilelogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.CompanyProfileActivity;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.CountDownTextUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

/**
 * 移动登录页
 */
public class MobileLoginFragment extends BaseFragment implements MobileLoginContract.view, CountDownTextUtils.CountDownListener {
    private static final String TAG = "MobileLoginFragment";
    @BindView(R.id.et_change_password_mobile)
    EditText etMobile;
    @BindView(R.id.et_change_password_code)
    EditText etCode;
    @BindView(R.id.btn_change_password_get_code)
    Button btnGetCode;
    /**
     * Assigned only through setPresenter, when the presenter built in init registers itself.
     */
    private MobileLoginContract.presenter mPresenter;
    /**
     * Current countdown timer, or null before the first code request; replaced on each request and
     * cancelled in onDestroy.
     */
    private CountDownTextUtils mCountDownTextUtils;
    private View mView;
    private LoginActivity mLoginActivity;
    private TextView tvTitle;
    private ImageView ivReturn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class supplies the root view; the title and back icon are looked up in it once
        // so setTitleActionBar can reuse them on every resume.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        tvTitle = mView.findViewById(R.id.tv_title);
        ivReturn = mView.findViewById(R.id.return_iv);
        return mView;
    }

    @Override
    protected void init(View view) {
        // The cast requires the host to be a LoginActivity, because the back icon's handler calls
        // switchFragment on it.
        mLoginActivity = (LoginActivity) getActivity();
        // The presenter is not stored here; its constructor hands itself to this view via
        // setPresenter.
        new MobileLoginPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        setTitleActionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment that is shown again gets no onResume, so the title bar is also reset
        // here each time it becomes visible.
        if(!hidden){
            setTitleActionBar();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mobile_login;
    }

    /**
     * Clicks arrive through the debouncing listeners attached by the view binding.
     */
    @OnClick({R.id.btn_change_password_get_code, R.id.btn_login_confirm, R.id.tv_mobile_login_agrement})
    public void mobileLoginOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_password_get_code:
                mPresenter.sendCode();
                break;
            case R.id.btn_login_confirm:
                mPresenter.confirmLogin();
                break;
            case R.id.tv_mobile_login_agrement:
                IntentUtils.getIntents().Intent(getActivity(), CompanyProfileActivity.class, null);
            default:
                break;

        }
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    @Override
    public String getMobile() {
        return etMobile.getText().toString();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @Override
    public void lockGetCodeBtn() {
        // Only clickability changes here; the grey colour and the countdown text come from
        // showCountDown.
        btnGetCode.setClickable(false);
    }

    @Override
    public void releaseGetCodeBtn() {
        btnGetCode.setClickable(true);
    }

    @Override
    public void showCountDown() {
        btnGetCode.setTextColor(getResources().getColor(R.color.gray_ccc));
        // Cancelling any earlier timer keeps two countdowns from writing to the button at once.
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
        // 60,000 ms in total with a tick every 1,000 ms, so onCountDown runs about once per
        // second.
        mCountDownTextUtils = new CountDownTextUtils(60*1000, 1000, this);
        mCountDownTextUtils.start();//开始计时
    }

    @Override
    public void setPresenter(MobileLoginContract.presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCountDown(long millisUntilFinished) {
        try {
            // Integer division truncates before rounding, so 59,400 ms remaining becomes 59 and
            // the button reads "59s".
            String result = String.valueOf(Math.round(millisUntilFinished / 1000));
            btnGetCode.setText(String.format("%ss", result));
        } catch (Exception e) {
            Log.e(TAG, "onCountDown: ", e);
        }
    }

    @Override
    public void onCountDownFinish() {
        try {
            // Restores the normal colour and label, then ends the lock set when the code was
            // requested.
            btnGetCode.setTextColor(getResources().getColor(R.color.black));
            btnGetCode.setText(R.string.login_verification_code);
            releaseGetCodeBtn();
        } catch (Exception e) {
            Log.e(TAG, "onCountDownFinish: ", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer calls back into this fragment after destruction.
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
    }

    private void setTitleActionBar() {
        // Sets an empty title and makes the back icon ask the host activity to switch to its
        // "main" fragment.
        tvTitle.setText("");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginActivity.switchFragment("main");
            }
        });
    }
}
