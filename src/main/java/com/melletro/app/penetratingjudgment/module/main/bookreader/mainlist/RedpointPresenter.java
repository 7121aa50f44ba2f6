/*
 * Asks the server once for the logged-in user's red-point state, as soon as the presenter is
 * built, and passes the whole response to the view. On a failed response or a network error the
 * view gets only a message. Nothing here retries the request, so another fetch needs an explicit
 * call to start.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class RedpointPresenter implements RedpointContract.presenter {

    /**
     * Last successful response; null until one arrives.
     */
    private RedpointBean mSrcSet;
    private RedpointContract.view mRedpointView;

    public RedpointPresenter(@NonNull RedpointContract.view mRedpointView) {
        this.mRedpointView = mRedpointView;
        this.mRedpointView.setPresenter(this);
        // The request starts inside the constructor, so the view must already handle updateData
        // and showToast when it creates this presenter.
        start();
    }
    private int userid;
    @Override
    public void start() {
        ArrayMap<String,String> arrayMap = new ArrayMap<>();
        arrayMap.put("userid", LoginUtil.getInstance().getUserId(App.context));
        OkHttpUtils.getInstance().post(Api.V3.concat("appMemberInform/appredpoint"), arrayMap, new HttpCallback<RedpointBean>() {
            @Override
            public void onSuccess(RedpointBean response) {
                if (response.isSuccess()) {
                    // The whole response object goes to the view, not just a part of it.
                    mSrcSet = response;
                    mRedpointView.updateData(mSrcSet);
                } else {
                    mRedpointView.showToast(response.getMsg());
                }
            }
            @Override
            public void onError(int code, String msg) {
                mRedpointView.showToast(msg);
            }
        });
    }


}
