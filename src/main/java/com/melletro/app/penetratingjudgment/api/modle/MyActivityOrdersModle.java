/*
 * Fetches one page of activity orders from the V1 base URL and forwards the ActivityOrderBean to a
 * single listener. Usage is to set the listener and then call getMyActivityOrdersModle.
 * Subscription happens on the IO scheduler and observation on the Android main thread, so the
 * callback can update the UI. Only success is reported, because onError does nothing.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   活动订单数据
 */
public class MyActivityOrdersModle {
    /**
     * The one callback slot. It is checked at delivery time rather than when the call starts.
     */
    MyActivityOrdersModle.OnMyActivityOrdersListener listener;
    public interface OnMyActivityOrdersListener{
        void OnMyActivityOrdersSuccess(ActivityOrderBean bean);
    }
    public void setOnOnActivityOrdersListener(MyActivityOrdersModle.OnMyActivityOrdersListener listener) {
        this.listener = listener;
    }

    public void getMyActivityOrdersModle(int page,int pageSize){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The request goes through getActivityOrder with the page and page size unchanged. The
        // returned Subscription is not stored, so this class cannot cancel it.
        apiService.getActivityOrder(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityOrderBean>() {
                    @Override
                    public void onNext(ActivityOrderBean bean) {
                        // Without a listener, the bean is dropped.
                        if (listener!=null){
                            listener.OnMyActivityOrdersSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are swallowed here, so a caller waiting on the listener gets no
                    // signal that the request failed.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
