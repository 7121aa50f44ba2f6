/*
 * Holds the change-password form. init creates a ChangePasswordPresenter, which registers itself
 * through setPresenter. The get-code button calls sendCode, and the title bar's right tag calls
 * confirmChange. The title bar is rewired on resume and each time the fragment is unhidden,
 * because LoginActivity shows and hides this fragment rather than recreating it.
 * CountDownTextUtils calls back into onCountDown and onCountDownFinish to relabel and re-enable
 * the code button.
 */
package com.melletro.app.penetratingjudgment.module.login.changepassword;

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
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.CountDownTextUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.view,CountDownTextUtils.CountDownListener {

    /**
     * Root view from the base onCreateView; the title bar views are looked up inside it.
     */
    private View mView;
    @BindView(R.id.et_change_password_mobile)
    EditText etMobile;
    @BindView(R.id.et_change_password_code)
    EditText etCode;
    @BindView(R.id.btn_change_password_get_code)
    Button btnGetCode;
    @BindView(R.id.et_change_password_password)
    EditText etPassword;
    /**
     * Set in onResume, so switchToLoginMainFrag and the return click need the fragment to have
     * resumed once.
     */
    private LoginActivity mLoginActivity;
    TextView tvTitle;
    TextView tvRightTag;
    ImageView ivReturn;
    private ChangePasswordContract.presenter mPresenter;
    private CountDownTextUtils mCountDownTextUtils;
    private static final String TAG = "ChangePasswordFragment";
    @Override
    protected void init(View view) {
        // The presenter's constructor calls setPresenter(this), so mPresenter is set as a side
        // effect and the new instance need not be stored here.
        new ChangePasswordPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvRightTag = mView.findViewById(R.id.tv_right_tag);
        ivReturn = mView.findViewById(R.id.return_iv);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be LoginActivity; any other host throws ClassCastException
        // here.
        mLoginActivity = (LoginActivity) getActivity();
        setTitleActionBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            setTitleActionBar();
        }
    }

    @OnClick(R.id.btn_change_password_get_code)
    public void changePasswordOnClick(View view){
        switch (view.getId()) {
            case R.id.btn_change_password_get_code:
                mPresenter.sendCode();
                break;
        }
    }

    @Override
    protected void loadData() {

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
    public String getPassWord() {
        return etPassword.getText().toString();
    }

    /**
     * setClickable(false) ignores taps while a countdown runs; onCountDownFinish calls
     * releaseGetCodeBtn to allow them again.
     */
    @Override
    public void lockGetCodeBtn() {
        btnGetCode.setClickable(false);
    }

    @Override
    public void releaseGetCodeBtn() {
        btnGetCode.setClickable(true);
    }

    /**
     * Any running timer is cancelled first, so only one timer updates the button. 60000 ms with
     * 1000 ms ticks gives a 60-second countdown.
     */
    @Override
    public void showCountDown() {
        btnGetCode.setTextColor(getResources().getColor(R.color.gray_ccc));
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
        mCountDownTextUtils = new CountDownTextUtils(60000, 1000, this);
        mCountDownTextUtils.start();
    }

    @Override
    public void switchToLoginMainFrag() {
        mLoginActivity.switchFragment(LoginActivity.FRAGMENT_LOGIN_MAIN);
    }

    @Override
    public void setPresenter(ChangePasswordContract.presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCountDown(long millisUntilFinished) {
        try {
            // Integer division truncates: 59000 and 59999 ms both give 59, shown as "59s".
            String str = String.format("%ss", String.valueOf(millisUntilFinished / 1000));
            btnGetCode.setText(str);
        }catch (Exception e){
            Log.e(TAG, "onCountDown: ",e.getCause() );
        }
    }

    @Override
    public void onCountDownFinish() {
        try{
            // Restores the normal color and label, then re-enables the button so a new code can be
            // requested.
            btnGetCode.setTextColor(getResources().getColor(R.color.gray_c));
            btnGetCode.setText(R.string.login_verification_code);
            releaseGetCodeBtn();
        }catch (Exception e){
            Log.e(TAG, "onCountDownFinish: ",e.getCause() );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    /**
     * Cancels the timer so its callbacks stop touching the button after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mCountDownTextUtils != null)
        {
            mCountDownTextUtils.cancel();
        }
    }

    /**
     * Sets both texts and replaces both click listeners on each call, so repeated calls leave one
     * listener each. Return goes back to the main fragment, and the right tag submits through
     * confirmChange.
     */
    private void setTitleActionBar() {
        tvTitle.setText("修改密码");
        tvRightTag.setText("确定");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginActivity.switchFragment(LoginActivity.FRAGMENT_LOGIN_MAIN);
            }
        });
        tvRightTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.confirmChange();
            }
        });
    }
}
