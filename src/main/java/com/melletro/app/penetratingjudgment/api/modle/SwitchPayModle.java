/*
 * Requests a SwitchPayBean for a type value from Api.V3 and reports it through
 * OnSwitchPayListener.switchPaySuccess. getSwitchPayModle builds Retrofit with the OkHttp client
 * from OkHttpUtils, Gson conversion and the RxJava call adapter, calls ApiService.getSwitchPay,
 * runs it on the io scheduler and delivers on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SwitchPayBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SwitchPayModle {

    /**
     * Set by setOnSwitchPayListener; it is read inside onNext, so it must be set by the time the
     * reply arrives.
     */
    OnSwitchPayListener listener;

    public void setOnSwitchPayListener(OnSwitchPayListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchPayListener {
        void switchPaySuccess(SwitchPayBean bean);
    }

    public void getSwitchPayModle(int type) {
        // Uses Api.V3, unlike most of the other model classes beside it; a new Retrofit instance
        // is built for every call.
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getSwitchPay(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SwitchPayBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed here and not forwarded, so the caller sees no
                        // switchPaySuccess on failure.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SwitchPayBean bean) {
                        // A missing listener drops the bean.
                        if (listener != null) {
                            listener.switchPaySuccess(bean);
                        }
                    }
                });
    }
}
