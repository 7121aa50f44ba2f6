/*
 * Fetches update-version data for a request value from the Api.V2 base URL and passes the parsed
 * UpdateVersionBean to one registered listener. The network call runs on the io scheduler and the
 * result arrives on the Android main thread. The listener field is read only when the result
 * arrives, so it may be set after the request starts if it is set before delivery.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UpdateVersionBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateVersionModle {
    /**
     * Each call builds a new Retrofit instance on the shared OkHttp client from OkHttpUtils, with
     * Gson for JSON bodies and the RxJava adapter that lets the ApiService call return an
     * Observable.
     */
    public void getUpdateVersion(int req) {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getUpdateVersion(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateVersionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UpdateVersionBean bean) {
                        // With no listener set, the response is discarded.
                        if (listener != null) {
                            listener.getUpdateVersionSuccess(bean);
                        }
                    }

                    // Left empty, so a failed request reaches no callback and the caller hears
                    // nothing.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public interface OngetUpdateVersionListener {
        void getUpdateVersionSuccess(UpdateVersionBean bean);
    }

    OngetUpdateVersionListener listener;

    public void setOnUpdateVersionListener(OngetUpdateVersionListener listener) {
        this.listener = listener;
    }

}
