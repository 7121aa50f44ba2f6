/*
 * Requests a MyCountBean for a string uid from Api.V1 and passes it to
 * OnGetMyCountListener.UnicornSuccess. getMyCount builds a Retrofit client with Gson and RxJava
 * adapters, calls ApiService.getCount, performs the request on the io scheduler and observes the
 * reply on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MyCountBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMyCountModle {

    /**
     * Holds one listener, set by setOnGetMyCountListener; replacing it redirects any reply that
     * has not yet arrived.
     */
    OnGetMyCountListener listener;

    public void setOnGetMyCountListener(OnGetMyCountListener listener) {
        this.listener = listener;
    }

    public interface OnGetMyCountListener {
        void UnicornSuccess(MyCountBean bean);
    }

    public void getMyCount(String uid) {
        // No result is cached, so each call hits the server again through a freshly built Retrofit
        // instance.
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCount(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request or unparsable body is only printed; the caller gets no
                        // callback to clear a loading state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MyCountBean bean) {
                        // A null listener means the decoded count bean is discarded.
                        if (listener != null) {
                            listener.UnicornSuccess(bean);
                        }
                    }
                });
    }
}
