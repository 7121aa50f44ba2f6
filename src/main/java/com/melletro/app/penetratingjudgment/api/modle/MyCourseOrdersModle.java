/*
 * Loads one page of a user's CourseOrderBean from Api.V1 and delivers it through
 * OnMyOrdersListener.OnMyOrdersSuccess. getMyOrdersModle builds a Retrofit client, calls
 * ApiService.getCourseOrder with userid and page, runs the request on the io scheduler and
 * observes the result on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCourseOrdersModle {

    /**
     * Set by setOnOnOrdersListener and read at delivery time, on the main thread.
     */
    OnMyOrdersListener listener;

    public void setOnOnOrdersListener(OnMyOrdersListener listener) {
        this.listener = listener;
    }

    public interface OnMyOrdersListener {
        void OnMyOrdersSuccess(CourseOrderBean bean);
    }

    public void getMyOrdersModle(int userid, int page) {
        // Each call builds its own Retrofit and request, so page 1 and page 2 fetched together may
        // come back in either order.
        new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCourseOrder(userid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed and not reported, so a failed page produces no
                        // callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CourseOrderBean bean) {
                        // Without a listener the order page is discarded.
                        if (listener != null) {
                            listener.OnMyOrdersSuccess(bean);
                        }
                    }
                });
    }
}
