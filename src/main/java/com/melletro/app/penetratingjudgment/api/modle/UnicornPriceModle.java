/*
 * Builds the request with the shared OkHttp client, Gson parsing and an RxJava adapter. The
 * request runs on the io scheduler and results are observed on the Android main thread. Only a
 * successful response reaches the listener. A failure is swallowed with no log and no callback, so
 * the caller cannot tell a failed request from one still running.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UnicornPriceBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fetches the price for one aid from Api.V2 and passes it to the listener. A new Retrofit
 * instance is built on every call.
 */
public class UnicornPriceModle {
    /**
     * Package-private and read on the main thread when a result arrives; if it is still null then,
     * the price is discarded.
     */
    OnUnicornPriceListener listener;
    public void setOnUnicornPriceListener(OnUnicornPriceListener listener){
        this.listener=listener;
    }
    public void getUnicornpriceModle(int aid){

        Retrofit  retrofit = new  Retrofit.Builder()    //1  Retrofit 初始化工作 设置baseUrl，设置解析方式，以及RxJava;
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);  //2 创建接口实例并通过动态代理，拿到请求的网络对象

        service.getUnicornPrice(aid)      //3创建获取数据的事件，请求数据
                .subscribeOn(Schedulers.io())  // 4订阅事件，切换到子线程去执行方法
                .observeOn(AndroidSchedulers.mainThread())   //5观察者的监听工作切换到主线程中去执行
                .subscribe(new Observer<UnicornPriceBean>() {  //6 订阅事件的处理
                    @Override
                    public void onCompleted() {

                    }

                    // Left empty, so a network or parsing error ends the stream silently.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UnicornPriceBean unicornpriceBean) {
                        // The null check keeps a request started before any listener was set from
                        // throwing.
                        if (listener!=null){
                            listener.UnicornSuccess(unicornpriceBean);
                        }

                    }
                });
    }
    /**
     * Single success callback; nothing signals failure or completion.
     */
    public interface OnUnicornPriceListener{
        void UnicornSuccess(UnicornPriceBean unicornpriceBean);
    }
}
