/*
 * Loads more comments on a piece of writing by id from the V2 base URL and passes the
 * ReadingMoreBean to a single listener. The caller registers the listener and then calls
 * getReadingMore. The request runs on the IO scheduler, and delivery happens on the Android main
 * thread. onError is empty, so a failed load produces no callback.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 写作的更多的评论
 */
public class ReadingMoreModle {
    /**
     * Holds one listener, which is read when the response arrives.
     */
    ReadingMoreModle.OnReadingMoreListener listener;
    public interface OnReadingMoreListener{
        void getReadingMoreSuccess(ReadingMoreBean bean);
    }
    public void setOnReadingMoreListener(ReadingMoreModle.OnReadingMoreListener listener) {
        this.listener = listener;
    }

    /**
     * The id is the only input. No page argument is sent.
     */
    public void getReadingMore(int id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V2)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // A new Retrofit instance is built for each call, using the shared OkHttp client.
        apiService.getReadingMore(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReadingMoreBean>() {
                    @Override
                    public void onNext(ReadingMoreBean bean) {
                        // Without a listener, the result is discarded.
                        if (listener!=null){
                            listener.getReadingMoreSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Failures are swallowed without logging.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
