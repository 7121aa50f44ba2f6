/*
 * Sends a uid and an id to ApiService.getAppdelete and hands the AppdeleteBean reply to one
 * listener through AppdeleteSuccess. A new Retrofit instance on Api.V3 is built for every call.
 * The request runs on the io scheduler and the reply is delivered on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.AppdeleteBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppdeleteModle {

    /**
     * Each setter call replaces it; null turns delivery off.
     */
    OnAppdeleteModleListener listener;

    public void setOnAppdeleteModleListener(OnAppdeleteModleListener listener) {
        this.listener = listener;
    }

    public interface OnAppdeleteModleListener {
        void AppdeleteSuccess(AppdeleteBean bean);
    }

    /**
     * Passes uid and id to getAppdelete and returns before the reply; the outcome arrives only
     * through the listener.
     */
    public void getMemberCardViewModle(int uid, int id) {
        new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getAppdelete(uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppdeleteBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing reaches the listener; this trace is the only signal.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(AppdeleteBean bean) {
                        // Checked for each reply, so a listener set between the call and the reply
                        // still receives it.
                        if (listener != null) {
                            listener.AppdeleteSuccess(bean);
                        }
                    }
                });
    }
}
