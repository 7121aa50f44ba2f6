/*
 * Sends a key to ApiService.getZhenzhi on the Api.V1 base URL and passes the returned
 * GetZhenzhiBean to the registered listener on the Android main thread. The listener is usually
 * set before getZhenzhi is called, but the field is read only when the response arrives.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.GetZhenzhiBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetZhenzhiModle {
    OnGetZhenzhiListener listener;

    public void setOnGetZhenzhiListener(OnGetZhenzhiListener listener) {
        this.listener = listener;
    }

    /**
     * Only success is reported; a failed request is only logged and never calls this.
     */
    public interface OnGetZhenzhiListener {
        //成功返回的数据
        void GetZhenzhiSuccess(GetZhenzhiBean getZhenzhiBean);
    }

    public void getZhenzhi(String key) {
        // A new Retrofit instance and service proxy are built on every call; only the OkHttpClient
        // from OkHttpUtils.getInstance() is shared between requests. Gson turns the JSON body into
        // the bean, and the RxJava adapter lets the service method return an Observable.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        Observable<GetZhenzhiBean> userListByPhone = apiService.getZhenzhi(key);
        // subscribeOn(Schedulers.io()) keeps the blocking HTTP call off the main thread, and
        // observeOn brings onNext and onError back to it. The Subscription from subscribe is not
        // kept, so a request in flight cannot be cancelled from here.
        userListByPhone.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetZhenzhiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing the Throwable as the third argument puts its stack trace in
                        // logcat under this tag.
                        Log.e("GetZhenzhiModle", "getZhenzhi request failed", e);
                    }

                    @Override
                    public void onNext(GetZhenzhiBean getZhenzhiBean) {
                        if (listener != null) {
                            listener.GetZhenzhiSuccess(getZhenzhiBean);
                        }
                    }
                });
    }
}
