/*
 * Shows the agent and partner screen: a toolbar whose back arrow closes the activity, a two-page
 * pager kept in step with a radio group, and two totals loaded through the presenter. initView
 * wires the views, then creates an AgentPartnerPresenter, whose constructor hands itself back
 * through setPresenter, and calls start. The presenter later answers through setData, which writes
 * the invite count and coin total into text views looked up earlier in initView.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.models.fragment.FragmentA;
import com.melletro.app.penetratingjudgment.models.fragment.FragmentB;

import java.util.ArrayList;

/**
 * 代理和合伙人界面
 */
public class AgentPartnerActivity extends BaseActivity implements AgentPartnerContract.AgentPartnerView {

    private ViewPager paper;
    private RadioGroup radio;
    private TextView textView2;
    private TextView textView1;
    private AgentPartnerContract.AgentPartnerPresenter mPresenter;
    private Partner_Bean partner_bean;
    private int mPosition;
    /**
     * Assigned by AgentPartnerActivity_ViewBinding from the view with this id, and set back to
     * null by its unbind.
     */
    @BindView(R.id.toolbar_agent_partner_activity)
    Toolbar toolbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_partner;
    }

    @Override
    protected void initView() {

        // 设置ToolBar
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is shown but the title is hidden; the arrow's click is handled by the
            // navigation listener below, which finishes the activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        papera();
        // Both text views sit inside the layout with id success, so each lookup goes through that
        // container rather than the activity root.
        textView2 = findViewById(R.id.success).findViewById(R.id.invitation_position);
        textView1 = findViewById(R.id.success).findViewById(R.id.invitation_money);
        // The constructor calls setPresenter, which fills mPresenter; this line must stay before
        // mPresenter.start(), or start is called on null.
        new AgentPartnerPresenter(this);
        mPresenter.start();
}

    @Override
    public void setData(Partner_Bean.DataBean dataBeen) {
        partner_bean = new Partner_Bean();
        String Totagoldcoin = dataBeen.getTotagoldcoin();
        int totalinvitenum = dataBeen.getTotalinvitenum();
        // Units are appended to the raw values: totalinvitenum 5 becomes "5位" and Totagoldcoin
        // "12.5" becomes "12.5元".
        textView2.setText(totalinvitenum+"位");
        textView1.setText(Totagoldcoin+"元");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setPresenter(AgentPartnerContract.AgentPartnerPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setS(Fragment_A_Bean.DataBean dataBeen) {

    }

    /**
     * Builds the two-page pager and ties it to the radio group in both directions: selecting a
     * page checks the matching radio button, and checking a button moves the pager.
     */
    private void papera(){
        paper = findViewById(R.id.paper);
        radio = findViewById(R.id.radio);
        FragmentA fragmentA = new FragmentA();
        FragmentB fragmentB = new FragmentB();
        // List order fixes the page index: FragmentA is page 0 and FragmentB page 1, matching niu1
        // and niu2 in the radio listener below.
        ArrayList<Fragment> list = new ArrayList<>();

        list.add(fragmentA);
        list.add(fragmentB);

        //适配器
        paper.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment for the index; valid positions are 0 and 1 because
                // getCount reports the list size.
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        //页面监听
        paper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Relies on the radio group's child order matching the page order, so page 1
                // checks the second child; checking it fires the radio listener, which asks the
                // pager for the page it already shows.
                radio.check(radio.getChildAt(position).getId());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids move the pager; any other id leaves the current
                // page as it is.
                switch (checkedId){
                    case R.id.niu1:
                        paper.setCurrentItem(0);
                        break;
                    case R.id.niu2:
                        paper.setCurrentItem(1);
                        break;
                }
            }
        });
    }


}
