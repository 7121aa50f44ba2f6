/*
 * Fetches red-dot indicator data for a user from the V3 base URL and passes the RedpointBean to a
 * single listener. The caller sets the listener, then calls getRedPoint. The call runs on the IO
 * scheduler, and the result is delivered on the Android main thread, ready for UI updates. Only
 * success is reported, because onError does nothing.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.RedpointBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *    红点
 */
public class RedPointModle {
    /**
     * One listener slot. A later set call replaces the earlier listener.
     */
    RedPointModle.OnRedPointListener listener;
    public interface OnRedPointListener{
        void redPointSuccess(RedpointBean bean);
    }
    public void setOnRedPointListener(RedPointModle.OnRedPointListener listener) {
        this.listener = listener;
    }

    public void getRedPoint(int userId){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // userId is passed to getRedpoint unchanged.
        apiService.getRedpoint(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedpointBean>() {
                    @Override
                    public void onNext(RedpointBean bean) {
                        // A listener that is null at delivery means the bean is dropped.
                        if (listener!=null){
                            listener.redPointSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors end here silently.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
