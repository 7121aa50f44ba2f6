/*
 * Fetches ApiService.getApplist for a uid and passes the ApplistBean reply to one listener. Each
 * call builds a Retrofit instance on Api.V3 with Gson and RxJava adapters. The request runs on the
 * io scheduler and the listener is called on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplistModle {

    /**
     * A single slot: the last listener set wins.
     */
    OnApplistModleListener listener;

    public void setOnApplistListener(OnApplistModleListener listener) {
        this.listener = listener;
    }

    public interface OnApplistModleListener {
        void applistSuccess(ApplistBean bean);
    }

    /**
     * Does not block: it returns immediately, and two calls in a row give two separate requests
     * and, if both succeed, two callbacks.
     */
    public void getApplistModle(int uid) {
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getApplist(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApplistBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are dropped after printing, so nothing tells the listener that a
                        // request failed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ApplistBean bean) {
                        // Null-checked at delivery, so a reply that arrives with no listener set
                        // is discarded.
                        if (listener != null) {
                            listener.applistSuccess(bean);
                        }
                    }
                });
    }
}
