/*
 * Sends a uid and an integer price to ApiService.getUserBuy on the Api.V3 base URL and forwards
 * the resulting MemberUserBuyBean to the listener on the main thread. Each call issues its own
 * request, so calling twice sends the request twice and can invoke the listener twice.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberUserBuyModle {
    OnMemberUserBuyModleListener listener;

    public void setOnOnMemberUserBuyModleListener(OnMemberUserBuyModleListener listener) {
        this.listener = listener;
    }

    public interface OnMemberUserBuyModleListener {
        //成功返回的数据
        void MemberUserBuyModleSuccess(MemberUserBuyBean memberUserBuyBean);
    }

    /**
     * price is an int, so it has no fractional part, and it is not checked before sending.
     */
    public void getOnMemberUserBuyModle(int uid, int price) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // Arguments go in the order (uid, price); both are int, so a swap would still compile.
        Observable<MemberUserBuyBean> getBanner = apiService.getUserBuy(uid, price);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberUserBuyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace and nothing more; the caller gets no callback for
                        // a failed request.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberUserBuyBean memberUserBuyBean) {
                        // If no listener has been set by the time the response arrives, the result
                        // is discarded.
                        if (listener != null) {
                            listener.MemberUserBuyModleSuccess(memberUserBuyBean);
                        }
                    }
                });
    }
}
