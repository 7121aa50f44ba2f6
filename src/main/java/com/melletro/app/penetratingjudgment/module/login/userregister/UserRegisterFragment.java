/*
 * Registration screen that reads a mobile number, SMS code and password from its fields and passes
 * both button clicks to the presenter, which calls back into it for field values, toasts and
 * button state. init creates the presenter, which stores itself here through setPresenter, so
 * mPresenter is null until init has run. A valid code request locks the get-code button and starts
 * a countdown whose ticks rewrite the button label until onCountDownFinish restores the label and
 * unlocks it. The title bar is applied on resume and again whenever the fragment is unhidden, and
 * both back controls switch the host LoginActivity to its "main" fragment.
 */
package com.melletro.app.penetratingjudgment.module.login.userregister;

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
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.StatusBarUtils;

/**
 * 注册
 */
public class UserRegisterFragment extends BaseFragment implements UserRegisterContract.view , CountDownTextUtils.CountDownListener{

    private static final String TAG = "ChangePasswordFragment";

    @BindView(R.id.et_change_password_mobile)
    EditText etMobile;

    @BindView(R.id.et_change_password_code)
    EditText etCode;

    @BindView(R.id.btn_change_password_get_code)
    Button btnGetCode;

    @BindView(R.id.et_change_password_password)
    EditText etPassword;

    /**
     * Set through setPresenter when init builds the presenter; a click before that would
     * dereference null.
     */
    private UserRegisterContract.presenter mPresenter;

    /**
     * Holds only the latest countdown, so showCountDown and onDestroy can cancel it; null until
     * the first code request.
     */
    private CountDownTextUtils mCountDownTextUtils;
    /**
     * Host activity, used for every switch back to the "main" fragment.
     */
    private LoginActivity mLoginActivity;
    private View mView;
    private TextView tvTitle;
    private ImageView ivReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_register;
    }

    @Override
    protected void init(View view) {
        // The cast throws ClassCastException unless the host is a LoginActivity.
        mLoginActivity = (LoginActivity) getActivity();
        // the presenter registers itself through setPresenter
        new UserRegisterPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title and back views are looked up in the view the base class returns; both ids must
        // exist there, or setTitleActionBar dereferences null.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        tvTitle = mView.findViewById(R.id.tv_title);
        ivReturn = mView.findViewById(R.id.return_iv);
        return mView;
    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler serves all three views, which UserRegisterFragment_ViewBinding wires here, and
     * it chooses the action by the clicked id.
     */
    @OnClick({R.id.btn_change_password_get_code,
            R.id.btn_user_register_confirm, R.id.tv_user_register_agreement})
    public void userRegisterOnClick(View view) {
        switch (view.getId()) {

            case R.id.btn_change_password_get_code:
                mPresenter.sendCode();
                break;

            case R.id.btn_user_register_confirm:
                mPresenter.confirmRegister();
                break;

            case R.id.tv_user_register_agreement:
                // Opens the agreement screen with no extras.
                IntentUtils.getIntents().Intent(getActivity(), CompanyProfileActivity.class,null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleActionBar();
        // A new TitleXML is built on each resume; its back image returns to the main fragment, as
        // ivReturn does.
        new TitleXML(getActivity(),"注册", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                mLoginActivity.switchFragment("main");
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume does not run again when a hidden fragment is shown, so the title bar is
        // reapplied whenever hidden turns false.
        if (!hidden) {
            setTitleActionBar();
            new TitleXML(getActivity(),"注册", true).init().setListener(new TitleXML.TitleXMLClick() {
                @Override
                public void onImage() {
                    mLoginActivity.switchFragment("main");
                }
            });
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShort(getActivity(), message);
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

    @Override
    public void lockGetCodeBtn() {
        // Only clickability changes; the presenter calls showCountDown right after, which greys
        // the text.
        btnGetCode.setClickable(false);
    }

    @Override
    public void releaseGetCodeBtn() {
        btnGetCode.setClickable(true);
    }

    @Override
    public void showCountDown() {
        btnGetCode.setTextColor(getResources().getColor(R.color.gray_ccc));
        // Cancelling the earlier timer first keeps a single countdown writing the label before a
        // new one, built with 60000L and 1000L, replaces it.
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
        mCountDownTextUtils = new CountDownTextUtils(60000L,1000L,this);
        mCountDownTextUtils.start();
    }

    @Override
    public void switchToLoginMainFrag() {
        // Reached after a successful registration; the status bar is set to white before the
        // switch.
        StatusBarUtils.setWindowStatusBarColor(getActivity(), R.color.white);
        mLoginActivity.switchFragment("main");
    }

    @Override
    public void setPresenter(UserRegisterContract.presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCountDown(long mills) {
        // Exceptions are logged instead of thrown, so a tick that arrives when the button is no
        // longer usable does not crash the app.
        try {
            // Integer division truncates to whole seconds: 59999 ms shows "59s" and 999 ms shows
            // "0s".
            String value = String.format("%ss", String.valueOf(mills / 1000));
            btnGetCode.setText(value);
        } catch (Exception e) {
            Log.e(TAG, "onCountDown: ", e);
        }
    }

    @Override
    public void onCountDownFinish() {
        // getResources throws if the fragment is detached when the countdown ends; the catch logs
        // that, and the button is unlocked only if the lines before releaseGetCodeBtn succeed.
        try {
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
        if (mCountDownTextUtils != null) {
            mCountDownTextUtils.cancel();
        }
    }

    private void setTitleActionBar() {
        tvTitle.setText("注册");
        // Each call sets a fresh listener that replaces the previous one.
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoginActivity.switchFragment("main");
            }
        });

    }
}
