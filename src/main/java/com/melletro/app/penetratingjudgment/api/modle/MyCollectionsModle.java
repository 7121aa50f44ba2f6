/*
 * Fetches one page of a user's MyCollectionBean, filtered by type, from Api.V1 and forwards it to
 * OnMyCollectionsListener. getMyCollectionsModle sends userid, type and page in that order to
 * ApiService.getMyCollections. The request runs on the io scheduler and the reply is observed on
 * the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionsModle {

    /**
     * Registered through setOnOnCollectionsListener; only the latest listener set before a reply
     * arrives is called.
     */
    OnMyCollectionsListener listener;

    public void setOnOnCollectionsListener(OnMyCollectionsListener listener) {
        this.listener = listener;
    }

    public interface OnMyCollectionsListener {
        void OnMyCollectionsSuccess(MyCollectionBean bean);
    }

    /**
     * Every page request is independent, so asking for pages 1 and 2 back to back can deliver page
     * 2 first; callers that append pages must order them themselves.
     */
    public void getMyCollectionsModle(int userid, int type, int page) {
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getMyCollections(userid, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCollectionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is only printed; the listener is not told it is missing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MyCollectionBean bean) {
                        // A null listener discards the page.
                        if (listener != null) {
                            listener.OnMyCollectionsSuccess(bean);
                        }
                    }
                });
    }
}
