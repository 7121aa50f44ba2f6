/*
 * Requests a MemberUserGetBean for a uid and type from ApiService.getUserGet on the Api.V3 base
 * URL and passes it to the registered listener. The request runs on an IO thread, the result
 * arrives on the main thread, and failures only print a stack trace.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberUserGetModle {
    OnMemberUserGetModleListener listener;

    /**
     * Stores the one OnMemberUserGetModleListener; calling again replaces it, and null turns
     * delivery off.
     */
    public void setOnOnMemberUserBuyModleListener(OnMemberUserGetModleListener listener) {
        this.listener = listener;
    }

    /**
     * Its single method receives a MemberUserGetBean, once per successful response, on the main
     * thread.
     */
    public interface OnMemberUserGetModleListener {
        //成功返回的数据
        void memberUserBuyModleSuccess(MemberUserGetBean memberUserGetBean);
    }

    public void getOnMemberUserGetModle(int uid, int type) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // (uid, type) are passed positionally; both are int, so their order must match
        // ApiService.getUserGet.
        Observable<MemberUserGetBean> getBanner = apiService.getUserGet(uid, type);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberUserGetBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is not told of the failure.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberUserGetBean memberUserGetBean) {
                        if (listener != null) {
                            listener.memberUserBuyModleSuccess(memberUserGetBean);
                        }
                    }
                });
    }
}
