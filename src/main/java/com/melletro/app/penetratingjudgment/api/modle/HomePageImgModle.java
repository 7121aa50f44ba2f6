/*
 * Loads a HomePageImgBean for a string uid from Api.V2 and reports it through
 * OnHomePageImgListener. getHomePageImg builds a Retrofit client with Gson and RxJava adapters,
 * calls ApiService.getHomePageImg, runs the request on the io scheduler and switches to the
 * Android main thread before onNext passes the bean to the listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePageImgModle {

    /**
     * Set with setHomePageImgListener; it must be in place by the time the reply arrives, not
     * necessarily before the request starts.
     */
    OnHomePageImgListener listener;

    public void setHomePageImgListener(OnHomePageImgListener listener) {
        this.listener = listener;
    }

    public interface OnHomePageImgListener {
        void getHomePageImgSuccess(HomePageImgBean bean);
    }

    public void getHomePageImg(String uid) {
        // The uid string is forwarded unchanged, and each call starts an independent request.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getHomePageImg(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomePageImgBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-2xx replies and Gson parse errors land here and are only printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HomePageImgBean bean) {
                        // With no listener the bean is dropped without notice.
                        if (listener != null) {
                            listener.getHomePageImgSuccess(bean);
                        }
                    }
                });
    }
}
