/*
 * Fetches member data for a user from the V1 base URL and hands the SaveMembeBean to a single
 * registered listener. Register the listener, then call getSaveMembeModle. The request runs on the
 * IO scheduler, and the listener is called on the Android main thread. Failures print a stack
 * trace and are not reported to the listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SaveMembeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   会员数据
 */
public class SaveMembeModle {
    /**
     * Single listener, read when onNext fires, so it can be set after the call starts.
     */
    SaveMembeModle.OnSaveMembeListener listener;
    public interface OnSaveMembeListener{
        void appSaveMembeSuccess(SaveMembeBean bean);
    }
    public void setOnSaveMembeListener(SaveMembeModle.OnSaveMembeListener listener) {
        this.listener = listener;
    }

    /**
     * userId is a String.
     */
    public void getSaveMembeModle(String userId ){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The second argument to getSaveMembe is fixed at 1 on every call, and callers cannot
        // change it.
        apiService.getSaveMembe(userId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaveMembeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SaveMembeBean o) {
                        // If no listener is set, the response is dropped.
                        if (listener!=null){
                            listener.appSaveMembeSuccess(o);
                        }
                    }
                });
    }
}
