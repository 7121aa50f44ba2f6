/*
 * Loads one class's info over HTTP and hands it to the view. The constructor binds the presenter
 * to its view. setUid stores the user id. start builds the request path from the flag and class
 * id, shows loading, and issues a GET with the user id as a parameter. Both callback paths hide
 * loading, then either pass non-null data to the view or show the error text as a toast.
 */
package com.melletro.app.penetratingjudgment.module.fm.manuscript;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class FMManuscriptPresenter implements FMManuscriptContract.FMManuscriptPresenter {
    private FMManuscriptContract.FMManuscriptView mView;
    private String mClassId;
    private String mFlag;
    private String mUrl;
    private String mUserId;

    FMManuscriptPresenter(@NonNull FMManuscriptContract.FMManuscriptView view,
        @NonNull String classId,String flag) {
        mView = view;
        mView.setPresenter(this);
        mClassId = classId;
        mFlag = flag;
    }

    @Override
    public void start() {
        // Reads mUserId, so setUid needs to run before start for the userid parameter to carry a
        // value.
        mView.showLoading();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userid", mUserId);
        // When mFlag matches neither constant, mUrl keeps whatever it held before this call.
        if (FMClassData.AUDIO_TYPE_EXPRESS.equals(mFlag)){
            mUrl="/api/v2/getJrsdClassInfoByClassId/";
        }else if (FMClassData.AUDIO_TYPE_FM.equals(mFlag)){
            mUrl="/api/v2/getFMClassInfoByClassId/";
        }
        OkHttpUtils.getInstance()
            .get("https://api.app.example/".concat(mUrl).concat(mClassId), params,
                new HttpCallback<FMClassBean>() {
                    @Override
                    public void onSuccess(FMClassBean bean) {
                        mView.hideLoading();
                        if (bean.getData() != null) {
                            mView.setData(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String e) {
                        mView.hideLoading();
                        mView.showToast(e);
                    }
                });
    }

    @Override
    public void setUid(String uid) {
        mUserId = uid;
    }
}
