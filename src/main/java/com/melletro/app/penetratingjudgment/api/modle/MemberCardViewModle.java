/*
 * Loads a MemberCardViewBean from ApiService.getMemberCard on the Api.V3 base URL and passes it to
 * the registered listener on the Android main thread. The network work runs on an RxJava IO
 * thread, and only a successful response reaches the listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：会员充值界面列表显示
 */
public class MemberCardViewModle {
    OnMemberCardViewListener listener;

    /**
     * Stores the single OnMemberCardViewListener; a later call replaces the earlier one.
     */
    public void setOnMemberTypeByUidViewListener(OnMemberCardViewListener listener) {
        this.listener = listener;
    }

    public interface OnMemberCardViewListener {
        //成功返回的数据
        void MemberCardViewSuccess(MemberCardViewBean memberCardViewBean);
    }

    public void getMemberCardViewModle() {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // The argument is fixed at 1, so every call sends the same request; callers have no
        // parameter to change it.
        Observable<MemberCardViewBean> getBanner = apiService.getMemberCard(1);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberCardViewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace only; the listener is not informed of the
                        // failure.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberCardViewBean memberCardViewBean) {
                        // A null listener makes the result vanish quietly, so set one before the
                        // response can arrive.
                        if (listener != null) {
                            listener.MemberCardViewSuccess(memberCardViewBean);
                        }
                    }
                });
    }
}
