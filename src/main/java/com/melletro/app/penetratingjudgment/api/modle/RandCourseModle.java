/*
 * Fetches recommended courses for an id from the V2 base URL and reports the outcome through two
 * independent listeners. One receives the RandCourseBean and the other receives the Throwable.
 * Either, both or neither may be set before getRandCourse is called, and each is checked only when
 * its event arrives. The request runs on the IO scheduler, and both callbacks run on the Android
 * main thread. This is the only class among these that forwards failures to its caller.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.RandCourseBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   推荐课程
 */
public class RandCourseModle {
    /**
     * Success listener. Each set call replaces it, and it is read when onNext fires.
     */
    RandCourseModle.OnRandCourseListener listener;
    public interface OnRandCourseListener{
        void randCourseSuccess(RandCourseBean bean);
    }
    /**
     * Error listener, kept separate from the success listener. A caller can watch failures without
     * handling data, or the other way round.
     */
    RandCourseModle.OnRandCourseErrorListener errorListener;
    public interface OnRandCourseErrorListener{
        void randCourseError(Throwable e);
    }
    public void setOnRandCourseErrorListener(RandCourseModle.OnRandCourseErrorListener errorListener) {
        this.errorListener = errorListener;
    }
    /**
     * This sets only the success listener. The error listener is set through its own setter.
     */
    public void setOnRandCourseListenerListener(RandCourseModle.OnRandCourseListener listener) {
        this.listener = listener;
    }

    public void getRandCourse(int id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The id is passed to getRandCourse unchanged.
        apiService.getRandCourse(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RandCourseBean>() {
                    @Override
                    public void onNext(RandCourseBean bean) {
                        // A null success listener drops the bean.
                        if (listener!=null){
                            listener.randCourseSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // An HTTP error status arrives here as an exception and is passed to the error listener.
                    @Override
                    public void onError(Throwable e) {
                        // If no error listener is set, the failure is dropped, just as the bean is
                        // on success.
                        if (errorListener!=null){
                            errorListener.randCourseError(e);
                        }
                    }
                });
    }

}
