/*
 * Requests one page of the users who have left a member and passes the parsed MemberUserOutBean to
 * the one registered listener. Set the listener first, then call getOnMemberUserOutModle. The V3
 * request runs on the IO scheduler, and its callbacks run on the Android main thread. Errors are
 * printed and not forwarded, so callers only ever see a successful response.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   会员已离开的用户
 */
public class MemberUserOutModle {
    /**
     * Holds at most one listener. It is looked up when onNext fires, so setting or clearing it
     * while a request is in flight changes who gets that response.
     */
    MemberUserOutModle.OnMemberUserOutModleListener listener;
    public interface OnMemberUserOutModleListener{
        void memberUserOutModleSuccess(MemberUserOutBean bean);
    }
    public void setOnOnMemberUserOutModleListener(MemberUserOutModle.OnMemberUserOutModleListener listener) {
        this.listener = listener;
    }
    public void getOnMemberUserOutModle(int page,int pageSize){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // Only the page and the page size are sent, with no user id. The returned Subscription is
        // not kept, so this class cannot cancel the request.
        apiService.getUserOut(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberUserOutBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MemberUserOutBean o) {
                        // With no listener set, the bean is discarded.
                        if (listener!=null){
                            listener.memberUserOutModleSuccess(o);
                        }
                    }
                });
    }
}
