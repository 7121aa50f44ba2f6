/*
 * Sends a uid and a code to ApiService.getCardBind and passes the MyAccountCardBean reply to one
 * listener. Each call builds its own Retrofit instance on Api.V1. The request runs on the io
 * scheduler and the listener is called on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MyAccountCardBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardBindModle {

    /**
     * One listener at a time; the last one set receives replies.
     */
    OngetCardBindListener listener;

    public void setOnCardBindListener(OngetCardBindListener listener) {
        this.listener = listener;
    }

    public interface OngetCardBindListener {
        void getCardBindSuccess(MyAccountCardBean bean);
    }

    /**
     * uid is a String here, unlike the int uids in the other models, and is sent unchanged; the
     * method returns before any reply.
     */
    public void getCardBind(String uid, String code) {
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCardBind(uid, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyAccountCardBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only printed, so the listener gets no signal that the request failed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MyAccountCardBean bean) {
                        // A reply that arrives with no listener set is dropped, not queued.
                        if (listener != null) {
                            listener.getCardBindSuccess(bean);
                        }
                    }
                });
    }
}
