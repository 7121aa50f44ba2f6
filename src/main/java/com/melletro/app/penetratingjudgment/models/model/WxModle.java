/*
 * Asks the V2 API whether a company payment account is bound to a WeChat id, and hands the parsed
 * SBindWxBen to one registered listener. getWx starts the request and returns at once. The
 * listener field is read only when the result arrives on the main thread, so it may be set just
 * after getWx as well as before. Each call builds a new Retrofit instance on Api.V2 over the
 * shared OkHttp client from OkHttpUtils.
 */
package com.melletro.app.penetratingjudgment.models.model;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.models.bean.SBindWxBen;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxModle {



    /**
     * A single receiver: a later setOnWxListener replaces it, and with none set the result is
     * dropped.
     */
    OngetWxListener listener;
    public interface OngetWxListener {
        void getSuccess(SBindWxBen id);
    }


    public void setOnWxListener(OngetWxListener listener){
        this.listener=listener;
    }

    public void getWx(int id, String wx){

                new Retrofit.Builder()
                        .baseUrl(Api.V2)
                        .client(OkHttpUtils.getInstance().getOkHttpClient())
                        // 配置Gson解析
                        .addConverterFactory(GsonConverterFactory.create())
                        // 配置Rxjava
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build()
                        .create(ApiService.class)
                        .getcompanyPayIsBindWx(id,wx)
                        .subscribeOn(Schedulers.io())                   // 请求在新的线程中执行
                        .observeOn(AndroidSchedulers.mainThread())      // 请求完成后在主线程中执行
                        .subscribe(new Observer<SBindWxBen>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(SBindWxBen bean) {
                                    // The field is read here at delivery time, not at subscribe
                                    // time, which is why a listener attached right after getWx
                                    // still receives the result.
                                    if (listener!=null){
                                        listener.getSuccess(bean);
                                    }
                            }
                        });
    }


}
