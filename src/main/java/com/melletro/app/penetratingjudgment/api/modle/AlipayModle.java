/*
 * Sends an info string through ApiService.getAlipayPay and hands the AlipayPayBean reply to one
 * listener. A Retrofit instance is built per call on Api.updateimg. The request runs on the io
 * scheduler and the listener is called on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.AlipayPayBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlipayModle {

    /**
     * Held until replaced; while it is null, replies are dropped.
     */
    OnAlipayListener listener;

    /**
     * Only the latest listener receives replies, including replies to calls made before it was
     * set.
     */
    public void setAlipayListenerListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    public interface OnAlipayListener {
        void appAlipaySuccess(AlipayPayBean bean);
    }

    /**
     * info is passed as given, with no check for null or empty, and the method returns before the
     * reply arrives.
     */
    public void getAlipayModle(String info) {
        // trade_status is left out (null field): the server decides the state.
        new Retrofit.Builder()
                .baseUrl(Api.updateimg)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getAlipayPay(info, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AlipayPayBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, so the listener gets no call when the request
                        // fails or Gson cannot parse the reply.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AlipayPayBean bean) {
                        // A reply that arrives while no listener is set is lost, not kept for
                        // later.
                        if (listener != null) {
                            listener.appAlipaySuccess(bean);
                        }
                    }
                });
    }
}
