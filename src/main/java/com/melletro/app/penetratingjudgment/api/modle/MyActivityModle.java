/*
 * Loads one page of the current user's activities from the V1 base URL and passes the
 * MyActivityBean to a single listener. The caller registers the listener, then calls
 * getMyActivityModle. The network call runs on the IO scheduler, and the result is delivered on
 * the Android main thread. Errors reach an empty onError, so a failed request leaves the listener
 * uncalled and logs nothing.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *    我的活动
 */
public class MyActivityModle {
    /**
     * One listener per instance. A later set call replaces the earlier one.
     */
    MyActivityModle.OnMyActivityListener listener;
    public interface OnMyActivityListener{
        void OnMyActivitySuccess(MyActivityBean bean);
    }
    public void setOnOnMyActivityListener(MyActivityModle.OnMyActivityListener listener) {
        this.listener = listener;
    }

    public void getMyActivityModle(int page,int pageSize){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // page and pageSize go to getMyActivity as given. Nothing here checks their range.
        apiService.getMyActivity(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyActivityBean>() {
                    @Override
                    public void onNext(MyActivityBean bean) {
                        // A listener that is still null when the response arrives means the result
                        // is dropped.
                        if (listener!=null){
                            listener.OnMyActivitySuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Empty, so a failure produces no callback, log or toast.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
