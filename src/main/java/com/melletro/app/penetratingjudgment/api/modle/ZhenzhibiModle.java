/*
 * Requests an order from the getZhenzhibi endpoint on Api.V1 using a key and a user id, then
 * passes the ZhenzhibiOrder to the registered listener. The call runs on the io scheduler and the
 * result arrives on the Android main thread. Errors are dropped without a callback.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.ZhenzhibiOrder;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhenzhibiModle {

    /**
     * Read only when the response is delivered, so setting it after calling getZhenzhibi_order
     * still works if it happens before delivery; a null value drops the result.
     */
    OngetZhenzhibiListener listener;
    public void setOngetZhenzhibiListener(OngetZhenzhibiListener listener){
        this.listener = listener;
    }
    public void getZhenzhibi_order(String key,int uid) {
        // Each request builds its own Retrofit instance on the shared OkHttp client from
        // OkHttpUtils, with Gson parsing and RxJava adaptation.
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getZhenzhibi(key,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhenzhibiOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Empty, so a failed order request leaves the listener uncalled.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ZhenzhibiOrder order) {
                        if (listener != null) {
                            listener.getZhenzhibiSuccess(order);
                        }
                    }
                });
    }

    public interface OngetZhenzhibiListener{
        void getZhenzhibiSuccess(ZhenzhibiOrder order);
    }


}
