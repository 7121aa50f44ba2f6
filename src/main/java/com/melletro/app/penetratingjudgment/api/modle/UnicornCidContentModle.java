/*
 * Requests one course's UnicornCidContentBean and passes it to a registered listener. A caller
 * sets an OnUnicornCidContentListener, then calls getUnicornContentModle. The request goes through
 * ApiService on the RxJava io scheduler, and its result is delivered on the Android main thread,
 * so the listener may touch views. Failures stop at printStackTrace, so the listener hears only of
 * success.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidContentBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnicornCidContentModle {

    /**
     * Sole receiver of results; it stays null until set, and each set replaces the previous one.
     */
    OnUnicornCidContentListener listener;

    public void setOnUnicornCidContentListener(OnUnicornCidContentListener listener) {
        this.listener = listener;
    }

    public interface OnUnicornCidContentListener {
        void UnicornSuccess(UnicornCidContentBean bean);
    }

    /**
     * Returns at once. A fresh Retrofit built against Api.V2 uses Gson for the body and the RxJava
     * adapter, so getUnicornContent yields an Observable.
     */
    public void getUnicornContentModle(int courseid) {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getUnicornContent(courseid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnicornCidContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UnicornCidContentBean bean) {
                        if (listener != null) {
                            listener.UnicornSuccess(bean);
                        }
                    }
                });
    }
}
