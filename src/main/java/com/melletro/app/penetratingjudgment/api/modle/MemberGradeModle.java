/*
 * Requests a MemberGradeBean for a uid from ApiService.getmemberGrade on the Api.V3 base URL and
 * hands it to the listener. The HTTP call runs on an IO thread, the result comes back on the main
 * thread, and failures only print a stack trace.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberGradeModle {
    OnMemberGradeListener listener;

    public void setOnMemberGradeListener(OnMemberGradeListener listener) {
        this.listener = listener;
    }

    public interface OnMemberGradeListener {
        //成功返回的数据
        void memberGradeSuccess(MemberGradeBean memberGradeBean);
    }

    /**
     * uid is sent unchecked; each call starts a separate request, even for a uid already
     * requested.
     */
    public void getMemberGradeModle(int uid) {
        // A new Retrofit instance per call; Gson parses the body and the RxJava adapter makes the
        // service return an Observable.
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        Observable<MemberGradeBean> getBanner = apiService.getmemberGrade(uid);
        // subscribe starts the request; the returned Subscription is not kept, so it runs until it
        // finishes.
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberGradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberGradeBean memberGradeBean) {
                        // Reached once per successful response, on the main thread.
                        if (listener != null) {
                            listener.memberGradeSuccess(memberGradeBean);
                        }
                    }
                });
    }
}
