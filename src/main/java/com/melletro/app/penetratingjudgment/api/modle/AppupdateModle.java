/*
 * Sends a uid and an id to ApiService.getAppupdate and gives the AppupdateBean reply to one
 * listener. A fresh Retrofit instance on Api.V3 is built per call. The request runs on the io
 * scheduler and the listener is invoked on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.AppupdateBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppupdateModle {

    /**
     * Holds the only listener; setting it to null stops delivery of later replies.
     */
    OnAppupdateModleListener listener;

    public void setOnAppupdateModleListener(OnAppupdateModleListener listener) {
        this.listener = listener;
    }

    public interface OnAppupdateModleListener {
        void appupdateSuccess(AppupdateBean bean);
    }

    /**
     * Forwards uid and id unchanged and returns before the reply; results reach the caller only
     * through appupdateSuccess.
     */
    public void getMemberCardViewModle(int uid, int id) {
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getAppupdate(uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppupdateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener has no error method, so a failed request produces only this
                        // trace.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AppupdateBean bean) {
                        // Evaluated when the reply lands, not when the request was sent.
                        if (listener != null) {
                            listener.appupdateSuccess(bean);
                        }
                    }
                });
    }
}
