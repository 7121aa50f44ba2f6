/*
 * Screen where a user types an activation code and submits it, with the stored user id, through
 * the member-code presenter. The view callback appMemberCode handles the reply bean. initView must
 * run first: it sets up the title bar, reads the user id from the "user" preferences and creates
 * the presenter. A submit disables the confirm button. The reply re-enables it and, depending on
 * card type and code status, shows toasts and may move on to the course list or the card center
 * and close this screen.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.AppMemberCodeView;
import com.melletro.app.penetratingjudgment.api.presenter.AppMemberCodePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AppMemberCodeBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.MyCourseActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ActivateCodeActivity extends BaseActivity implements AppMemberCodeView {
    private static final String TAG = "StudyCardActiveActivity";
    @BindView(R.id.btn_study_card_active_confirm)
    Button btnStudyCardActiveConfirm;
    @BindView(R.id.et_study_card_active_code)
    EditText etStudyCardActiveCode;
    @BindView(R.id.pg_study_card_active_loading)
    ProgressBar pgStudyCardActiveLoading;
    private SharedPreferences mSharedPreferences;
    private int userid;
    private AppMemberCodePresenter appMemberCodePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate_code;
    }

    @Override
    protected void initView() {

        // The back arrow hides the keyboard and closes the screen; the right tag hides it and
        // opens the usage-instructions screen.
        new TitleXML(this, "激活码", true, "说明")
                .init()
                .setListener(new TitleXML.TitleXMLClick() {
                                 @Override
                                 public void onImage() {
                                     clearFocus();
                                     finish();
                                 }
                             }
                        , new TitleXML.OnRightTagClickListener() {
                            @Override
                            public void onClick() {
                                clearFocus();
                                IntentUtils.getIntents().Intent(ActivateCodeActivity.this, ActivateCodeIntroActivity.class, null);
                            }
                        }
                );
        clearFocus();
        mSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to id 0 when no user id is stored, and that 0 is sent as is.
        userid = mSharedPreferences.getInt("id", 0);
        appMemberCodePresenter = new AppMemberCodePresenter(this);

    }

    //获取激活码
    public String getCardCode() {
        // Returns the raw text, untrimmed, so spaces typed around the code are submitted too.
        return etStudyCardActiveCode.getText().toString();
    }

    //清除编辑框焦点
    public void clearFocus() {
        //清除焦点
        etStudyCardActiveCode.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            try {
                // getCurrentFocus can return null once the field has lost focus, so the resulting
                // exception is caught and logged instead of crashing.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
            } catch (Exception e) {
                Log.w(TAG, "clearFocus: ", e);
            }
        }
    }

    /**
     * Opens the course list and closes this screen; appMemberCode does the same inline for card
     * type 1 rather than calling this.
     */
    public void activeSuccess() {
        IntentUtils.getIntents().Intent(this, MyCourseActivity.class, null);
        finish();
    }

    @OnClick(R.id.btn_study_card_active_confirm)
    public void onActiveBtnClick() {
        // The field text is sent as typed, empty included. The button stays disabled until a
        // reply re-enables it.
        appMemberCodePresenter.getAppMemberCodePresenter(userid, getCardCode());
        Log.w(TAG, "onActiveBtnClick");
        clearFocus();
        btnStudyCardActiveConfirm.setEnabled(false);
    }


    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the base back handling, which may already have started
        // finishing the screen.
        super.onBackPressed();
        clearFocus();
    }


    @Override
    public void appMemberCode(AppMemberCodeBean appMemberCodeBean) {//激活码详情
        Log.i("appMemberCode", appMemberCodeBean.toString());
        // Status 200 is handled below. Any other status re-enables the button and toasts the
        // server message.
        if (appMemberCodeBean.getStatus() == 200) {
            // The button is re-enabled and the server message shown first, so every status-200
            // reply gives at least one toast before any code-status toast.
            btnStudyCardActiveConfirm.setEnabled(true);
            ToastUtil.showShort(App.appContext, appMemberCodeBean.getMsg());
            // Card type 1 treats code status 1 as success and opens the course list. Every other
            // card type treats status 0 as success, posting an event before opening the card
            // center. Other listed statuses only toast, and unlisted statuses add nothing more.
            if (appMemberCodeBean.getData().getCardtype() == 1) {
                if (appMemberCodeBean.getData().getCodestatus() == 0) {
                    ToastUtil.showShort(App.appContext, "一个用户只能绑定一张体验卡");
                } else if (appMemberCodeBean.getData().getCodestatus() == 1) {
                    ToastUtil.showShort(App.appContext, "激活成功");
                    IntentUtils.getIntents().Intent(this, MyCourseActivity.class, null);
                    finish();
                } else if (appMemberCodeBean.getData().getCodestatus() == 2) {
                    ToastUtil.showShort(App.appContext, "该卡已被使用");
                } else if (appMemberCodeBean.getData().getCodestatus() == 3) {
                    ToastUtil.showShort(App.appContext, "该卡已失效");
                } else if (appMemberCodeBean.getData().getCodestatus() == 4) {
                    ToastUtil.showShort(App.appContext, " 找不到激活码");
                } else if (appMemberCodeBean.getData().getCodestatus() == 5) {
                    ToastUtil.showShort(App.appContext, "该用户不存在");
                }

            } else {
                if (appMemberCodeBean.getData().getCodestatus() == 0) {
                    // Broadcasts the "aliWxpay" message on the default EventBus before leaving for
                    // the card center.
                    EventBus.getDefault().post(new MessageEvent("aliWxpay"));
                    ToastUtil.showShort(App.appContext, "激活成功");
                    IntentUtils.getIntents().Intent(this, CardCenterActivity.class, null);
                    finish();
                } else if (appMemberCodeBean.getData().getCodestatus() == 1) {
                    ToastUtil.showShort(App.appContext, "找不到激活码");
                } else if (appMemberCodeBean.getData().getCodestatus() == 1) {
                    ToastUtil.showShort(App.appContext, "该卡已被使用");
                } else if (appMemberCodeBean.getData().getCodestatus() == 1) {
                    ToastUtil.showShort(App.appContext, "该卡已失效");
                }
            }

        } else {
            btnStudyCardActiveConfirm.setEnabled(true);
            ToastUtil.showShort(App.appContext, appMemberCodeBean.getMsg());
        }
    }
}
