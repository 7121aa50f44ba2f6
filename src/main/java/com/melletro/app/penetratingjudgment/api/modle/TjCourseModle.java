/*
 * Fetches a TjCourseBean for a user id from Api.V2 and passes it to
 * OngetTjCourseListener.getTjCourseSuccess. getTjCourse builds a Retrofit client with Gson and
 * RxJava adapters, calls ApiService.getTjCourse, runs the request on the io scheduler and observes
 * the result on the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TjCourseModle {

    /**
     * Registered with setOnTjCourseListener and read only at delivery time on the main thread.
     */
    OngetTjCourseListener listener;

    public void setOnTjCourseListener(OngetTjCourseListener listener) {
        this.listener = listener;
    }

    public interface OngetTjCourseListener {
        void getTjCourseSuccess(TjCourseBean bean);
    }

    public void getTjCourse(int userid) {
        // Each call builds its own Retrofit and subscription; concurrent calls for different user
        // ids deliver results in whatever order the replies arrive.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getTjCourse(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TjCourseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-2xx reply or a body Gson cannot map onto TjCourseBean ends here
                        // and is only printed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TjCourseBean bean) {
                        // Checked so that a reply arriving with no listener set is dropped.
                        if (listener != null) {
                            listener.getTjCourseSuccess(bean);
                        }
                    }
                });
    }
}
