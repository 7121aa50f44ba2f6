/*
 * Requests a GetUserInfoBean for a user number through ApiService on the Api.V1 base URL and hands
 * the parsed result to the registered listener. A caller sets the listener, then calls
 * getUserInfo; the HTTP call runs on an RxJava IO thread and the bean comes back on the Android
 * main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUserInfoModle {
    /**
     * Read only when the response arrives, not when the request starts, so a listener set or
     * replaced after getUserInfo is called still decides who gets the result.
     */
    OnUserInfoListener listener;
    public void setOnUserInfoListener(OnUserInfoListener listener) {
        this.listener = listener;
    }
    public interface OnUserInfoListener {
        //成功返回的数据
        void UnicornSuccess(GetUserInfoBean getUserInfoBean);
    }

    public void getUserInfo(String usernum) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // Nothing is sent yet; the Retrofit Observable is cold and the HTTP call starts only at
        // subscribe below.
        Observable<GetUserInfoBean> userListByPhone = apiService.getUserInfo(usernum);
        userListByPhone.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetUserInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetUserInfoBean getUserInfoBean) {
                        if (listener != null) {
                            listener.UnicornSuccess(getUserInfoBean);
                        }
                    }
                });
    }
}
