/*
 * Requests a LectureHallCidBean for a given cid and page through ApiService.getLectureCid on the
 * Api.V2 base URL and hands it to the listener on the main thread. Every page needs its own call
 * to getLectureHallModle, and the results of overlapping calls reach the same listener in the
 * order their responses arrive.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：根据分类id和页数查询对应的课程列表
 */
public class LectureHallCidModle {
    OnLectureHallCidListener listener;

    public void setOnLectureHallCidListener(OnLectureHallCidListener listener) {
        this.listener = listener;
    }

    public interface OnLectureHallCidListener {
        //成功返回的数据
        void LectureHallSuccess(LectureHallCidBean lectureHallCidBean);
    }

    /**
     * No paging state is kept here; the caller tracks the page number and passes it on each call,
     * along with the cid.
     */
    public void getLectureHallModle(int cid, int page) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // Arguments go positionally as (cid, page); both are int, so swapping them would still
        // compile.
        Observable<LectureHallCidBean> getBanner = apiService.getLectureCid(cid,page);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LectureHallCidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", since a
                        // Throwable may carry no message; only the message is logged, not the
                        // stack trace, and the listener is not called.
                        Log.e("EEEEEE===",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(LectureHallCidBean lectureHallCidBean) {
                        if (listener != null) {
                            listener.LectureHallSuccess(lectureHallCidBean);
                        }
                    }
                });
    }
}
