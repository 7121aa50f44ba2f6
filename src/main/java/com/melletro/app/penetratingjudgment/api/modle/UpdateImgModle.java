/*
 * Sends key to ApiService.getToken and passes the UpdateImgBean it returns to a registered
 * listener. Unlike the other request classes here, it targets the Api.updateimg base URL rather
 * than V1 or V2. Network work runs on the io scheduler and delivery happens on the main thread;
 * errors are only printed.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UpdateImgBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateImgModle {

    /**
     * Set through setOnUpdateImgListenerListener; while it is null, a result arrives and is
     * dropped.
     */
    OnUpdateImgListener listener;

    public void setOnUpdateImgListenerListener(OnUpdateImgListener listener) {
        this.listener = listener;
    }

    public interface OnUpdateImgListener {
        void UnicornSuccess(UpdateImgBean bean);
    }

    /**
     * Returns before the response. key is passed unchanged to getToken, and the bean reaches
     * UnicornSuccess on the main thread.
     */
    public void getUpdateImg(String key) {
        new Retrofit.Builder()
                .baseUrl(Api.updateimg)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getToken(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateImgBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UpdateImgBean bean) {
                        if (listener != null) {
                            listener.UnicornSuccess(bean);
                        }
                    }
                });
    }
}
