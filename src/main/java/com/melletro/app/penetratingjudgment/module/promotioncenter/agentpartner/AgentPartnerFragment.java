/*
 * Shows one tab of the agent and partner screen: a pull-to-refresh list plus two totals. The
 * position stored by newInstance decides what loadData requests: 0 calls the presenter's start for
 * the partner list, any other value calls getPartnerFriend for the friend list. The presenter
 * toggles the refresh spinner through showLoading and hideLoading and sends results to setData,
 * which fills the totals and the list. A second presenter, PresenterImpl, reports through success
 * and error.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.models.adapter.MyFriend_Adapter;
import com.melletro.app.penetratingjudgment.models.bean.Cert_posters_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.promotioncenter.adapter.AgentPartnerListAdapter;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.List;
import java.util.Map;

/**
 * 代理和合作伙伴的Fragment
 */

public class AgentPartnerFragment extends BaseFragment implements AgentPartnerContract.AgentPartnerView, Contract.View {

    /**
     * Arguments key under which newInstance stores the tab position and init reads it back.
     */
    private static final String CURRENT_POSITION = "current_position";

    @BindView(R.id.rc_agent_partner_fragment)
    RecyclerView rcAgentPartner;
    @BindView(R.id.swl_agent_partner)
    SwipeRefreshLayout swlAgentPartner;

    private AgentPartnerListAdapter mAdapter;
    private AgentPartnerContract.AgentPartnerPresenter mPresenter;
    private PresenterImpl presenter;
    private TextView textView2;
    private TextView textView31;
    private TextView textView;
    private TextView textView1;
    private TextView textView3;
    private Map<String,Object> map;
    /**
     * Tab index read from the arguments; stays 0, the partner list, when the fragment was created
     * without arguments.
     */
    private int mPosition;

    private Map<String,Object> headmap;

    public AgentPartnerFragment() {
    }

    /**
     * The position travels in the arguments bundle rather than a field, so it survives when the
     * system recreates the fragment, since arguments are restored with it.
     */
    public static AgentPartnerFragment newInstance(int position) {
        AgentPartnerFragment fragment = new AgentPartnerFragment();
        Bundle arg = new Bundle();
        arg.putInt(CURRENT_POSITION, position);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agent_partner;
    }

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            mPosition = getArguments().getInt(CURRENT_POSITION);
        }

        presenter = new PresenterImpl(this);

        // Both totals live in the included layout with id success, so each lookup goes through
        // that container.
        textView2 = view.findViewById(R.id.success).findViewById(R.id.invitation_position);
        textView31 = view.findViewById(R.id.success).findViewById(R.id.invitation_money);
        mAdapter = new AgentPartnerListAdapter();
        rcAgentPartner.setAdapter(mAdapter);
        rcAgentPartner.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rcAgentPartner.addItemDecoration(new MItemDecoration(view.getContext(), 1));
        // Its constructor calls setPresenter, which fills mPresenter; loadData depends on this
        // having run, or it calls into null.
        new AgentPartnerPresenter(this);

        // 设置下拉刷新效果
        swlAgentPartner.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        swlAgentPartner.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reruns loadData, so the refresh request again depends on mPosition.
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        if (mPosition == 0) {
            mPresenter.start();
        } else {
            mPresenter.getPartnerFriend();
        }
    }

    @Override
    public void showLoading() {
        // Called by the presenter before each request; hideLoading stops the spinner whether it
        // was started here or by the user's pull.
        swlAgentPartner.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swlAgentPartner.setRefreshing(false);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShort(getContext(), message);
    }

    /**
     * Shows the count and amount as raw values with no units. The list shows the citypartner
     * entries on the first tab and the friends on the other.
     */
    @Override
    public void setData(Partner_Bean.DataBean dataBeen) {
        List<Partner_Bean.DataBean.CitypartnerBean> citypartner = dataBeen.getCitypartner();
        String totagoldcoin = dataBeen.getTotagoldcoin();
        int totalinvitenum = dataBeen.getTotalinvitenum();
        textView2.setText(String.valueOf(totalinvitenum));
        textView31.setText(totagoldcoin);
        // 刷新
        if (mPosition == 0) {
            // On the partner tab the same adapter is refilled in place and told to redraw.
            mAdapter.setDataList(citypartner);
            mAdapter.notifyDataSetChanged();
        } else {
            // On the friend tab a new adapter replaces the list's adapter on every result, so
            // mAdapter is no longer what the list shows.
            MyFriend_Adapter friendAdapter = new MyFriend_Adapter();
            friendAdapter.setCitypartner(dataBeen.getMyfriend());
            rcAgentPartner.setAdapter(friendAdapter);
        }
    }

    @Override
    public void setS(Fragment_A_Bean.DataBean dataBeen) {
    }

    @Override
    public void setPresenter(AgentPartnerContract.AgentPartnerPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void success(Object data) {
        // Only Cert_posters_Bean results from PresenterImpl enter this branch; other result types
        // pass through untouched.
        if (data instanceof Cert_posters_Bean) {          //判断类型
            Cert_posters_Bean preach_bean = (Cert_posters_Bean) data;
            preach_bean.getData().getTotalinvitenum();
        }
    }

    @Override
    public void error(String msg) {

    }

}
