/*
 * Fetches one page of a user's revenue-share list from the V3 base URL and passes the
 * PriceByUserIdBean to one listener. Register the listener, then call getPriceByUserIdModle. The
 * call runs on the IO scheduler and delivers results on the Android main thread. Failures print a
 * stack trace only and are not passed to the listener.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.PriceByUserIdBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   分成展示列表
 */
public class PriceByUserIdModle {
    /**
     * Only one listener is held. It is read when the response arrives.
     */
    PriceByUserIdModle.OnPriceByUserIdListener listener;
    public interface OnPriceByUserIdListener{
        void priceByUserIdSuccess(PriceByUserIdBean bean);
    }
    public void setOnPriceByUserIdListener(PriceByUserIdModle.OnPriceByUserIdListener listener) {
        this.listener = listener;
    }
    /**
     * The argument order is page, pageSize, then userId as a String. This order differs from
     * MemberUserGiveModle, which takes an int userId first.
     */
    public void getPriceByUserIdModle(int page,int pageSize,String userId ){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V3)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The arguments are forwarded to getPriceByUserId in the same order.
        apiService.getPriceByUserId(page,pageSize,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PriceByUserIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PriceByUserIdBean o) {
                        // If no listener is set, the response is discarded.
                        if (listener!=null){
                            listener.priceByUserIdSuccess(o);
                        }
                    }
                });
    }
}
