/*
 * Login screen for mobile-and-password sign-in. init casts the host to LoginActivity, sets up an
 * action bar whose left tag closes the activity and whose right tag switches to registration, and
 * creates the presenter, which hands itself back through setPresenter. One click handler sends
 * confirm and WeChat taps to the presenter and sends the other taps to the host's switchFragment
 * with a key string. The view methods read the two text fields and lock or unlock them while the
 * presenter checks input or waits on a login request.
 */
package com.melletro.app.penetratingjudgment.module.login.loginmain;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.CustomActionbar;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class LoginMainFragment extends BaseFragment implements LoginMainContract.view {
    private static final String TAG = "LoginMainFragment";

    /**
     * Filled in by the binding class from fragment_login_main and set back to null by its unbind,
     * so these are only usable between the two.
     */
    @BindView(R.id.et_login_mobile)
    EditText etMobile;
    @BindView(R.id.et_login_password)
    EditText etPassword;
    @BindView(R.id.btn_mobile_fast_login)
    Button btnMobileLogin;
    @BindView(R.id.tv_login_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_login_wx_login)
    ImageView ivWxLogin;

    /**
     * Cast in init with no check, so a host that is not a LoginActivity throws ClassCastException
     * there.
     */
    private LoginActivity mLoginActivity;
    /**
     * Null until the LoginMainPresenter constructor calls setPresenter; a click that reaches the
     * presenter cases before then throws, and the catch in loginFragmentOnClick logs it.
     */
    private LoginMainContract.presenter mPresenter;

    @Override
    protected void init(View view) {
        mLoginActivity = (LoginActivity) getActivity();
        new CustomActionbar(mLoginActivity,
                false, true, new CustomActionbar.ActionBarClickListener() {
            @Override
            public void onLeftTagClick() {
                mLoginActivity.finish();
            }

            @Override
            public void onRightTagClick() {
                // The key string must match what LoginActivity.switchFragment expects and is used
                // as spelled.
                mLoginActivity.switchFragment("registe");
            }
        }).init(R.drawable.ic_close, "", "注册");

        // the presenter registers itself through setPresenter
        new LoginMainPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showToast(String error) {
        ToastUtil.showShort(getActivity(), error);
    }

    @Override
    public String getMobile() {
        // Returns the raw text; the presenter checks it for emptiness and trims only the password.
        return etMobile.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void lockEditText() {
        etMobile.setFocusable(false);
        etMobile.setFocusableInTouchMode(false);
        etMobile.setClickable(false);
        etPassword.setFocusable(false);
        etPassword.setFocusableInTouchMode(false);
        etPassword.setClickable(false);
    }

    @Override
    public void releaseEditText() {
         etMobile.setFocusable(true);
        etMobile.setFocusableInTouchMode(true);
        etMobile.setClickable(true);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.setClickable(true);
    }

    @Override
    public void setPresenter(LoginMainContract.presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * One handler for four ids, attached by the binding class through debounced click listeners.
     */
    @OnClick({R.id.btn_login_confirm, R.id.tv_login_forget_password,
            R.id.btn_mobile_fast_login, R.id.iv_login_wx_login})
    public void loginFragmentOnClick(View view) {
        // Any exception from the presenter or a fragment switch is only logged; String.valueOf
        // turns a null message into the text "null", which Log.e accepts.
        try {
            switch (view.getId()) {
                case R.id.btn_login_confirm:
                    mPresenter.confirmLogin();
                    break;
                case R.id.tv_login_forget_password:
                    mLoginActivity.switchFragment("changepw");
                    break;
                case R.id.btn_mobile_fast_login:
                    mLoginActivity.switchFragment("mobile");
                    break;
                case R.id.iv_login_wx_login:
                    mPresenter.callWxLogin();
                    break;
                // Ids outside the four above fall through and do nothing.
                default:
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in LoginMainFragment_ViewBinding, or binding
        // fails.
        return R.layout.fragment_login_main;
    }
}
