/*
 * Loads an FMCourseBean for a user id and course id pair and reports it through OnFmListListener.
 * getFmBfListModel sends ApiService.getFmBfList via a Retrofit client on Api.V2. The request runs
 * on the io scheduler and the result is observed on the Android main thread, where onNext calls
 * fmBfListSuccess if a listener is set.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FmBfListModle {

    /**
     * Registered with setOnFmBfListListener; the interface offers only a success callback.
     */
    OnFmListListener listener;

    public void setOnFmBfListListener(OnFmListListener listener) {
        this.listener = listener;
    }

    public interface OnFmListListener {
        void fmBfListSuccess(FMCourseBean bean);
    }

    /**
     * userid and courseid are passed in that order to getFmBfList; swapping them would send the
     * wrong values without any error here.
     */
    public void getFmBfListModel(int userid, int courseid) {
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getFmBfList(userid, courseid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FMCourseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a body Gson cannot map onto FMCourseBean, is only
                        // printed here.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(FMCourseBean bean) {
                        // Checked at delivery time, so a listener cleared before the reply arrives
                        // means the bean is discarded.
                        if (listener != null) {
                            listener.fmBfListSuccess(bean);
                        }
                    }
                });
    }
}
