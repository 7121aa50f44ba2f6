/*
 * Loads a CertificationCourseListBean for a type value and reports it through
 * OnCertificationCourseListListener. The listener must be set with
 * setCertificationCourseListListener before the reply comes back to receive anything.
 * getCertificationCourseListModle builds Retrofit on Api.V2, calls
 * ApiService.getCertificationCourseList, and moves delivery from the io scheduler to the Android
 * main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.CertificationCourseListBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CertificationCourseListModle {

    /**
     * Holds a single listener; a later call to the setter replaces it, and the latest one set when
     * a reply arrives is the one notified.
     */
    OnCertificationCourseListListener listener;

    public void setCertificationCourseListListener(OnCertificationCourseListListener listener) {
        this.listener = listener;
    }

    public interface OnCertificationCourseListListener {
        void OnCertificationCourseListSuccess(CertificationCourseListBean bean);
    }

    public void getCertificationCourseListModle(int type) {
        // The type argument goes straight to ApiService.getCertificationCourseList without any
        // check here.
        new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .getCertificationCourseList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CertificationCourseListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures, non-2xx replies and Gson parse errors all end here and
                        // are only printed; the listener hears nothing.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CertificationCourseListBean bean) {
                        // Checked on the main thread at delivery time; a null listener means the
                        // result is dropped.
                        if (listener != null) {
                            listener.OnCertificationCourseListSuccess(bean);
                        }
                    }
                });
    }
}
