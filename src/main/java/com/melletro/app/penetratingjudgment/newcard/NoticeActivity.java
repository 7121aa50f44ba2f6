/*
 * Shows the current user's notices, lets the user pull to refresh, delete a notice after
 * confirming, and open a follow-up screen chosen by the notice's type. initView reads the stored
 * user profile and requests the list for the stored user id. The applistdate callback then
 * replaces the list, builds a fresh adapter and connects the adapter's listeners back to this
 * activity. A long press leads to onDeleteSuccess, which confirms and asks for deletion. Its
 * result arrives in appdelete, which requests the list again on success. A row tap leads to
 * onStartSuccess, which routes by informType.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.AppdeleteView;
import com.melletro.app.penetratingjudgment.api.iview.ApplistView;
import com.melletro.app.penetratingjudgment.api.presenter.AppdeletePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.ApplistPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.AppupdatePresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AppdeleteBean;
import com.melletro.app.penetratingjudgment.model.entity.ApplistBean;
import com.melletro.app.penetratingjudgment.module.main.mine.mycenter.MemberCenterActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.dialog.AlertDialogUtil;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements AppdeleteView, ApplistView, NoticeAdapter.onDeleteListener, NoticeAdapter.onStartClassListener {
    @BindView(R.id.ry_notice)
    RecyclerView ry_notice;
    @BindView(R.id.toolbar_confirm_order_activity)
    Toolbar toolbar;
    @BindView(R.id.pg_study_card_active_loading)
    ProgressBar pgStudyCardActiveLoading;
    @BindView(R.id.my_notice_srv)
    SwipeRefreshView mMynoticesrv;
    @BindView(R.id.iv_no_notice)
    ImageView iv_no_notice;
    @BindView(R.id.tv_no_news)
    TextView tv_no_news;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Replaced by the response's own list on each load; adapter positions index into it, and the
     * adapter shares the same list object.
     */
    private List<ApplistBean.DataBean> listBean = new ArrayList<>();

    private ApplistPresenter applistPresenter;
    private AppdeletePresenter appdeletePresenter;
    private AppupdatePresenter appupdatePresenter;
    /**
     * Falls back to 0 when no id is stored, and the list request is still sent with that value.
     */
    private int userid;
    private SharedPreferences mSharedPreferences;
    /**
     * name, mobile, useravatar and pastTime are read once here only to be forwarded to the member
     * center screen.
     */
    private String name;
    private String mobile;
    private String useravatar;
    private String pastTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_notice;
    }

    @Override
    protected void initView() {
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mMynoticesrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mMynoticesrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        LinearLayoutManager manager = new LinearLayoutManager(NoticeActivity.this);
        ry_notice.setLayoutManager(manager);
        mSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        userid = mSharedPreferences.getInt("id", 0);
        name = mSharedPreferences.getString("name", null);
        mobile = mSharedPreferences.getString("mobile", null);
        useravatar = mSharedPreferences.getString("avatar", null);
        pastTime = mSharedPreferences.getString("pastTime", null);
        // 消息列表
        applistPresenter = new ApplistPresenter(this);
        applistPresenter.getApplistPresenter(userid);
        // The progress bar stays visible until a list or delete response hides it.
        pgStudyCardActiveLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void applistdate(ApplistBean bean) {
        Log.i("applistdate", bean.toString());
        pgStudyCardActiveLoading.setVisibility(View.GONE);
        // The adapter receives this same list object, so later clearing listBean also empties what
        // the adapter shows.
        listBean = bean.getData();
        mNoticeAdapter = new NoticeAdapter(NoticeActivity.this, listBean);
        ry_notice.setAdapter(mNoticeAdapter);
        ry_notice.setNestedScrollingEnabled(true);
        // A tap on a row's expand toggle records that row as the adapter's selected position and
        // redraws every row, so only that row can be expanded.
        mNoticeAdapter.setGetListener(new NoticeAdapter.GetListener() {
            @Override
            public void onClick(int position) {
                mNoticeAdapter.setmPosition(position);
                mNoticeAdapter.notifyDataSetChanged();
            }
        });
        mNoticeAdapter.setDeleteListener(this);
        mNoticeAdapter.setStartClassListener(this);
        mNoticeAdapter.notifyDataSetChanged();

        // Stops any refresh spinner still showing once a response arrives.
        mMynoticesrv.setRefreshing(false);

        // The empty-state views are hidden first and shown again below only if the new list is
        // empty.
        iv_no_notice.setVisibility(View.GONE);
        tv_no_news.setVisibility(View.GONE);

        // Registered on every response; each registration replaces the previous listener.
        mMynoticesrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the shared list makes the rows vanish at once. The spinner is then
                // dismissed without waiting, and the next response builds a new adapter.
                listBean.clear();
                applistPresenter = new ApplistPresenter(NoticeActivity.this);
                applistPresenter.getApplistPresenter(userid);
                mNoticeAdapter.notifyDataSetChanged();
                mMynoticesrv.setRefreshing(false);
            }
        });
        // An empty response shows the placeholder image and text plus a short toast.
        if (listBean.size() == 0) {
            iv_no_notice.setVisibility(View.VISIBLE);
            tv_no_news.setVisibility(View.VISIBLE);
            ToastUtil.showShort(this, "暂无数据");
        }
    }

    @Override
    public void onDeleteSuccess(final int position) {
        AlertDialogUtil.show(NoticeActivity.this, "提示", "确定要删除本条嘛！", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pgStudyCardActiveLoading.setVisibility(View.VISIBLE);
                appdeletePresenter = new AppdeletePresenter(NoticeActivity.this);
                // Sends the user id with the id of the notice at that position, read when the user
                // confirms.
                appdeletePresenter.getAppdeletePresenter(userid, listBean.get(position).getId());
            }
        }, new View.OnClickListener() {
            // The cancel handler is empty, so declining leaves the list untouched.
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void appdelete(AppdeleteBean bean) {
        pgStudyCardActiveLoading.setVisibility(View.GONE);
        // Status 200 counts as success. The list is then fetched again from the server rather than
        // edited locally, so positions match the fresh data.
        if (bean.getStatus() == 200) {
            applistPresenter = new ApplistPresenter(NoticeActivity.this);
            applistPresenter.getApplistPresenter(userid);
            ToastUtil.showShort(this, "删除成功");
        } else {
            ToastUtil.showShort(this, "删除失败，请稍后再试！");
        }
    }

    @Override
    public void onStartSuccess(int position) {
        // informType picks the destination. For example, 4 opens the card center with no extras; 5
        // or 6 open the member center with the stored profile; 7, 8 and 10 pass that value as both
        // informType and sendType; 9 passes only informType. Any other value does nothing.
        int informType = listBean.get(position).getInformType();
        Log.i("onStartSuccess", position + "----informType---" + informType);
        if (informType == 4) {
            IntentUtils.getIntents().Intent(NoticeActivity.this, CardCenterActivity.class, null);
        } else if (informType == 5 || informType == 6) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("avatar", useravatar);
            bundle.putString("mobile", mobile);
            // The stored pastTime is passed under the key endDate.
            bundle.putString("endDate", pastTime);
            IntentUtils.getIntents().Intent(NoticeActivity.this, MemberCenterActivity.class, bundle);
        } else if (informType == 7) {
            Bundle bundle = new Bundle();
            bundle.putInt("informType", 7);
            bundle.putInt("sendType", 7);
            IntentUtils.getIntents().Intent(NoticeActivity.this, CardCenterActivity.class, bundle);
        } else if (informType == 8) {
            Bundle bundle = new Bundle();
            bundle.putInt("informType", 8);
            bundle.putInt("sendType", 8);
            IntentUtils.getIntents().Intent(NoticeActivity.this, CardCenterActivity.class, bundle);
        } else if (informType == 9) {
            Bundle bundle = new Bundle();
            bundle.putInt("informType", 9);
            IntentUtils.getIntents().Intent(NoticeActivity.this, CardCenterActivity.class, bundle);
        } else if (informType == 10) {
            Bundle bundle = new Bundle();
            bundle.putInt("informType", 10);
            bundle.putInt("sendType", 10);
            IntentUtils.getIntents().Intent(NoticeActivity.this, CardCenterActivity.class, bundle);
        }
    }

}
