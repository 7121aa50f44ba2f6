/*
 * Lists the user's profit entries. initView sets up the toolbar with a back arrow that finishes
 * the activity, requests the entries from ProfitDetailPresenter by user id and attaches a vertical
 * LinearLayoutManager. onProfitDetailSuccess wraps the returned list in a ProfitDetailAdapter and
 * sets it on the RecyclerView.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.ProfitDetailView;
import com.melletro.app.penetratingjudgment.api.presenter.ProfitDetailPresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.adapter.ProfitDetailAdapter;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.ProfitBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

public class ProfitDetailActivity extends BaseActivity implements ProfitDetailView {

    @BindView(R.id.toolbar_my_profit_detail)
    Toolbar profitTl;
    @BindView(R.id.rv_profit)
    RecyclerView mRvProfit;

    @Override
    protected int getLayoutId() {
        // Inflates activity_profit_recode, which must contain toolbar_my_profit_detail and
        // rv_profit for binding to succeed.
        return R.layout.activity_profit_recode;
    }

    @Override
    protected void initView() {

        // toolbar
        setSupportActionBar(profitTl);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        profitTl.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // userId must hold a decimal integer, because Integer.valueOf in the request below throws
        // NumberFormatException otherwise.
        String userId = LoginUtil.getInstance().getUserId(this);
        ProfitDetailPresenter profitDetailPresenter = new ProfitDetailPresenter(this);
        // presenter
        profitDetailPresenter.getProfitDetailPresenter(Integer.valueOf(userId));
        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvProfit.setLayoutManager(manager);
    }

    @Override
    public void onProfitDetailSuccess(ProfitBean profitBean) {
        List<ProfitBean.DataBean> data = profitBean.getData();
        // A new adapter replaces any previous one on each successful response.
        ProfitDetailAdapter profitDetailAdapter = new ProfitDetailAdapter(this, data);
        mRvProfit.setAdapter(profitDetailAdapter);
    }
}
