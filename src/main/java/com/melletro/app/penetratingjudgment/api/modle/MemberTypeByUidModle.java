/*
 * Fetches a MemberTypeByUidBean for a uid from ApiService.getMemberTypeByUid on the Api.V3 base
 * URL and delivers it to the registered listener. The caller sets the listener and calls
 * getMemberTypeByUidModle; the HTTP request runs on an RxJava IO thread and the bean returns on
 * the Android main thread.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberTypeByUidModle {
    /**
     * Single listener slot, read when the response arrives rather than when the request is made.
     */
    OnMemberTypeByUidViewListener listener;

    public void setOnMemberTypeByUidViewListener(OnMemberTypeByUidViewListener listener) {
        this.listener = listener;
    }

    public interface OnMemberTypeByUidViewListener {
        //成功返回的数据
        void MemberTypeByUidSuccess(MemberTypeByUidBean memberTypeByUidBean);
    }

    public void getMemberTypeByUidModle(int uid) {
        // Rebuilt on every call with the shared OkHttpClient from OkHttpUtils.getInstance().
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        Observable<MemberTypeByUidBean> getBanner = apiService.getMemberTypeByUid(uid);
        // Without subscribeOn the blocking call would run on the calling thread; observeOn moves
        // the callbacks to the main thread.
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberTypeByUidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the stack trace is printed; the listener never hears of
                        // it.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberTypeByUidBean memberTypeByUidBean) {
                        if (listener != null) {
                            listener.MemberTypeByUidSuccess(memberTypeByUidBean);
                        }
                    }
                });
    }
}
