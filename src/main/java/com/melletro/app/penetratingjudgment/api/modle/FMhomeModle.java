/*
 * Fetches an FMhomeBean for a user id and calls FMidSuccess on the registered listener.
 * getFMhomeModle builds a Retrofit client on Api.V2 with Gson and RxJava call adapters, calls
 * ApiService.getFMhome, subscribes on the io scheduler and observes on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FMhomeModle {

    /**
     * Set through setOnFMhomeListener; it is read only when onNext runs, so the order of setting
     * versus requesting matters only relative to the reply.
     */
    OnFMhomeListener listener;

    public void setOnFMhomeListener(OnFMhomeListener listener) {
        this.listener = listener;
    }

    public interface OnFMhomeListener {
        void FMidSuccess(FMhomeBean bean);
    }

    public void getFMhomeModle(int userId) {
        // Each call creates its own Retrofit instance and subscription; nothing is cached between
        // calls.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getFMhome(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FMhomeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed and not passed on, so FMidSuccess is called only for
                        // a decoded reply.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FMhomeBean bean) {
                        // A missing listener drops the bean without any error.
                        if (listener != null) {
                            listener.FMidSuccess(bean);
                        }
                    }
                });
    }
}
