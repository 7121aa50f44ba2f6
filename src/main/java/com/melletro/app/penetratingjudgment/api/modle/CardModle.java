/*
 * Fetches a CardBean for a user id and passes it to whichever OnCardListener is registered.
 * getCardModle sends ApiService.getCard through a Retrofit client on Api.V2, runs the request on
 * the io scheduler and delivers the result on the Android main thread, where onNext hands it to
 * the stored listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.CardBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardModle {

    /**
     * Read when the response arrives, not when the request starts, so a listener set after
     * getCardModle but before the reply still receives the bean.
     */
    OnCardListener listener;

    public void setOnHomeListener(OnCardListener listener) {
        this.listener = listener;
    }

    public interface OnCardListener {
        void cardSuccess(CardBean bean);
    }

    public void getCardModle(int userId) {
        // A fresh Retrofit instance with Gson and RxJava adapters is built on every call, and each
        // call is an independent request.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCard(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CardBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-2xx reply or a body Gson cannot parse ends here, where the error
                        // is only printed and cardSuccess is never called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CardBean bean) {
                        if (listener != null) {
                            listener.cardSuccess(bean);
                        }
                    }
                });
    }
}
