/*
 * Sends an amount and a user id to the getCompanyPay endpoint on Api.V2 and passes the resulting
 * WxToPriceBean to the listener set through setOnWxToPriceListener. The request runs on the io
 * scheduler and its result arrives on the Android main thread, where the listener field is read at
 * that moment. A failed request calls no listener method.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.WxToPriceBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxToPriceModle {

    public interface OngetWxToPriceListener {
        void getWxToPriceSuccess(WxToPriceBean bean);
    }

    /**
     * Holds at most one listener; a later setter call replaces the earlier one, and whichever is
     * set when a response arrives receives it.
     */
    OngetWxToPriceListener listener;

    public void setOnWxToPriceListener(OngetWxToPriceListener listener) {
        this.listener = listener;
    }

    /**
     * 提现
     *
     * @param amount
     * @param UserID
     */
    public void getWxToPrice(int amount, String UserID) {
        // A new Retrofit instance is built per call on the shared OkHttp client, with Gson
        // conversion and the RxJava call adapter.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCompanyPay(amount, UserID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxToPriceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Empty, so a failed request produces no callback at all.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WxToPriceBean bean) {
                        // No listener means the bean is dropped.
                        if (listener != null) {
                            listener.getWxToPriceSuccess(bean);
                        }
                    }
                });
    }
}
