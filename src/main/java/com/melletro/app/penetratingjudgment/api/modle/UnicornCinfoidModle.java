/*
 * Fetches a Unicorn course by its cinfoid string. Each call builds a Retrofit client on Api.V2
 * with the shared OkHttp client, Gson conversion and an RxJava adapter. It runs the request on the
 * io scheduler and delivers the result on the Android main thread. A successful bean goes to the
 * listener registered through setOnUnicornCinfoidListener, the path UnicornCourseBuyActivity's
 * data takes back through the presenter. Failures are only logged, so the listener hears nothing
 * when a request fails.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 按cinfoid获取独角兽课程数据
 */

public class UnicornCinfoidModle {
    /**
     * Receives results; when it is null, the response is still logged but not delivered.
     */
    OnUnicornCinfoidListener listener;

    public void setOnUnicornCinfoidListener(OnUnicornCinfoidListener listener) {
        this.listener = listener;
    }

    public interface OnUnicornCinfoidListener {
        public void UnicornSuccess(UnicornCinfoidBean bean);
    }

    /**
     * A new Retrofit instance and service proxy are built on every call, and the cinfoid string is
     * passed through unchanged.
     */
    public void getUnicorncinfoidModle(String cinfoid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        ApiService service = retrofit.create(ApiService.class);
        rx.Observable<UnicornCinfoidBean> unicornBeanObservable = service.getUnicorncinfoidId(cinfoid);

        unicornBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnicornCinfoidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable under this tag; nothing is forwarded to the listener.
                        Log.e("Unicorncid===", "getUnicorncinfoidModle failed", e);
                    }

                    @Override
                    public void onNext(UnicornCinfoidBean bean) {
                        if (UnicornCinfoidModle.this.listener != null) {
                            // Delivered on the main thread, so the listener may update views
                            // directly.
                            UnicornCinfoidModle.this.listener.UnicornSuccess(bean);
                        }
                        // Logs the server's message after delivery, whether or not a listener was
                        // set.
                        Log.d("Unicorncid===", bean.getMsg());
                    }
                });
    }
}
