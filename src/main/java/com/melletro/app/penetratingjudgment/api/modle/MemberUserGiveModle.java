/*
 * Fetches one page of the users a member has referred and hands the parsed MemberUserGiveBean to
 * the single registered listener. A caller sets the listener first, then calls
 * getOnMemberUserGiveModle. The request is built against the V3 base URL, runs on the RxJava IO
 * scheduler and delivers its result on the Android main thread. Failures only print a stack trace,
 * so the listener hears only of success.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   会员举荐的人
 */
public class MemberUserGiveModle {
    /**
     * Single callback slot, replaced by each set call. It is read when the response arrives, not
     * when the request starts, so a listener set after the call still receives the result.
     */
    MemberUserGiveModle.OnMemberUserGiveModleListener listener;
    public interface OnMemberUserGiveModleListener{
        void memberUserGiveModleSuccess(MemberUserGiveBean bean);
    }
    public void setOnOnMemberUserGiveModleListener(MemberUserGiveModle.OnMemberUserGiveModleListener listener) {
        this.listener = listener;
    }

    public void getOnMemberUserGiveModle(int userId,int page,int pageSize){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // A new Retrofit instance is built on every call, but all of them share the OkHttp client
        // from OkHttpUtils.
        ApiService apiService = retrofit.create(ApiService.class);
        // userId, page and pageSize are passed to getUserGive unchanged. Because of observeOn,
        // onNext runs on the main thread, so the listener may touch views directly.
        apiService.getUserGive(userId,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberUserGiveBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MemberUserGiveBean o) {
                        // A null listener drops the result without any error.
                        if (listener!=null){
                            listener.memberUserGiveModleSuccess(o);
                        }
                    }
                });
    }
}
