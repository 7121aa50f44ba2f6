/*
 * Shows the friends of one partner, named in the intent extras, with two header totals and a list
 * the user can re-sort by one of four counts. initView reads the extras and copies id and
 * user_type into the private "friend" preferences. It then builds the title and list and creates
 * and starts the presenter. setS, the view callback that carries a Fragment_A_Bean.DataBean,
 * installs the sort listener on the radio group and gives the res2 list to the adapter, so each
 * later sort reorders the list the adapter was given. onDestroy wipes the "friend" preferences
 * again.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.adapter.AgentPartnerssListAdapter;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerContract;
import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerPresenter;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Partner_Friend_Activity extends BaseActivity implements AgentPartnerContract.AgentPartnerView {

    private RecyclerView recyclerView;
    private AgentPartnerssListAdapter agentPartnerssListAdapter;
    private TextView textView1, textView2;
    /**
     * Kept as a field so onDestroy can clear the same preferences file that initView wrote.
     */
    private SharedPreferences.Editor editor;
    private RadioGroup radio;
    private AgentPartnerContract.AgentPartnerPresenter mPresenter;
    /**
     * Held as a field so the radio listener sorts the very list instance that setS passed to the
     * adapter.
     */
    private List<Fragment_A_Bean.DataBean.Res2Bean> res2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner__friend_;
    }

    @Override
    protected void initView() {
        agentPartnerssListAdapter = new AgentPartnerssListAdapter();
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle; getInt returns 0 for a missing id or user_type key.
        int id = getIntent().getExtras().getInt("id");
        int user_type = getIntent().getExtras().getInt("user_type");
        String name = getIntent().getExtras().getString("name");
        // The values are committed synchronously, so code reading the "friend" file while this
        // screen is open sees them; onDestroy clears the file.
        SharedPreferences sp = getSharedPreferences("friend", MODE_PRIVATE);
        editor = sp.edit();
        editor.putInt("id", id);
        editor.putInt("user_type", user_type);
        editor.commit();


        TitleXML titleXML;
        // The title is the passed name followed by "的好友", and the back image closes this screen.
        titleXML = new TitleXML(this, name + "的好友", true, null);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                Partner_Friend_Activity.this.finish();
            }
        });
        radio = findViewById(R.id.radio);

        recyclerView = findViewById(R.id.recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MItemDecoration(this, 1));
        // The two header counters live inside the "success" layout, so they are looked up from
        // that view rather than the activity root; textView2 takes the people count and textView1
        // the money total.
        View success = findViewById(R.id.success);
        textView2 = success.findViewById(R.id.invitation_position);
        textView1 = success.findViewById(R.id.invitation_money);

        // the presenter registers itself through setPresenter
        new AgentPartnerPresenter(this);
        // mPresenter is assigned only in setPresenter, so start() relies on that callback having
        // run during the constructor call just above; moving start() earlier would leave it null.
        mPresenter.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() removes every key in the "friend" file, not only the two written in initView,
        // and commit applies the removal before the activity is gone.
        editor.clear();
        editor.commit();
    }

    @Override
    public void setS(Fragment_A_Bean.DataBean dataBean) {
        res2 = dataBean.getRes2();
        // The sort listener is installed only when res2 has items; with a null or empty list,
        // checking a radio button does nothing, while the totals and adapter below are still set.
        if (res2 != null && res2.size() != 0) {
            radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.niu1:
                            Collections.sort(res2, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                @Override
                                public int compare(Fragment_A_Bean.DataBean.Res2Bean o1, Fragment_A_Bean.DataBean.Res2Bean o2) {
                                    // Subtracting o1 from o2 sorts in descending order: gold
                                    // counts 5, 12, 8 come out as 12, 8, 5. Collections.sort is
                                    // stable, so equal counts keep the order left by the previous
                                    // sort.
                                    return o2.getGoldnumbers() - o1.getGoldnumbers();
                                }
                            });
                            // The body never uses aa; it hands over the same list and refreshes
                            // once per element, which ends in the same state as a single call.
                            for (Fragment_A_Bean.DataBean.Res2Bean aa : res2) {
                                agentPartnerssListAdapter.setCitypartner(res2);
                                agentPartnerssListAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu2:
                            // Same descending sort, keyed on the total paid order count.
                            Collections.sort(res2, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                @Override
                                public int compare(Fragment_A_Bean.DataBean.Res2Bean o1, Fragment_A_Bean.DataBean.Res2Bean o2) {
                                    return o2.getOrdertotalpaynumber() - o1.getOrdertotalpaynumber();
                                }
                            });
                            for (Fragment_A_Bean.DataBean.Res2Bean aa : res2) {
                                agentPartnerssListAdapter.setCitypartner(res2);
                                agentPartnerssListAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu3:
                            // Same descending sort, keyed on the registration count.
                            Collections.sort(res2, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                @Override
                                public int compare(Fragment_A_Bean.DataBean.Res2Bean o1, Fragment_A_Bean.DataBean.Res2Bean o2) {
                                    return o2.getRegistnumbers() - o1.getRegistnumbers();
                                }
                            });
                            for (Fragment_A_Bean.DataBean.Res2Bean aa : res2) {
                                agentPartnerssListAdapter.setCitypartner(res2);
                                agentPartnerssListAdapter.notifyDataSetChanged();
                            }
                            break;
                        case R.id.niu4:
                            // Same descending sort, keyed on the paying user count.
                            Collections.sort(res2, new Comparator<Fragment_A_Bean.DataBean.Res2Bean>() {
                                @Override
                                public int compare(Fragment_A_Bean.DataBean.Res2Bean o1, Fragment_A_Bean.DataBean.Res2Bean o2) {
                                    return o2.getPayusernumbers() - o1.getPayusernumbers();
                                }
                            });
                            for (Fragment_A_Bean.DataBean.Res2Bean aa : res2) {
                                agentPartnerssListAdapter.setCitypartner(res2);
                                agentPartnerssListAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });
        }


        int totalinvitenum = dataBean.getTotalinvitenum();

        double totagoldcoin = dataBean.getTotagoldcoin();
        textView2.setText(totalinvitenum + "位");
        // totagoldcoin is a double, so its text always has a fraction: 3 shows as "3.0元" and 12.5
        // as "12.5元".
        textView1.setText(totagoldcoin + "元");

        // The adapter is attached here rather than in initView, so the list stays empty until data
        // arrives; a repeated setS attaches the same adapter again with the new res2.
        recyclerView.setAdapter(agentPartnerssListAdapter);
        agentPartnerssListAdapter.setCitypartner(res2);
        agentPartnerssListAdapter.notifyDataSetChanged();


    }

    /**
     * setData, showToast, showLoading and hideLoading have empty bodies, so calls to them change
     * nothing on this screen.
     */
    @Override
    public void setData(Partner_Bean.DataBean tDataBean) {

    }

    @Override
    public void showToast(String s) {

    }

    @Override
    public void setPresenter(AgentPartnerContract.AgentPartnerPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
