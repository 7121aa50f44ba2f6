/*
 * Fetches a company log entry by id from the V2 base URL and passes the CompanyLogBean to a single
 * listener. The caller sets the listener and then calls getProfitCompany. The work runs on the IO
 * scheduler, and the callback runs on the Android main thread. onError is empty, so only
 * successful responses reach the caller.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *    公司创始人的步骤
 */
public class ProfitCompanyModle {
    /**
     * One listener per instance, read when onNext fires.
     */
    ProfitCompanyModle.OnProfitCompanyListener listener;
    public interface OnProfitCompanyListener{
        /**
         * The callback is named getActivityMoreSuccess, the same name used in ProfitDetailModle.
         * Implementers must tell the two apart by listener type, not by method name.
         */
        void getActivityMoreSuccess(CompanyLogBean bean);
    }
    public void setOnProfitCompanyListener(ProfitCompanyModle.OnProfitCompanyListener listener) {
        this.listener = listener;
    }

    public void getProfitCompany(int id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // The id goes to getCompanyLog unchanged.
        apiService.getCompanyLog(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyLogBean>() {
                    @Override
                    public void onNext(CompanyLogBean bean) {
                        if (listener!=null){
                            listener.getActivityMoreSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // A failed request ends here with no callback and no log.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
