/*
 * Requests ApiService.getActivityMore, which takes no arguments, and passes the ActivityMoreBean
 * it returns to the one registered listener. Every call builds a fresh Retrofit instance on Api.V2
 * with Gson conversion and an RxJava call adapter. It subscribes on the io scheduler and observes
 * on the Android main thread, so the listener runs on the UI thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityMoreModle {

    /**
     * Package-private and single: a later setter call replaces it, and null silences delivery.
     */
    OngetActivityMoreListener listener;

    public void setOnActivityMoreListener(OngetActivityMoreListener listener) {
        this.listener = listener;
    }

    public interface OngetActivityMoreListener {
        void getActivityMoreSuccess(ActivityMoreBean bean);
    }

    /**
     * Returns before any network work is done; repeated calls start separate requests, each
     * reporting to whatever listener is set when it finishes.
     */
    public void getActivityMore() {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getActivityMore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityMoreBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at this log, so the listener hears nothing when a request
                        // fails.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ActivityMoreBean bean) {
                        // Checked at delivery time, so the listener may be set after the call as
                        // long as it is set before the reply.
                        if (listener != null) {
                            listener.getActivityMoreSuccess(bean);
                        }
                    }
                });
    }
}
