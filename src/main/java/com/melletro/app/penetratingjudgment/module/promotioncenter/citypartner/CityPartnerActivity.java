/*
 * Shows the signed-in user's partner summary (invite count and earnings) and a list of invited
 * friends, and lets the user re-rank that list with a radio group. The presenter is created in
 * initView and hands itself back through setPresenter. onStart and pull-to-refresh both call its
 * start, which drives showLoading, hideLoading, setData or showToast. setData is the only place
 * the friend list and the radio listener are set up. Each radio choice sorts that same list in
 * place and pushes it to the adapter again.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.adapter.AgentPartnerhaoyouListAdapter;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityPartnerActivity extends BaseActivity implements CityPartnerContract.CityPartnerView {
   @BindView(R.id.toolbar_city_partner_activity)
    Toolbar mToolbarAgentPartnerActivity;
    @BindView(R.id.swl_city_partner)
    SwipeRefreshLayout swlCityPartner;
    @BindView(R.id.rc_city_partner)
    RecyclerView rcCityPartner;
    /**
     * Holds the rows shown in the RecyclerView; it is fed through setMyfriend each time the data
     * or the sort order changes.
     */
    private AgentPartnerhaoyouListAdapter mAdapter;
    private CityPartnerContract.CityPartnerPresenter mPresenter;
    /**
     * Holds the friend list from the last setData; the radio listener sorts this list in place, so
     * the order survives until the next load replaces it.
     */
    private List<Fragment_A_Bean.DataBean.Res2Bean> myfriend;
    private TextView invitation_position;
    private TextView invitation_money;
    private RadioGroup radio;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_partner;
    }

    @Override
    protected void initView() {
        // These two counters are looked up by id inside the included summary layout, not bound
        // with @BindView, so both lookups go through that container view.
        invitation_position = findViewById(R.id.activity_scuusee_layout).findViewById(R.id.invitation_position);
        invitation_money = findViewById(R.id.activity_scuusee_layout).findViewById(R.id.invitation_money);
        radio = findViewById(R.id.radio);
        setSupportActionBar(mToolbarAgentPartnerActivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbarAgentPartnerActivity.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The instance is not stored here: the presenter's constructor calls setPresenter on this
        // view, and that is what fills mPresenter before onStart or a refresh uses it.
        new CityPartnerPresenter(this);
        mAdapter = new AgentPartnerhaoyouListAdapter();
        rcCityPartner.setLayoutManager(new LinearLayoutManager(this));
        rcCityPartner.addItemDecoration(new MItemDecoration(this, 1));
        rcCityPartner.setAdapter(mAdapter);
        swlCityPartner.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        swlCityPartner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same request as onStart, and the presenter turns the
                // spinner off again in both of its callbacks.
                mPresenter.start();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every onStart, so returning to the screen fetches fresh data and replaces the
        // list.
        mPresenter.start();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoading() {
        // The swipe-refresh spinner doubles as the loading indicator, so a load started from
        // onStart shows the same animation as a manual pull.
        swlCityPartner.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swlCityPartner.setRefreshing(false);
    }

    @Override
    public void setData(Fragment_A_Bean.DataBean dataBean) {

        // The adapter is given this list and redrawn before the null check below, so a null or
        // empty result still clears the rows shown.
        myfriend = dataBean.getRes2();
        int totalinvitenum = dataBean.getTotalinvitenum();//邀请人数
        double totagoldcoin = dataBean.getTotagoldcoin();//邀请收益
        // Both values are joined to a unit suffix by plain string concatenation: 12 invites shows
        // as "12位", and 3.5 earned shows as "3.5元".
        invitation_position.setText(totalinvitenum + "位");
        invitation_money.setText(totagoldcoin + "元");
        mAdapter.setMyfriend(myfriend);
        mAdapter.notifyDataSetChanged();
        // The radio listener is installed only for a non-empty list; with a null or empty result
        // this call leaves whatever listener an earlier setData installed.
        if (myfriend != null) {
            if (myfriend.size() != 0) {
                radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Every case sorts in descending order by returning dd2's count minus
                        // dd1's. For example, counts 5 and 9 give compare(5, 9) = 4, so the 9 row
                        // comes first. The adapter then gets the reordered list and redraws.
                        switch (checkedId) {
                            case R.id.niu1://数量
                                Collections.sort(myfriend, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                    @Override
                                    public int compare(Fragment_A_Bean.DataBean.Res2Bean dd1, Fragment_A_Bean.DataBean.Res2Bean dd2) {
                                        return dd2.getGoldnumbers() - dd1.getGoldnumbers();
                                    }
                                });
                                for (Fragment_A_Bean.DataBean.Res2Bean mm : myfriend) {
                                    mAdapter.setMyfriend(myfriend);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.niu2://订单
                                Collections.sort(myfriend, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                    @Override
                                    public int compare(Fragment_A_Bean.DataBean.Res2Bean dd1, Fragment_A_Bean.DataBean.Res2Bean dd2) {
                                        return dd2.getOrdertotalpaynumber() - dd1.getOrdertotalpaynumber();
                                    }
                                });
                                for (Fragment_A_Bean.DataBean.Res2Bean mm : myfriend) {
                                    mAdapter.setMyfriend(myfriend);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                            // niu3 ranks by registration count and niu4 by paying-user count,
                            // using the same descending comparator pattern.
                            case R.id.niu3:
                                Collections.sort(myfriend, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                    @Override
                                    public int compare(Fragment_A_Bean.DataBean.Res2Bean dd1, Fragment_A_Bean.DataBean.Res2Bean dd2) {
                                        return dd2.getRegistnumbers() - dd1.getRegistnumbers();
                                    }
                                });
                                for (Fragment_A_Bean.DataBean.Res2Bean mm : myfriend) {
                                    mAdapter.setMyfriend(myfriend);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                            case R.id.niu4:
                                Collections.sort(myfriend, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                    @Override
                                    public int compare(Fragment_A_Bean.DataBean.Res2Bean dd1, Fragment_A_Bean.DataBean.Res2Bean dd2) {
                                        return dd2.getPayusernumbers() - dd1.getPayusernumbers();
                                    }
                                });
                                for (Fragment_A_Bean.DataBean.Res2Bean mm : myfriend) {
                                    mAdapter.setMyfriend(myfriend);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;

                        }
                    }
                });
            }
        }
    }

    /**
     * Called once from the presenter's constructor; every later call through mPresenter depends on
     * this assignment.
     */
    @Override
    public void setPresenter(CityPartnerContract.CityPartnerPresenter presenter) {
        mPresenter = presenter;
    }
}
