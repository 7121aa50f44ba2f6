/*
 * Loads the details of one friend by id from the V1 base URL and hands the MyFriendDetailBean to
 * the registered listener. The caller sets the listener and then calls getMyFriendDetail. The
 * request runs on the IO scheduler and its callbacks run on the Android main thread. Unlike the
 * success path, a failure is not sent to the listener. It is shown to the user as a short toast.
 */
package com.melletro.app.penetratingjudgment.api.modle;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.api.ApiService;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *    我的好友数据
 */
public class MyFriendDetailModle {
    /**
     * Single listener, replaced on each set call and read when onNext fires.
     */
    MyFriendDetailModle.OnMyFriendDetailListener listener;
    public interface OnMyFriendDetailListener{
        void MyFriendDetailSuccess(MyFriendDetailBean bean);
    }
    public void setOnMyFriendDetailListener(MyFriendDetailModle.OnMyFriendDetailListener listener) {
        this.listener = listener;
    }

    public void getMyFriendDetail(String friendId){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.V1)
                .client(OkHttpUtils.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        // friendId is a String and is passed to getFriendDetail unchanged.
        apiService.getFriendDetail(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFriendDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread because of observeOn, which is what lets it show
                        // a toast. The text is the throwable's toString, produced by concatenating
                        // it with an empty string. It uses the application context, so it does not
                        // depend on any activity still being alive.
                        ToastUtil.showShort(App.appContext,e+"");
                    }

                    @Override
                    public void onNext(MyFriendDetailBean bean) {
                        // A null listener drops the result silently.
                        if (listener!=null){
                            listener.MyFriendDetailSuccess(bean);
                        }
                    }
                });
    }
}
