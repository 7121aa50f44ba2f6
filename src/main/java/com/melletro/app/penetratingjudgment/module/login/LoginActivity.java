/*
 * Shows the login screens as fragments inside the container R.id.fl_login_content. initView must
 * run first: it gets the FragmentManager, builds one instance of each of the four fragments, and
 * adds only the main one. After that, fragments such as ChangePasswordFragment call switchFragment
 * with one of the tag constants, and mCurrentFragment records which fragment is visible between
 * calls. The activity also passes activity results to UMShareAPI and releases it when destroyed.
 * It hides the soft keyboard whenever it pauses.
 */
package com.melletro.app.penetratingjudgment.module.login;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.umeng.socialize.UMShareAPI;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.login.changepassword.ChangePasswordFragment;
import com.melletro.app.penetratingjudgment.module.login.loginmain.LoginMainFragment;
import com.melletro.app.penetratingjudgment.module.login.mobilelogin.MobileLoginFragment;
import com.melletro.app.penetratingjudgment.module.login.userregister.UserRegisterFragment;

/**
 *
 *  FragmentManager管理Fragment
 *  主Fragment在initView中通过add添加；切换时先hide上一个Fragment，
 *  再按标签show下一个Fragment，尚未添加的Fragment先add
 */
public class LoginActivity extends BaseActivity
{
    /**
     * These constants serve two roles: they are the FragmentManager tags and the case labels in
     * switchFragment, so a fragment's tag always matches the key used to find it again.
     */
    public static final String FRAGMENT_LOGIN_MAIN = "main";
    public static final String FRAGMENT_LOGIN_LOGIN_BY_MOBILE = "mobile";
    public static final String FRAGMENT_LOGIN_REGISTE = "registe";
    public static final String FRAGMENT_LOGIN_CHANGE_PW = "changepw";
    private static final String TAG = "LoginActivity";

    /**
     * Only initView uses this transaction; switchFragment begins a new transaction for each step
     * because a committed transaction cannot be reused.
     */
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    /**
     * The fragment now shown in the container; switchFragment hides it before it picks the next
     * one.
     */
    private Fragment mCurrentFragment;
    /**
     * These pre-built instances are used only when findFragmentByTag has nothing for a tag. A
     * later switch to the same tag then finds the added instance and shows it instead of adding
     * another.
     */
    private MobileLoginFragment mMobileLoginFragment;
    private LoginMainFragment mLoginMainFragment;
    private UserRegisterFragment mUserRegisterFragment;
    private ChangePasswordFragment mChangePasswordFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // These three are created now but added only on the first switchFragment to their tag.
        mMobileLoginFragment = new MobileLoginFragment();
        mUserRegisterFragment = new UserRegisterFragment();
        mChangePasswordFragment = new ChangePasswordFragment();
        mFragmentManager = getSupportFragmentManager();//Support库
        //获得FragmentTransaction类实例化对象并启用
        mFragmentTransaction = mFragmentManager.beginTransaction();
        //获取主Fragment
        mLoginMainFragment = new LoginMainFragment();
        //添加主Fragment并显示
        mFragmentTransaction.add(R.id.fl_login_content, mLoginMainFragment, FRAGMENT_LOGIN_MAIN).commit();
        //设置当前Fragment为主Fragment
        mCurrentFragment = mLoginMainFragment;
    }

    /**
     * Example: on the first switchFragment("changepw") from main, main is hidden, no fragment has
     * the tag "changepw", so mChangePasswordFragment is added under it. A later
     * switchFragment("main") hides that fragment and shows main, found by its tag. Each step
     * commits its own transaction with the same slide animations.
     */
    public void switchFragment(String fragmentTag) {

        // Only the first call after initView or a lookup that returned nothing leaves this null;
        // otherwise the visible fragment is hidden before the next is shown.
        if (mCurrentFragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_form_right, R.anim.slide_out_to_right);//动画
            transaction.hide(mCurrentFragment).commit();
        }
        //通过标签获取Fragment
        mCurrentFragment = mFragmentManager.findFragmentByTag(fragmentTag);
        // A miss means the fragment for this tag has never been added, so the matching field
        // instance is added with the tag for later lookups.
        if (mCurrentFragment == null) {//防止没有调用某个Fragment(先添加)
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_form_right, R.anim.slide_out_to_right);//动画
            switch (fragmentTag) {
                case FRAGMENT_LOGIN_MAIN:
                    mCurrentFragment = mLoginMainFragment;
                    break;
                case FRAGMENT_LOGIN_LOGIN_BY_MOBILE:
                    mCurrentFragment = mMobileLoginFragment;
                    break;
                case FRAGMENT_LOGIN_REGISTE:
                    mCurrentFragment = mUserRegisterFragment;
                    break;
                case FRAGMENT_LOGIN_CHANGE_PW:
                    mCurrentFragment = mChangePasswordFragment;
                default:
                    break;
            }
            transaction.add(R.id.fl_login_content, mCurrentFragment, fragmentTag).commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_form_right, R.anim.slide_out_to_right);//动画
            // A found fragment was hidden by an earlier switch, so showing it keeps its views and
            // state instead of recreating it.
            transaction.show(mCurrentFragment).commit();//按标签显示Fragment
        }
    }



    /**
     * Passes every result to UMShareAPI for this activity, so the SDK gets results of screens it
     * started from here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen when the activity is
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        /*隐藏输入法*/
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                // Hides from the focused view's window when one exists; otherwise it falls back to
                // toggleSoftInput. Any exception is only logged, so onPause always completes.
                if ((getCurrentFocus() != null) && (getCurrentFocus().getWindowToken() != null)) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                } else {
                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "onPause: ",e );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and frees the UMShareAPI resources tied to this activity.
        UMShareAPI.get(this).release();
    }
}
