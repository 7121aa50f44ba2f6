/*
 * Validates the entered study card code and posts it, together with the user id, to the activation
 * endpoint. Results are reported back only through the view interface. Each confirmActive call
 * first locks the confirm button and shows loading. Each of its three outcomes (empty input, a
 * server reply or an error) hides loading and releases the button again.
 */
package com.melletro.app.penetratingjudgment.module.studycard.active;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;

import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class StudyCardActivePresenter implements StudyCardActiveContract.presenter {

    private static final String TAG = "StudyCardActivePresente";

    private StudyCardActiveContract.view mStudyCardActiveView;

    private String mUid;

    public StudyCardActivePresenter(@NonNull StudyCardActiveContract.view view, @NonNull String uid) {

        this.mStudyCardActiveView = view;
        this.mUid = uid;
        // Registering with the view here is what gives the activity its presenter, so this object
        // must be built before any confirm click.
        this.mStudyCardActiveView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void confirmActive() {

        mStudyCardActiveView.lockConfirmBtn();
        mStudyCardActiveView.showLoading();

        // The lock and spinner are set before validation, so this branch must reverse both before
        // prompting for a code.
        if (!checkCode()) {
            mStudyCardActiveView.hideLoading();
            mStudyCardActiveView.releaseConfirmBtn();
            mStudyCardActiveView.showToast("请输入激活码");
            return;
        }

        ArrayMap<String, String > params = new ArrayMap<>();
        params.put("uid", mUid);
        params.put("code", mStudyCardActiveView.getCardCode());
        OkHttpUtils.getInstance().post( "https://api.learning-platform.example//api/v1/learnCardBind", params, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean dataBean) {
                mStudyCardActiveView.hideLoading();
                // The server message is shown whether or not activation succeeded; on success,
                // activeSuccess has already started the course screen and finished this one. Any
                // exception in this block, such as from a null reply, shows "error" instead. The
                // finally clause re-enables the button in every case.
                try {
                    if (dataBean.isSuccess()){
                        //激活成功后的行为
                        mStudyCardActiveView.activeSuccess();
                    }

                    mStudyCardActiveView.showToast(dataBean.getMsg());
                } catch (Exception e) {
                    mStudyCardActiveView.showToast("error");
                    Log.w(TAG, "onSuccess: ",e.getCause());
                }finally {
                    mStudyCardActiveView.releaseConfirmBtn();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                mStudyCardActiveView.hideLoading();
                mStudyCardActiveView.releaseConfirmBtn();
                mStudyCardActiveView.showToast(errMsg);
            }
        });
    }

    private boolean checkCode() {
        // Only null or zero-length input is rejected; a code of spaces such as "  " passes and is
        // sent as typed.
        return !TextUtils.isEmpty(mStudyCardActiveView.getCardCode());
    }
}
