/*
 * Shows a list of friend records in a RecyclerView and lets a RadioGroup re-sort it, largest
 * first, by one of four numeric fields. init wires up the views, creates the presenter and calls
 * its start(). setData then receives a Partner_Bean.DataBean, installs the radio listener,
 * attaches the adapter and applies a default sort by gold count. The myfriend field is the shared
 * list: setData replaces it, and the listener sorts it in place, so every button press works on
 * the most recently delivered list.
 */
package com.melletro.app.penetratingjudgment.models.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.models.adapter.MyFriend_Adapter;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerContract;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerPresenter;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FragmentB extends BaseFragment implements AgentPartnerContract.AgentPartnerView {
    private RecyclerView recyclerView;
    private MyFriend_Adapter mAdapter;
    private List<Partner_Bean.DataBean.MyfriendBean> myfriend;
    private RadioGroup radio;
    private AgentPartnerContract.AgentPartnerPresenter mPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragmentb;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init(View view) {
        recyclerView = view.findViewById(R.id.recycler_b);
        radio = view.findViewById(R.id.radio);
        // The adapter is created here but only attached to the RecyclerView in setData, so nothing
        // is bound until data arrives.
        mAdapter = new MyFriend_Adapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.addItemDecoration(new MItemDecoration(view.getContext(), 1));
        // The new instance is not kept here, and mPresenter is assigned only in setPresenter. The
        // next line therefore needs this constructor to have passed the presenter back through
        // setPresenter, or start() is called on a null field.
        new AgentPartnerPresenter(this);
        mPresenter.start();

    }

    @Override
    public void setPresenter(AgentPartnerContract.AgentPartnerPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void setS(Fragment_A_Bean.DataBean data) {

    }

    @Override
    public void setData(Partner_Bean.DataBean data) {
        // Replaces the shared list. The radio listener reads this field when a button is pressed,
        // so later deliveries are sorted by it too. A null list skips all sorting below.
        myfriend = data.getMyfriend();

        // The listener is installed only for a non-empty list. For null or empty data, any
        // listener set by an earlier call stays in place.
        if (myfriend!=null&&myfriend.size()!=0){
            radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // i is the id of the newly checked button. Any id other than the four niu
                    // buttons falls through and leaves the order unchanged.
                    switch (i){
                        case R.id.niu1:
                            Collections.sort(myfriend, new Comparator<Partner_Bean.DataBean.MyfriendBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.MyfriendBean o1, Partner_Bean.DataBean.MyfriendBean o2) {
                                    // The arguments are reversed so that the larger gold count
                                    // comes first: 3.5, 7.0 and 1.2 are ordered 7.0, 3.5, 1.2.
                                    return Double.compare(o2.getGoldnumbers(), o1.getGoldnumbers());
                                }
                            });
                            // The body runs once per element, each time handing the whole sorted
                            // list to the adapter and refreshing it.
                            for (Partner_Bean.DataBean.MyfriendBean bean:myfriend){
                                mAdapter.setCitypartner(myfriend);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu2:
                            Collections.sort(myfriend, new Comparator<Partner_Bean.DataBean.MyfriendBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.MyfriendBean o1, Partner_Bean.DataBean.MyfriendBean o2) {
                                    // Subtracting in o2 - o1 order sorts descending: with 5 and 9,
                                    // compare(5, 9) returns 4, so 9 is placed first.
                                    return o2.getOrdertotalpaynumber()-o1.getOrdertotalpaynumber();
                                }
                            });
                            for (Partner_Bean.DataBean.MyfriendBean bean:myfriend){
                                mAdapter.setCitypartner(myfriend);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu3:
                            Collections.sort(myfriend, new Comparator<Partner_Bean.DataBean.MyfriendBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.MyfriendBean o1, Partner_Bean.DataBean.MyfriendBean o2) {
                                    return o2.getRegistnumbers()-o1.getRegistnumbers();
                                }
                            });
                            for (Partner_Bean.DataBean.MyfriendBean bean:myfriend){
                                mAdapter.setCitypartner(myfriend);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu4:
                            Collections.sort(myfriend, new Comparator<Partner_Bean.DataBean.MyfriendBean>() {
                                @Override
                                public int compare(Partner_Bean.DataBean.MyfriendBean o1, Partner_Bean.DataBean.MyfriendBean o2) {
                                    return o2.getPayusernumbers()-o1.getPayusernumbers();
                                }
                            });
                            for (Partner_Bean.DataBean.MyfriendBean bean:myfriend){
                                mAdapter.setCitypartner(myfriend);
                                mAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });

        }
        // The adapter is attached on every setData call, before the first sort, so the refresh
        // below acts on an adapter already bound to the list view.
        recyclerView.setAdapter(mAdapter);
        // The initial order is always by gold count descending, the same as the niu1 case,
        // whichever button is currently checked.
        if (myfriend != null) {
        Collections.sort(myfriend, new Comparator<Partner_Bean.DataBean.MyfriendBean>() {
            @Override
            public int compare(Partner_Bean.DataBean.MyfriendBean o1, Partner_Bean.DataBean.MyfriendBean o2) {
                return Double.compare(o2.getGoldnumbers(), o1.getGoldnumbers());
            }
        });
        // For an empty list this body never runs, so the adapter is not given the list on that
        // call.
        for (Partner_Bean.DataBean.MyfriendBean bean:myfriend){
            mAdapter.setCitypartner(myfriend);
            mAdapter.notifyDataSetChanged();
        }
        }
    }
}
