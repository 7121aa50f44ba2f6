/*
 * Sends an openid, a userid, a nickname and a headimgurl to ApiService.getBindWx and hands the
 * WxToPriceBean reply to one listener. Every call builds a Retrofit instance on Api.V2 with Gson
 * and RxJava adapters. The request runs on the io scheduler and the reply is delivered on the
 * Android main thread.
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

public class BindWxModle {

    /**
     * The single listener, replaced by each setter call.
     */
    OngetBindWxListener listener;

    public void setOnBindWxListener(OngetBindWxListener listener) {
        this.listener = listener;
    }

    public interface OngetBindWxListener {
        void getBindWxSuccess(WxToPriceBean bean);
    }

    /**
     * All four values are passed unchanged, with no checks, and the method returns before the
     * reply.
     */
    public void getBindWx(String openid, int userid, String nickname, String headimgurl) {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getBindWx(openid, userid, nickname, headimgurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WxToPriceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures end here: the listener receives nothing when the request fails
                        // or Gson cannot parse the reply.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(WxToPriceBean bean) {
                        // Read at reply time, so a listener set after the call still gets the
                        // result.
                        if (listener != null) {
                            listener.getBindWxSuccess(bean);
                        }
                    }
                });
    }
}
