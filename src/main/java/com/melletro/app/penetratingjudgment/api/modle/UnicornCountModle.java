/*
 * Requests the SxyCountViewNumBean for a course and class pair and passes it to a registered
 * listener. Callers set an OnUnicornCountListener before calling getUnicornCountModle. The call
 * runs on the io scheduler and results come back on the main thread, where onNext forwards them
 * only if a listener is present. An error is printed and nothing else happens.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SxyCountViewNumBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnicornCountModle {

    /**
     * Read when the response arrives, so a listener set after the call starts still receives it;
     * while null, the result is dropped.
     */
    OnUnicornCountListener listener;

    public void setOnUnicornCountListener(OnUnicornCountListener listener) {
        this.listener = listener;
    }

    public interface OnUnicornCountListener {
        void UnicornSuccess(SxyCountViewNumBean bean);
    }

    /**
     * Both ids go to getsxyCountViewNum in that order. Each call builds its own Retrofit on Api.V2
     * over the shared OkHttp client.
     */
    public void getUnicornCountModle(int courseid, int classid) {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getsxyCountViewNum(courseid, classid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SxyCountViewNumBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SxyCountViewNumBean bean) {
                        if (listener != null) {
                            listener.UnicornSuccess(bean);
                        }
                    }
                });
    }
}
