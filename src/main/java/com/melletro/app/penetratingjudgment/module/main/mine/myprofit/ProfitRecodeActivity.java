/*
 * Lists the user's withdrawal records and opens a detail screen for a tapped one. initView sets up
 * the toolbar and asks ProfitCompanyPresenter for the records of the logged-in user. The reply
 * arrives through onProfitCompanySuccess, which builds the adapter and wires the item clicks.
 * ProfitRecodeActivity_ViewBinding fills the RecyclerView and toolbar fields.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.ProfitCompanyView;
import com.melletro.app.penetratingjudgment.api.presenter.ProfitCompanyPresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.activity.SubsidiaryActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.adapter.ProfitCompanyAdapter;
import com.melletro.app.penetratingjudgment.module.main.mine.myprofit.bean.CompanyLogBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

public class ProfitRecodeActivity extends BaseActivity implements ProfitCompanyView {

    @BindView(R.id.rv_profit)
    RecyclerView mRvProfit;
    @BindView(R.id.toolbar_my_profit_detail)
    Toolbar profitTl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_recode_company;
    }

    @Override
    protected void initView() {
        setSupportActionBar(profitTl);

        // The title is hidden and the up arrow shown only when the toolbar was accepted as the
        // action bar.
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

        // The stored user id is a string; Integer.valueOf throws NumberFormatException if it is
        // not a whole number.
        String userId = LoginUtil.getInstance().getUserId(this);

        // This only sends the request; the list stays empty until onProfitCompanySuccess sets an
        // adapter.
        new ProfitCompanyPresenter(this).getProfitDetailPresenter(Integer.valueOf(userId));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvProfit.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void onProfitCompanySuccess(CompanyLogBean companyLogBean) {
            // Kept final so the click listener reads the same list the adapter shows.
            final List<CompanyLogBean.DataBean> data = companyLogBean.getData();


            // Each reply builds a new adapter that replaces any earlier one.
            ProfitCompanyAdapter profitCompanyAdapter1 = new ProfitCompanyAdapter(ProfitRecodeActivity.this, data);

            mRvProfit.setAdapter(profitCompanyAdapter1);



            profitCompanyAdapter1.setOnItemClickListener(new ProfitCompanyAdapter.OnItemClickListener() {
                @Override
                public void onClick(int postion) {


                    Bundle bundle=new Bundle();

                    // postion indexes that same list, so the tapped row's pay, status and
                    // create_time are bundled under their own names for SubsidiaryActivity.
                    String pay = data.get(postion).getPay();
                    long create_time = data.get(postion).getCreate_time();
                    int status = data.get(postion).getStatus();
                    bundle.putString("pay",pay);
                    bundle.putInt("status",status);
                    bundle.putLong("create_time",create_time);
                    IntentUtils.getIntents().Intent(ProfitRecodeActivity.this,SubsidiaryActivity.class,bundle);

                }
            });
    }




}
