/*
 * Fetches a CodeBean for a string key from Api.V1 and hands it to OnGetImgListener.UnicornSuccess.
 * getImg builds Retrofit with the OkHttp client from OkHttpUtils, Gson and the RxJava adapter,
 * calls ApiService.getImg, subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetImgModle {

    /**
     * Set through setOnGetImgListenerListener and read only in onNext, on the main thread.
     */
    OnGetImgListener listener;

    public void setOnGetImgListenerListener(OnGetImgListener listener) {
        this.listener = listener;
    }

    public interface OnGetImgListener {
        void UnicornSuccess(CodeBean bean);
    }

    /**
     * The key is passed to ApiService.getImg unchanged; every call builds a new Retrofit and
     * issues its own request, so rapid repeat calls can produce several callbacks in any order.
     */
    public void getImg(String key) {
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getImg(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are printed only; UnicornSuccess is never called for them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CodeBean bean) {
                        // Without a listener the CodeBean is dropped.
                        if (listener != null) {
                            listener.UnicornSuccess(bean);
                        }
                    }
                });
    }
}
