/*
 * Screen where the user types a study card code and submits it for activation, using a
 * view/presenter split. initView sets up the title bar, reads the stored user id and builds
 * StudyCardActivePresenter. The presenter's constructor hands itself back through setPresenter,
 * and only after that can a confirm click reach mPresenter. The presenter then drives the UI
 * through the view methods here. It locks the button and shows the spinner while a request runs,
 * reads the code with getCardCode, and calls activeSuccess to move on to MyCourseActivity.
 */
package com.melletro.app.penetratingjudgment.module.studycard.active;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.MyCourseActivity;
import com.melletro.app.penetratingjudgment.module.studycard.intro.StudyCardIntroActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class StudyCardActiveActivity extends BaseActivity implements StudyCardActiveContract.view {

    private static final String TAG = "StudyCardActiveActivity";

    @BindView(R.id.et_study_card_active_code)
    EditText etStudyCardActiveCode;
    @BindView(R.id.btn_study_card_active_confirm)
    Button btnStudyCardActiveConfirm;
    @BindView(R.id.pg_study_card_active_loading)
    ProgressBar pgStudyCardActiveLoading;

    private SharedPreferences mSharedPreferences;

    private StudyCardActiveContract.presenter mPresenter;

    @Override
    protected void initView() {

        // The first title callback closes the screen and the second opens StudyCardIntroActivity.
        // Both hide the keyboard first so it does not stay on screen across the change.
        new TitleXML(StudyCardActiveActivity.this, "激活学习卡", true, "说明").init()
                .setListener(() -> {
                    clearFocus();
                    finish();
                }, () -> {
                    clearFocus();
                    IntentUtils.getIntents().Intent(StudyCardActiveActivity.this, StudyCardIntroActivity.class, null);
                });

        clearFocus();

        mSharedPreferences = getSharedPreferences("user", MODE_PRIVATE);

        // The id is read from the private "user" preferences as an int and passed on as text. With
        // no stored id it defaults to 0, so the presenter gets "0". The presenter is not assigned
        // here: it registers itself through setPresenter.
        new StudyCardActivePresenter(this, String.valueOf(mSharedPreferences.getInt("id", 0)));
    }

    @Override
    public void showToast(String text) {
        ToastUtil.showShort(this, text);
    }

    @Override
    public void showLoading() {
        pgStudyCardActiveLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pgStudyCardActiveLoading.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_card_active;
    }

    @Override
    public String getCardCode() {
        // Returns the text exactly as typed, with no trimming, so the presenter's empty check and
        // the request both see any surrounding spaces.
        return etStudyCardActiveCode.getText().toString();
    }

    @Override
    public void clearFocus() {
        etStudyCardActiveCode.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            try {
                // getCurrentFocus returns null when no view has focus; the resulting exception is
                // caught and logged rather than thrown.
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                Log.w(TAG, "clearFocus: ", e.getCause());
            }
        }
    }

    @Override
    public void lockConfirmBtn() {
        btnStudyCardActiveConfirm.setEnabled(false);
    }

    @Override
    public void releaseConfirmBtn() {
        btnStudyCardActiveConfirm.setEnabled(true);
    }

    @Override
    public void activeSuccess() {
        // Opens the course list and then finishes, so going back from there does not return to
        // code entry.
        IntentUtils.getIntents().Intent(StudyCardActiveActivity.this, MyCourseActivity.class, null);
        //关闭激活码界面
        finish();
    }

    @Override
    public void setPresenter(StudyCardActiveContract.presenter presenter) {
        mPresenter = presenter;
    }


    @OnClick(R.id.btn_study_card_active_confirm)
    public void onActiveBtnClick() {

        clearFocus();

        mPresenter.confirmActive();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearFocus();
    }
}
