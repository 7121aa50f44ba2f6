/*
 * Fetches a Unicorn course by course id and user id. Each call builds a Retrofit client on Api.V2
 * using the shared OkHttp client, Gson conversion and an RxJava adapter. It subscribes on the io
 * scheduler and delivers the bean on the Android main thread. The result reaches only the listener
 * set through setOnUnicornCidListener, so the listener should be set before calling
 * getUnicornModle.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 按id获取独角兽课程数据
 */

public class UnicornCidModle {
    /**
     * Receives results; when it is null, a finished request is dropped.
     */
    OnUnicornCidListener listener;

    public void setOnUnicornCidListener(OnUnicornCidListener listener){
        this.listener=listener;
    }

    public interface OnUnicornCidListener{
        public void UnicornSuccess(UnicornCidBean bean);
    }

    /**
     * A new Retrofit instance and service proxy are built on every call.
     */
    public void getUnicornModle(int courseid, int uid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        rx.Observable<UnicornCidBean> unicornBeanObservable = service.getUnicornId(courseid, uid);
        unicornBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnicornCidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are dropped here, so on error the listener is never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UnicornCidBean bean) {
                        // The listener is read when the response arrives, so a later
                        // setOnUnicornCidListener call still receives it.
                        if (UnicornCidModle.this.listener != null){
                            UnicornCidModle.this.listener.UnicornSuccess(bean);
                        }

                    }
                });
    }
}
