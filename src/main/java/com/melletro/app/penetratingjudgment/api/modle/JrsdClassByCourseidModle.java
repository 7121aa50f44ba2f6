/*
 * Loads a JrsdByCourseidBean for an integer cid from ApiService.getJrsdClassByCourseid on the
 * Api.V2 base URL and reports it through the listener. Each call rebuilds the Retrofit client,
 * runs the HTTP request on an IO thread and delivers the result on the main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.JrsdByCourseidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：今日深度课程列表连接调用
 */
public class JrsdClassByCourseidModle {
    OnJrsdClassByCourseidListener listener;

    /**
     * Replaces any earlier listener; only one is held, and setting null stops later results from
     * being delivered.
     */
    public void setOnJrsdClassByCourseidListenerListener(OnJrsdClassByCourseidListener listener) {
        this.listener = listener;
    }

    public interface OnJrsdClassByCourseidListener {
        //成功返回的数据
        void jrsdClassByCourseidSuccess(JrsdByCourseidBean jrsdByCourseidBean);
    }

    /**
     * cid goes to the service unchecked: any int, including zero or a negative value, is sent as
     * it is.
     */
    public void getSJrsdClassByCourseidModle(int cid) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        Observable<JrsdByCourseidBean> getBanner = apiService.getJrsdClassByCourseid(cid);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JrsdByCourseidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(JrsdByCourseidBean jrsdByCourseidBean) {
                        // Delivery happens on the main thread because of observeOn above, so the
                        // listener may update views directly.
                        if (listener != null) {
                            listener.jrsdClassByCourseidSuccess(jrsdByCourseidBean);
                        }
                    }
                });
    }
}
