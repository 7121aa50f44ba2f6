/*
 * Fetches a SearchWordsBean from Api.V2 with no arguments and hands it to OnSearchWordsListener.
 * getSearchWords builds a Retrofit client with Gson and RxJava adapters, calls
 * ApiService.getSearchWords, performs the request on the io scheduler and observes the reply on
 * the Android main thread, where onNext calls searchWordsSuccess.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchWordsModle {

    /**
     * Registered through setOnSearchWordsListenerListener; a later call to the setter replaces the
     * earlier listener.
     */
    OnSearchWordsListener listener;

    public void setOnSearchWordsListenerListener(OnSearchWordsListener listener) {
        this.listener = listener;
    }

    public interface OnSearchWordsListener {
        void searchWordsSuccess(SearchWordsBean bean);
    }

    public void getSearchWords() {
        // The method takes no parameters, so every call asks for the same data; nothing is cached,
        // so each call is a new request.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getSearchWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchWordsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are printed only and never reach searchWordsSuccess.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SearchWordsBean bean) {
                        // A null listener means the bean is discarded.
                        if (listener != null) {
                            listener.searchWordsSuccess(bean);
                        }
                    }
                });
    }
}
