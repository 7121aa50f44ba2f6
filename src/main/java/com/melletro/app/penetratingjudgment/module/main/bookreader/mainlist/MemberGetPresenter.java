/*
 * Loads a paged list of member entries from the server and collects them for a view that
 * implements MemberGetContract.view1. The constructor registers itself with the view. start posts
 * the current page number and the logged-in user id, and on success adds the returned rows to one
 * shared list that it hands to the view whole. getGetNexPage moves to the next page before
 * requesting it, and a failed request steps the page back so the next attempt asks for the same
 * page. clearGetDataSet and setPage let the caller reset state for a fresh load.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.melletro.app.penetratingjudgment.api.Api;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class MemberGetPresenter implements MemberGetContract.presenter {

    /**
     * Page number sent with each request, starting at 1.
     */
    private int mIntPage = 1;

    /**
     * Rows from every page loaded so far, in the order they arrived; the view always gets this
     * whole list, not only the latest page.
     */
    private List<MemberUserGetBean.DataBean> mSrcSet;

    private MemberGetContract.view1 mMemberGetListView;

    public MemberGetPresenter(@NonNull MemberGetContract.view1 mMemberGetListView) {
        this.mMemberGetListView = mMemberGetListView;
        // The view is told about this presenter during construction, so it must already be able to
        // accept it.
        this.mMemberGetListView.setGetPresenter(this);
        mSrcSet = new ArrayList<>();
    }
    @Override
    public void getGetNexPage() {
        // Incremented before start reads it, so after page 1 the next request asks for page 2.
        mIntPage++;
        start();
    }

    @Override
    public void clearGetDataSet() {
        // Only the rows are emptied and the page number stays, so a full reload also needs
        // setPage(1).
        mSrcSet.clear();
    }


    public void setPage(int page) {
        this.mIntPage = page;
    }
    @Override
    public void start() {
        mMemberGetListView.showGetLoading();
        ArrayMap<String,String> arrayMap = new ArrayMap<>();
        arrayMap.put("page",String.valueOf(mIntPage));
        arrayMap.put("userid", LoginUtil.getInstance().getUserId(App.context));
        OkHttpUtils.getInstance().post(Api.V3.concat("appMemberUserGet/appList"), arrayMap, new HttpCallback<MemberUserGetBean>() {
            @Override
            public void onSuccess(MemberUserGetBean response) {
                mMemberGetListView.hideGetLoading();
                if (response.isSuccess()) {
                    // A successful but empty page marks the end of the list: the view drops its
                    // load-more footer and the counter stays on that empty page.
                    if (response.getData() != null && response.getData().size() > 0) {
                        prepareData(response.getData());
                        mMemberGetListView.updateGetData(mSrcSet);
                    } else {
                        mMemberGetListView.removeGetLoadMore();
                    }
                } else {
                    // Undoes the step from getGetNexPage so the next attempt asks for the same
                    // page; page 1 is never decremented.
                    if (mIntPage > 1) {
                        mIntPage--;
                    }
                    mMemberGetListView.showGetToast(response.getMsg());
                }

            }
            @Override
            public void onError(int code, String msg) {
                mMemberGetListView.hideGetLoading();
                if (mIntPage > 1) {
                    mIntPage--;
                }
                mMemberGetListView.showGetToast(msg);
            }
        });
    }

    private void prepareData(List<MemberUserGetBean.DataBean> list) {
        if (list == null || list.size() <= 0){
            return;
        }
        mSrcSet.addAll(list);
    }

}
