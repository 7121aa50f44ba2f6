/*
 * Requests card-share data for a content id from the Api.V3 base URL and passes the
 * UsercardShareBean to one registered listener. The call runs on the io scheduler and the result
 * arrives on the Android main thread. The listener is looked up when the result arrives, not when
 * the request starts. A failed request only prints its stack trace and calls no listener method.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.UsercardShareBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UsercardShareModle {


        /**
         * 名片分享接口
         * @param ContentId
         */
        public void getCardShareModle(int ContentId) {
            // A new Retrofit instance is built per call on the shared OkHttp client from
            // OkHttpUtils; Gson parses the response and the RxJava adapter turns the ApiService
            // call into an Observable.
            new Retrofit.Builder()
                    .baseUrl(Api.V3)
                    .client(OkHttpUtils.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class)
                    .getUserCardShare(ContentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UsercardShareBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure is only logged, so the listener and any view behind it are
                            // never told of it.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UsercardShareBean bean) {
                            // A null listener makes the successful response disappear without
                            // effect.
                            if (listener != null) {
                                listener.usercardShareSuccess(bean);
                            }
                        }
                    });
        }

        public interface OnUsercardShareModleListener {
            void usercardShareSuccess(UsercardShareBean bean);
        }

        /**
         * Package-private, so classes in this package can assign it directly as well as through
         * the setter below.
         */
        OnUsercardShareModleListener listener;

        public void setOnOnUsercardShareListener(OnUsercardShareModleListener listener) {
            this.listener = listener;
        }
    }
