/*
 * Screen where the user types a study card code to activate it, with a vertical list of cards
 * shown through CardAdapter below. initView sets up the title bar, hides the keyboard, builds a
 * StudyCardActivePresenter from the stored user id and starts a CardPresenter load. The activation
 * side talks back through the view callbacks here (loading bar, button lock, toast, success) and
 * reads the typed code through getCardCode. The title back button, the intro link, the confirm
 * button and the system back key all first drop focus from the code field and hide the soft
 * keyboard.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycard;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.CardAdapter;
import com.melletro.app.penetratingjudgment.api.iview.CardView;
import com.melletro.app.penetratingjudgment.api.presenter.CardPresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CardBean;
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.MyCourseActivity;
import com.melletro.app.penetratingjudgment.module.studycard.active.StudyCardActiveContract;
import com.melletro.app.penetratingjudgment.module.studycard.active.StudyCardActivePresenter;
import com.melletro.app.penetratingjudgment.module.studycard.intro.StudyCardIntroActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

/**
 * 我的卡中心
 */
public class StudyCardCenterActivity extends BaseActivity implements StudyCardActiveContract.view, CardView {

    private static final String TAG = "StudyCardActiveActivity";
    @BindView(R.id.btn_study_card_active_confirm)
    Button btnStudyCardActiveConfirm;
    @BindView(R.id.et_study_card_active_code)
    EditText etStudyCardActiveCode;
    @BindView(R.id.pg_study_card_active_loading)
    ProgressBar pgStudyCardActiveLoading;
    @BindView(R.id.ry_card_center)
    RecyclerView ry_card_center;
    /**
     * Loads the card list; results come back through cardSuccess.
     */
    private CardPresenter cardPresenter;

    private CardAdapter cardAdapter;


    /**
     * Assigned only through setPresenter, so onActiveBtnClick relies on that call having happened
     * before the first click.
     */
    private StudyCardActiveContract.presenter mPresenter;
    private SharedPreferences mSharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_center;
    }

    @Override
    protected void initView() {

        new TitleXML(this, "激活学习卡", true, "说明").init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                clearFocus();
                finish();
            }
        }, new TitleXML.OnRightTagClickListener() {
            @Override
            public void onClick() {
                clearFocus();
                IntentUtils.getIntents().Intent(StudyCardCenterActivity.this, StudyCardIntroActivity.class, null);
            }
        });


        clearFocus();//edit失去焦点

        // The user id is read as an int and passed on as a string; with no stored "id" it is 0, so
        // the presenter receives "0".
        mSharedPreferences = getSharedPreferences("user", MODE_PRIVATE);//获取uid
        new StudyCardActivePresenter(this, String.valueOf(mSharedPreferences.getInt("id", 0)));




        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ry_card_center.setLayoutManager(layoutManager);


        cardPresenter = new CardPresenter(this);
        cardPresenter.getCardPresenter(0);

        cardAdapter = new CardAdapter(this, null);
        ry_card_center.setAdapter(cardAdapter);
        ry_card_center.setNestedScrollingEnabled(true);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShort(StudyCardCenterActivity.this, message);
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
    public String getCardCode() {
        // Returned exactly as typed, with no trimming; an empty field yields an empty string.
        return etStudyCardActiveCode.getText().toString();
    }

    @Override
    public void clearFocus() {
        etStudyCardActiveCode.clearFocus();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {

            // getCurrentFocus returns null when no view holds focus, which makes this call throw;
            // the exception is caught and logged as a warning, so the keyboard step is simply
            // skipped.
            try {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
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
        IntentUtils.getIntents().Intent(StudyCardCenterActivity.this, MyCourseActivity.class, null);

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


    @Override
    public void cardSuccess(CardBean cardBean) {
        cardAdapter = new CardAdapter(this, null);
        ry_card_center.setAdapter(cardAdapter);
        ry_card_center.setNestedScrollingEnabled(true);
    }
}
