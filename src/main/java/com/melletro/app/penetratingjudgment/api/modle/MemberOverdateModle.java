/*
 * Sends a uid, pay_id and counts to ApiService.getOverdate on the Api.V3 base URL and passes the
 * returned MemberOverdateBean to the listener on the main thread. The request runs on an IO
 * thread, and the listener is consulted only when a response arrives.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberOverdateModle {
    OnMemberOverdateModleListener listener;

    public void setOnOnMemberOverdateModleListener(OnMemberOverdateModleListener listener) {
        this.listener = listener;
    }

    public interface OnMemberOverdateModleListener {
        //成功返回的数据
        void memberOverdateModleSuccess(MemberOverdateBean memberOverdateBean);
    }

    /**
     * All three values go to the server unchecked, so zero or negative values are sent as they
     * are.
     */
    public void getOnMemberOverdateModle(int uid, int pay_id, int counts) {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = build.create(ApiService.class);
        // The three ints go positionally as (uid, pay_id, counts); the compiler would not catch
        // two of them swapped, so the order must match ApiService.getOverdate.
        Observable<MemberOverdateBean> getBanner = apiService.getOverdate(uid, pay_id, counts);
        getBanner.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MemberOverdateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a stack trace; no callback reports the failure.
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(MemberOverdateBean memberOverdateBean) {
                        // Runs on the main thread because of observeOn, after Gson has built the
                        // bean.
                        if (listener != null) {
                            listener.memberOverdateModleSuccess(memberOverdateBean);
                        }
                    }
                });
    }
}
