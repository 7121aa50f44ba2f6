/*
 * Loads a profit detail record by id from the V2 base URL and hands the ProfitBean to one
 * registered listener. Set the listener, then call getProfitDetail. The network call runs on the
 * IO scheduler, and the result is observed on the Android main thread. Errors are ignored, so the
 * listener is called only on success.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *   收益详情
 */
public class ProfitDetailModle {
    /**
     * Single callback slot, replaced by each set call.
     */
    ProfitDetailModle.OnProfitDetailListener listener;
    public interface OnProfitDetailListener{
        /**
         * This method shares its name with the ProfitCompanyModle callback but takes a ProfitBean.
         */
        void getActivityMoreSuccess(ProfitBean bean);
    }
    public void setOnProfitDetailListener(ProfitDetailModle.OnProfitDetailListener listener) {
        this.listener = listener;
    }

    public void getProfitDetail(int id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The id is passed to getProfitDetail as is.
        apiService.getProfitDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfitBean>() {
                    @Override
                    public void onNext(ProfitBean bean) {
                        // If the listener is null at delivery, the bean is dropped.
                        if (listener!=null){
                            listener.getActivityMoreSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Empty, so failures leave no trace.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
