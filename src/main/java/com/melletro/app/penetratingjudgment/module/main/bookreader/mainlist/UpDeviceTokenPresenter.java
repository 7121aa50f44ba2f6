/*
 * Sends the device token together with the logged-in user id to the server and tells the view when
 * the call succeeds. setDeviceToken stores the token and calls start right away, so each token set
 * leads to one post. A failed post produces no callback to the view.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.DeviceTokenBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class UpDeviceTokenPresenter implements UpDeviceTokenContract.presenter {

    private List<DeviceTokenBean.DataBean> mSrcSet;

    private UpDeviceTokenContract.view mUpDeviceTokenView;

    public UpDeviceTokenPresenter(@NonNull UpDeviceTokenContract.view mUpDeviceTokenView) {
        this.mUpDeviceTokenView = mUpDeviceTokenView;
        this.mUpDeviceTokenView.setPresenter(this);
        mSrcSet = new ArrayList<>();
    }

    private static final String TAG = "App";
    /**
     * Set only through setDeviceToken and null until then.
     */
    private String devicetoken;

    public void setDeviceToken(String token){
        devicetoken = token;
        // The post goes out at once, so calling start before any token is set sends no real token.
        start();
    }

    @Override
    public void start() {
        Log.d(TAG, "onSuccess2: " + devicetoken);
        ArrayMap<String,String> arrayMap = new ArrayMap<>();
        // String.valueOf turns a null token into the text "null" instead of throwing.
        arrayMap.put("devicetoken",String.valueOf(devicetoken));
        arrayMap.put("userid", LoginUtil.getInstance().getUserId(App.context));
        OkHttpUtils.getInstance().post(Api.V1.concat("updateDeviceToken"), arrayMap, new HttpCallback<DeviceTokenBean>() {
            @Override
            public void onSuccess(DeviceTokenBean response) {
                // The view receives this presenter's own list; the response body is not read.
                mUpDeviceTokenView.updateData(mSrcSet);
            }
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

}
