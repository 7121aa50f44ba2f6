/*
 * Requests a CardShareBean by id from Api.V3 and forwards it to a registered
 * OnCardShareModleListener. getCardShareModle builds a Retrofit client with the OkHttp client from
 * OkHttpUtils, Gson conversion and the RxJava adapter, then calls ApiService.getCardShare. The
 * reply is decoded on the io scheduler and observed on the Android main thread, so the listener
 * may touch views directly.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.CardShareBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardShareModle {

    OnCardShareModleListener listener;

    public void setOnCardShareModleListener(OnCardShareModleListener listener) {
        this.listener = listener;
    }

    /**
     * This interface has only a success method, so a failed request gives the caller no callback
     * at all.
     */
    public interface OnCardShareModleListener {
        void CardShareModleSuccess(CardShareBean bean);
    }

    public void getCardShareModle(int id) {
        // Two calls in a row start two separate requests, and their replies may reach the listener
        // in either order.
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCardShare(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CardShareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CardShareBean bean) {
                        // With no listener registered, the decoded bean is silently discarded.
                        if (listener != null) {
                            listener.CardShareModleSuccess(bean);
                        }
                    }
                });
    }
}
