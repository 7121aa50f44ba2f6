/*
 * Fetches account detail for a uid through ApiService.getAccountDetail and hands the parsed
 * AccountDetailBean to one listener. Each call builds a new Retrofit instance on Api.V1 with Gson
 * and RxJava adapters. The request runs on the io scheduler and the reply is delivered on the
 * Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountDetailModle {

    /**
     * Only one listener is held: setting another replaces it, and setting null stops delivery.
     */
    OngetAccountDetailListener listener;

    public void setOnAccountDetailListener(OngetAccountDetailListener listener) {
        this.listener = listener;
    }

    public interface OngetAccountDetailListener {
        void getAccountDetailSuccess(AccountDetailBean bean);
    }

    /**
     * Returns at once; the outcome arrives later, through onNext or onError.
     */
    public void getZhenzhibi_order(int uid) {
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getAccountDetail(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is not told of failures, so a caller waiting on it gets no
                        // callback at all.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AccountDetailBean bean) {
                        // The listener is read when the reply arrives, not when the call started,
                        // so a listener set in between still receives it.
                        if (listener != null) {
                            listener.getAccountDetailSuccess(bean);
                        }
                    }
                });
    }
}
