/*
 * Sends a uid and a codeName to ApiService.getAppMemberCode and passes the AppMemberCodeBean reply
 * to a single listener. Each call builds its own Retrofit instance on Api.V3 with Gson and RxJava
 * adapters. The request runs on the io scheduler and the result comes back on the Android main
 * thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.AppMemberCodeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppMemberCodeModle {

    /**
     * One listener at a time; setting a new one replaces the old one.
     */
    OnAppMemberCodeListener listener;

    public void setOnAppMemberCodeListener(OnAppMemberCodeListener listener) {
        this.listener = listener;
    }

    public interface OnAppMemberCodeListener {
        void appMemberCodeSuccess(AppMemberCodeBean bean);
    }

    /**
     * The arguments go to the service unchanged; the call returns at once, and the result comes
     * only through the listener.
     */
    public void getAppMemberCodeModle(int uid, String codeName) {
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getAppMemberCode(uid, codeName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppMemberCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener has no failure method, so errors end at this printed trace.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AppMemberCodeBean bean) {
                        // The listener is looked up when the reply arrives, so one set after the
                        // request was made still gets it.
                        if (listener != null) {
                            listener.appMemberCodeSuccess(bean);
                        }
                    }
                });
    }
}
