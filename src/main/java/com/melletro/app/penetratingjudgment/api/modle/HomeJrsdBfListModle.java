/*
 * Asks ApiService.getJrsdBfList on the Api.V2 base URL for a JrsdBoFangListBean and forwards it to
 * the registered listener. The request takes no arguments, so each call to getHomeJrsdBfListModle
 * sends an independent request, and two calls can invoke the listener twice.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.JrsdBoFangListBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：今日深度首页播放列表接口调用
 */
public class HomeJrsdBfListModle {
    OnHomeJrsdBfListListener listener;

    public void setOnHomeJrsdBfListListener(OnHomeJrsdBfListListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on the Android main thread, once for each successful response; the parameter holds the
     * JrsdBoFangListBean whatever its name.
     */
    public interface OnHomeJrsdBfListListener {
        //成功返回的数据
        void HomeJrsdBfListSuccess(JrsdBoFangListBean homeBannerBean);
    }

    public void getHomeJrsdBfListModle() {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // The Observable emits the parsed body once and then completes, which is why onCompleted
        // has nothing to do.
        Observable<JrsdBoFangListBean> getBanner = apiService.getJrsdBfList();
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JrsdBoFangListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only prints the stack trace; the listener is not told, so a failed load
                        // produces no callback at all.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(JrsdBoFangListBean homeBannerBean) {
                        // The null check lets the request be fired before any listener is set; in
                        // that case the result is dropped.
                        if (listener != null) {
                            listener.HomeJrsdBfListSuccess(homeBannerBean);
                        }
                    }
                });
    }
}
