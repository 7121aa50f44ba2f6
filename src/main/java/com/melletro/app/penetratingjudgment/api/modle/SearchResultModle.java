/*
 * Runs a keyword search against Api.V2 and passes the SearchBean to
 * OnSearchResultListener.searchResultSuccess. getSearchResult builds a Retrofit client with the
 * OkHttp client from OkHttpUtils, Gson and the RxJava adapter, calls ApiService.getSearchResult,
 * subscribes on the io scheduler and observes on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultModle {

    /**
     * Set by setOnSearchResultListenerListener and read only when a reply arrives.
     */
    OnSearchResultListener listener;

    public void setOnSearchResultListenerListener(OnSearchResultListener listener) {
        this.listener = listener;
    }

    public interface OnSearchResultListener {
        void searchResultSuccess(SearchBean bean);
    }

    public void getSearchResult(String keyword) {
        // The keyword is passed unchanged; overlapping searches run independently and their
        // results may arrive out of order, each one reaching the current listener.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getSearchResult(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are only printed; searchResultSuccess is not
                        // called.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SearchBean bean) {
                        // With no listener the SearchBean is dropped.
                        if (listener != null) {
                            listener.searchResultSuccess(bean);
                        }
                    }
                });
    }
}
