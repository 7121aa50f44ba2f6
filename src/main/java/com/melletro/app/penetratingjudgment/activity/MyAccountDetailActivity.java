/*
 * Shows the stored user's account entries in a vertical list with pull-to-refresh. initView reads
 * the user id, starts the first request and sets the layout manager. AccountDetailPresenter
 * answers through onZhenzhibiSuccess, which builds a new adapter from the response and installs
 * the refresh listener, so pulling to refresh has an effect only after one successful load.
 * getResources applies a default configuration, so the system font size setting does not change
 * this screen's text.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.AccountDetailAdapter;
import com.melletro.app.penetratingjudgment.api.iview.AccountDetailView;
import com.melletro.app.penetratingjudgment.api.presenter.AccountDetailPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AccountDetailBean;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import java.util.List;

/**
 * Lists account entries for the stored user. The data is fetched from initView and again on pull-to-refresh.
 */
public class MyAccountDetailActivity extends BaseActivity implements AccountDetailView {

    private RecyclerView mAccountDetailRv;
    private SharedPreferences user;
    private AccountDetailAdapter adapter;
    private SwipeRefreshLayout mAccountDetailSr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initView() {
        mAccountDetailRv= findViewById(R.id.account_detail_rv);
        mAccountDetailSr= findViewById(R.id.account_detail_sr);
        TitleXML titleXML = new TitleXML(this, "账户明细", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // 读取用户 id
        user = App.appContext.getSharedPreferences("user",MODE_PRIVATE);
        // A missing stored id falls back to 0, which is still sent to the presenter.
        int id = user.getInt("id", 0);
        AccountDetailPresenter accountDetailPresenter = new AccountDetailPresenter(MyAccountDetailActivity.this);
        accountDetailPresenter.getZhenzhibiPresenter(id);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(MyAccountDetailActivity.this);
        // RecyclerView accepts the adapter and the layout manager in either order, so starting the
        // request before this line is fine.
        mAccountDetailRv.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onZhenzhibiSuccess(AccountDetailBean accountDetailBean) {
        final List<AccountDetailBean.DataBean> data = accountDetailBean.getData();
        // Each response replaces the adapter rather than updating the old one, so the list is
        // rebuilt from scratch on every load or refresh.
        adapter = new AccountDetailAdapter(data, MyAccountDetailActivity.this);
        mAccountDetailRv.setAdapter(adapter);
        // Set again on every success; each call replaces the previous listener, and the id is
        // re-read from preferences at refresh time rather than taken from initView.
        mAccountDetailSr.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh requests the entries again; the success callback rebuilds the adapter.
                new AccountDetailPresenter(MyAccountDetailActivity.this).getZhenzhibiPresenter(user.getInt("id", 0));
                // The spinner is stopped at once; the list updates when the response arrives.
                mAccountDetailSr.setRefreshing(false);
            }
        });

    }
    /*
    * 解决屏幕字体影响
    * */
    @Override
    public Resources getResources() {
        // Each call builds a fresh Configuration reset to defaults, with a font scale of 1.0, and
        // applies it to the shared Resources together with the current display metrics. The user's
        // font scale and the other configuration fields are therefore overridden every time the
        // framework asks for resources.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config,res.getDisplayMetrics());
        return res;
    }


    @Override
    protected void onPause() {
        super.onPause();
        /*
        * 友盟
        * */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
        * 友盟
        * */
        MobclickAgent.onResume(this);
    }
}
