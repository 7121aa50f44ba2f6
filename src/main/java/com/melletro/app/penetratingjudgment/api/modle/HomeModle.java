/*
 * Fetches a HomeBean for a user id and hands it to OnHomeListener.homeSuccess. getHomeModle builds
 * Retrofit on Api.V2, calls ApiService.getHome, and uses subscribeOn with the io scheduler plus
 * observeOn with the Android main thread, so the network work stays off the UI thread while the
 * callback runs on it.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeModle {

    /**
     * Assigned by setOnHomeListener and read only inside onNext.
     */
    OnHomeListener listener;

    public void setOnHomeListener(OnHomeListener listener) {
        this.listener = listener;
    }

    public interface OnHomeListener {
        void homeSuccess(HomeBean bean);
    }

    public void getHomeModle(int userId) {
        // A new Retrofit instance and a new subscription are created per call; overlapping calls
        // each deliver their own HomeBean.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getHome(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop here after printing; homeSuccess is not invoked.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HomeBean bean) {
                        // The null check lets the request complete harmlessly when no listener was
                        // set.
                        if (listener != null) {
                            listener.homeSuccess(bean);
                        }
                    }
                });
    }
}
