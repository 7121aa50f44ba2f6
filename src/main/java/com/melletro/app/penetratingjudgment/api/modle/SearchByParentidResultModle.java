/*
 * Searches by parent id, keyword and page against Api.V2 and returns a SearchByParentidBean to
 * OnSearchByParentidResultListener. getSearchByParentidResult forwards all three arguments, in
 * that order, to ApiService.getSearchByParentidResult. The request runs on the io scheduler and
 * the result is observed on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.SearchByParentidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchByParentidResultModle {

    /**
     * Registered with setOnSearchByParentidResultListenerListener; the interface method has the
     * same name as the one in SearchResultModle but takes a different bean type.
     */
    OnSearchByParentidResultListener listener;

    public void setOnSearchByParentidResultListenerListener(OnSearchByParentidResultListener listener) {
        this.listener = listener;
    }

    public interface OnSearchByParentidResultListener {
        void searchResultSuccess(SearchByParentidBean bean);
    }

    public void getSearchByParentidResult(int parentid, String keyword, int page) {
        // Calls are not cancelled or ordered, so typing a new keyword while an older search is in
        // flight can let the older result arrive last and reach the listener after the newer one.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getSearchByParentidResult(parentid, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchByParentidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search is only printed; the listener receives nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SearchByParentidBean bean) {
                        // Checked at delivery time; a null listener drops the result.
                        if (listener != null) {
                            listener.searchResultSuccess(bean);
                        }
                    }
                });
    }
}
