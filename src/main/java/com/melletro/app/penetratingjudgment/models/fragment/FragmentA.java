/*
 * Shows city-partner rows in a RecyclerView and lets a RadioGroup reorder them. init builds the
 * adapter and list view, creates the presenter, which must hand itself back through setPresenter,
 * and starts it; the presenter then delivers a DataBean to setData. setData keeps the row list in
 * a field and shows it. For each of four radio buttons it installs a listener that sorts that same
 * list in place by one counter, largest first, and a tapped row opens Partner_Friend_Activity with
 * that row's id, user_type and name.
 */
package com.melletro.app.penetratingjudgment.models.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.models.activity.Partner_Friend_Activity;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.module.promotioncenter.adapter.AgentPartnerListAdapter;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerContract;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerPresenter;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the view side of AgentPartnerContract; setPresenter and setData are the callbacks that
 * carry this fragment's logic.
 */
public class FragmentA extends BaseFragment implements AgentPartnerContract.AgentPartnerView{

    private RadioGroup radio;
    private RecyclerView recyclerView;
    private AgentPartnerListAdapter mAdapter;
    /**
     * Assigned only in setPresenter, so it stays null until something calls that method.
     */
    private AgentPartnerContract.AgentPartnerPresenter mPresenter;
    /**
     * Shared by setData, the radio listener and the row-click listener. Both listeners read this
     * field when they fire, so a later setData call makes them work on the newer list.
     */
    private List<Partner_Bean.DataBean.CitypartnerBean> citypartner;
    /**
     * Wires up the list view, then starts the presenter. The adapter is created first so that it
     * exists before start() can lead to setData.
     */
    @Override
    protected void init(View view) {
        mAdapter = new AgentPartnerListAdapter();
        radio = view.findViewById(R.id.radio);
        recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds the divider in vertical orientation to match the vertical LinearLayoutManager
        // above.
        recyclerView.addItemDecoration(new MItemDecoration(view.getContext(),LinearLayoutManager.VERTICAL));
        // The new presenter is not stored here; mPresenter is set only through setPresenter. The
        // next line therefore relies on the presenter's constructor having called
        // setPresenter(this), or start() throws a NullPointerException.
        new AgentPartnerPresenter(this);
        mPresenter.start();
    }


    /**
     * Layout inflated for this fragment; it must contain the views with ids radio and recycler
     * that init looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragmenta;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Receives the presenter; init's call to start() depends on this having run.
     */
    @Override
    public void setPresenter(AgentPartnerContract.AgentPartnerPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showToast(String content) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(final Partner_Bean.DataBean dataBeen) {
         // Takes the list reference itself, so the sorts below reorder the DataBean's own list.
         citypartner = dataBeen.getCitypartner();
        // With no rows no sort listener is attached, so the radio buttons do nothing. The adapter
        // is still set below with this null or empty list.
        if (citypartner == null || citypartner.size() == 0){
        }else {
            // Each change of the checked button sorts the whole list and redisplays it.
            radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // i is the id of the newly checked button; any id other than niu1 to niu4
                    // matches no case and leaves the order unchanged.
                    switch (i){
                        case R.id.niu1:
                            //按金币数降序
                            Collections.sort(citypartner, new Comparator<Partner_Bean.DataBean.CitypartnerBean>() {
                                // rhs is passed first so that larger values come first: with lhs
                                // 1.0 and rhs 2.5, Double.compare(2.5, 1.0) is positive, so lhs
                                // goes after rhs and 2.5 is shown at the top.
                                @Override
                                public int compare(Partner_Bean.DataBean.CitypartnerBean lhs, Partner_Bean.DataBean.CitypartnerBean rhs) {
                                    // The goldnumbers are compared as doubles, so fractional
                                    // differences count. Collections.sort is stable, so rows with
                                    // equal values keep their earlier order.
                                    return  Double.compare(rhs.getGoldnumbers(), lhs.getGoldnumbers());
                                }
                            });
                            // Passes the reordered list to the adapter and asks for a full redraw.
                            for (Partner_Bean.DataBean.CitypartnerBean data:citypartner){
                                mAdapter.setDataList(citypartner);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu2:
                            //按消费金额降序
                            Collections.sort(citypartner, new Comparator<Partner_Bean.DataBean.CitypartnerBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.CitypartnerBean o1, Partner_Bean.DataBean.CitypartnerBean o2) {
                                    // Subtracts in reverse order for a descending sort: with o1 at
                                    // 3 and o2 at 7 the result is 4, which is positive, so o1 goes
                                    // after o2 and 7 is shown first.
                                    return  o2.getOrdertotalpaynumber() - o1.getOrdertotalpaynumber();
                                }
                            });
                            for (Partner_Bean.DataBean.CitypartnerBean data:citypartner){
                                mAdapter.setDataList(citypartner);
                                mAdapter.notifyDataSetChanged();
                            }

                            break;
                        case R.id.niu3:
                            //按注册人数降序

                            Collections.sort(citypartner, new Comparator<Partner_Bean.DataBean.CitypartnerBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.CitypartnerBean o1, Partner_Bean.DataBean.CitypartnerBean o2) {
                                    // Same descending pattern on registnumbers. Equal counts give
                                    // 0 and, since the sort is stable, those rows keep their
                                    // current order.
                                    return o2.getRegistnumbers() - o1.getRegistnumbers();
                                }
                            });
                            for (Partner_Bean.DataBean.CitypartnerBean data:citypartner){
                                mAdapter.setDataList(citypartner);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu4:
                            //按购买课程人数降序

                            Collections.sort(citypartner, new Comparator<Partner_Bean.DataBean.CitypartnerBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.CitypartnerBean o1, Partner_Bean.DataBean.CitypartnerBean o2) {
                                    // Descending on payusernumbers, as in the other int cases.
                                    return o2.getPayusernumbers() - o1.getPayusernumbers();
                                }
                            });
                            for (Partner_Bean.DataBean.CitypartnerBean data:citypartner){
                                mAdapter.setDataList(citypartner);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });
        }
        // Reached whether or not the list had rows; the adapter receives citypartner as it is,
        // which may be null or empty.
        recyclerView.setAdapter(mAdapter);
        mAdapter.setDataList(citypartner);
        mAdapter.notifyDataSetChanged();

        // Opens the detail screen for a tapped row.
        mAdapter.setOnJrsdLessPositionListener(new AgentPartnerListAdapter.onJrsdLessPositionListener() {
            @Override
            public void onJrsdLessPositionSuccess(int position) {
                // position indexes citypartner, the list passed to the adapter and reordered in
                // place by the sorts. It points at the right row in the current sorted order as
                // long as the adapter reports positions in that list's order.
                final int id = citypartner.get(position).getId();
                final int user_type = citypartner.get(position).getUser_type();
                final String name = citypartner.get(position).getName();
                // The keys "id", "user_type" and "name" must match the ones the receiving activity
                // looks up.
                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                bundle.putInt("user_type",user_type);
                bundle.putString("name",name);
                // Starts Partner_Friend_Activity through IntentUtils with the bundle attached,
                // using the hosting activity from getActivity().
                IntentUtils.getIntents().Intent(getActivity(), Partner_Friend_Activity.class ,bundle);
            }
        });
    }


    @Override
    public void setS(Fragment_A_Bean.DataBean dataBeans) {

    }
}
