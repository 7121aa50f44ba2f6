/*
 * Fetches a paged list of member purchase rows and passes the collected result to a
 * MemberListContract.view. start posts the current page and user id, and the rows from each
 * successful page are added to one list that the view receives whole. getNexPage moves to the next
 * page and requests it. If that request fails, the page goes back by one, but only when the
 * counter has not changed since the request was sent.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class MemberListPresenter implements MemberListContract.presenter {

    private int mIntPage = 1;

    /**
     * Every row loaded so far, across all pages; only clearDataSet empties it.
     */
    private List<MemberUserBuyBean.DataBean> mSrcSet;

    private MemberListContract.view mBookReaderListView;

    public MemberListPresenter(@NonNull MemberListContract.view mBookReaderListView) {
        this.mBookReaderListView = mBookReaderListView;
        this.mBookReaderListView.setPresenter(this);
        mSrcSet = new ArrayList<>();
    }

    @Override
    public void getNexPage() {
        mIntPage++;
        start();
    }

    @Override
    public void clearDataSet() {
        mSrcSet.clear();
    }


    public void setPage(int page) {
        this.mIntPage = page;
    }
    @Override
    public void start() {
        Log.i("startstart","sss");
        mBookReaderListView.showLoading();
        ArrayMap<String,String> arrayMap = new ArrayMap<>();
        // Copy of the page this request asks for, so the callbacks can tell whether the counter
        // has moved since the request was sent.
        final int requestPage = mIntPage;
        arrayMap.put("page",String.valueOf(mIntPage));
        arrayMap.put("userid", LoginUtil.getInstance().getUserId(App.context));
        OkHttpUtils.getInstance().post(Api.V3.concat("appMemberUserBuy/buyList"), arrayMap, new HttpCallback<MemberUserBuyBean>() {
            @Override
            public void onSuccess(MemberUserBuyBean response) {
                mBookReaderListView.hideLoading();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        prepareData(response.getData());
                        mBookReaderListView.updateData(mSrcSet);
                    } else {
                        // A successful empty page means there is no more data; the counter stays
                        // on that page.
                        mBookReaderListView.removeLoadMore();
                    }
                } else {
                    // Steps back only if the counter still equals the failed request's page.
                    // Example: the request for page 3 fails while the counter is 3, so it becomes
                    // 2; if setPage(1) ran in the meantime, the counter stays 1. Page 1 is never
                    // stepped back.
                    if (mIntPage == requestPage && requestPage > 1) mIntPage--;
                    mBookReaderListView.showToast(response.getMsg());
                }

            }
            @Override
            public void onError(int code, String msg) {
                // Same step-back rule as for a failed server response, applied before the view is
                // updated.
                if (mIntPage == requestPage && requestPage > 1) mIntPage--;
                mBookReaderListView.hideLoading();
                mBookReaderListView.showToast(msg);
            }
        });
    }

    private void prepareData(List<MemberUserBuyBean.DataBean> list) {
        if (list == null || list.size() <= 0){
            return;
        }
        mSrcSet.addAll(list);
    }

}
