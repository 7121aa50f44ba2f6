/*
 * Fetches a UnicorncytBean for a uid from the Api.Unnicorn_Sy base URL and hands it to a
 * registered listener. Each getUnicornModle call builds a new Retrofit with the shared OkHttp
 * client, Gson parsing and an RxJava call adapter. The request runs on the io scheduler and
 * results arrive on the Android main thread. When getUnicornModle and setOnUnicornListener both
 * run on the main thread, a listener set right after the call is still in place for delivery.
 * Failures are only logged and never reach the listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnicornModle {
    /**
     * Read in onNext on the main thread; while null, results are discarded.
     */
    OnUnicornListener listener;
    public void setOnUnicornListener(OnUnicornListener listener){
        this.listener=listener;
    }
    public void getUnicornModle(int uid){

        Retrofit retrofit = new  Retrofit.Builder()    //1  Retrofit 初始化工作 设置baseUrl，设置解析方式，以及RxJava;
                .baseUrl(Api.Unnicorn_Sy)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);  //2 创建接口实例并通过动态代理，拿到请求的网络对象

        service.getUnicornDatas(uid)      //3创建获取数据的事件，请求数据
                .subscribeOn(Schedulers.io())  // 4订阅事件，切换到子线程去执行方法
                .observeOn(AndroidSchedulers.mainThread())   //5观察者的监听工作切换到主线程中去执行
                .subscribe(new Observer<UnicorncytBean>() {  //6 订阅事件的处理
                    @Override
                    public void onCompleted() {

                    }
                     //网络请求失败执行
                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into text for the log; the caller
                        // gets no failure callback.
                        Log.e("eeeeem===",String.valueOf(e.getMessage()),e);
                    }
                    //网络请求成功执行
                    @Override
                    public void onNext(UnicorncytBean unicornBean) {
                        // Without a listener the successful bean is dropped, not queued.
                        if (listener!=null){
                            Log.d("unicorndatam===",unicornBean.getMsg());
                            listener.UnicornSuccess(unicornBean);
                        }
                    }
                });
    }


    /**
     * Only success is reported; there is no error or completion method.
     */
    public interface OnUnicornListener{
        void UnicornSuccess(UnicorncytBean unicornBean);
    }
}
