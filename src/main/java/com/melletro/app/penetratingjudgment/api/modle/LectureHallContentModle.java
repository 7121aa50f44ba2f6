/*
 * Fetches a LectureHallContentBean for one classid from ApiService.getLectureHallContent on the
 * Api.V2 base URL and passes it to the registered listener. Control runs from
 * getLectureHallContentModle to an HTTP call on an IO thread, then through the Gson parse and back
 * to the main thread, where LectureHallUnicornSuccess receives the bean.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallContentBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LectureHallContentModle {
    OnLectureHallContentListener listener;

    public void setOnLectureHallContentListener(OnLectureHallContentListener listener) {
        this.listener = listener;
    }

    public interface OnLectureHallContentListener {
        //成功返回的数据
        void LectureHallUnicornSuccess(LectureHallContentBean lectureHallContentBean);
    }

    public void getLectureHallContentModle(int classid) {
        // Built fresh on each call; only the OkHttpClient from OkHttpUtils.getInstance() is
        // reused, so the client's settings apply here too.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        Observable<LectureHallContentBean> getBanner = apiService.getLectureHallContent(classid);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LectureHallContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(LectureHallContentBean lectureHallContentBean) {
                        // The listener is read here, at delivery time, so swapping it while a
                        // request is pending changes who gets this result.
                        if (listener != null) {
                            listener.LectureHallUnicornSuccess(lectureHallContentBean);
                        }
                    }
                });
    }
}
