/*
 * Shows a member's bought cards and gift cards in one RecyclerView, swapping between
 * MemberCardAdapter2 and MemberCardAdapter3 as the tab changes. MemberUserBuyPresenter and
 * MemberUserGetPresenter fetch pages by user id and page number and answer in memberUserBuyView
 * and memberUserGetView. Each accepted answer is appended to that tab's collected list, and the
 * server's total decides whether scroll paging continues. mBuy_draw names the visible tab,
 * mLoadMore blocks a new page while one is pending, and mTotalDataCount stops paging once
 * everything is loaded.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MemberUserBuyView;
import com.melletro.app.penetratingjudgment.api.iview.MemberUserGetView;
import com.melletro.app.penetratingjudgment.api.presenter.MemberUserBuyPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberUserGetPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment2 extends BaseFragment implements MemberUserBuyView,MemberUserGetView {
    @BindView(R.id.home_load)
    TextView acyivityLoad;
    @BindView(R.id.card_active_loading)
    ProgressBar loading;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_draw)
    TextView tv_draw;
    @BindView(R.id.tv_no_member)
    TextView tv_no_member;
    @BindView(R.id.no_member_card)
    ImageView no_member_card;
    @BindView(R.id.activity_msv)
    SmartScrollView activitySsv;
    @BindView(R.id.my_member_srv)
    SwipeRefreshView mMyMembersrv;
    @BindView(R.id.ry_card_center)
    RecyclerView ry_card_center;

    /**
     * userid is read once in init from the user preferences file under key id. It is 0 when the
     * key is absent, and every request passes it unchanged.
     */
    private SharedPreferences mSharedPreferences;
    private int userid;
    private MemberUserBuyPresenter memberUserBuyPresenter;
    private MemberUserGetPresenter memberUserGetPresenter;

    /**
     * The plain fields hold the latest page and the All fields every page of the current tab
     * session. Tab clicks and refreshes clear the All lists, and the adapters receive them whole.
     */
    private List<MemberUserBuyBean.DataBean> userBuyBean = new ArrayList<>();
    private List<MemberUserBuyBean.DataBean> userBuyBeanAll = new ArrayList<>();
    private List<MemberUserGetBean.DataBean> userGetBean = new ArrayList<>();
    private List<MemberUserGetBean.DataBean> userGetBeanAll = new ArrayList<>();
    private MemberCardAdapter2 buyCardAdapter;
    private MemberCardAdapter3 getCardAdapter;
    /**
     * Last page number requested for each list, reset to 1 on any tab click. The scroll listener
     * increments the visible tab's counter, and a failed answer decrements it, never below 1.
     */
    private int mBuypage = 1;
    private int mGetpage = 1;
    /**
     * 0 pages the buy list and 1 the gift list. It starts at 0 because init requests the buy
     * list; scroll paging follows this value, not the attached adapter.
     */
    private int mBuy_draw = 0;
    /**
     * Count of collected items for the visible tab, or 0 when nothing is loaded yet or the total
     * has been reached. Tab clicks and refreshes set it to 1 so paging is allowed before the first
     * answer. Example: a total of 25 in pages of 10 gives 10, then 20, then 25, which meets the
     * total and resets it to 0.
     */
    private int mTotalDataCount = 0;
    /**
     * True when no page request is pending; the scroll listener clears it before asking, and the
     * accepted callback sets it again.
     */
    private boolean mLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_card;
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void init(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ry_card_center.setLayoutManager(manager);
        mMyMembersrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mMyMembersrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        buyCardAdapter = new MemberCardAdapter2();
        getCardAdapter = new MemberCardAdapter3();
        // Only the buy list is requested at start; the gift presenter is created now but not
        // called until the gift tab is clicked.
        mSharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        userid = mSharedPreferences.getInt("id", 0);
       /*
        * 获取会员卡购买集合列表
        * */
        memberUserBuyPresenter = new MemberUserBuyPresenter(this);
        memberUserBuyPresenter.getMemberUserBuyPresenter(userid, 1);
       /*
        * 获取会员卡赠送集合列表
        * */
        memberUserGetPresenter = new MemberUserGetPresenter(this);

        // One listener serves both tabs. On idle at the bottom it requests the next page of the
        // tab named by mBuy_draw. Glide is paused while dragging and resumed when an idle pass
        // gets past the count check.
        ry_card_center.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("mTotalDataCount--", mTotalDataCount + "----mLoadMore" + mLoadMore);
                        // 0 means either all pages are loaded or none has arrived, so this idle
                        // pass does nothing further.
                        if (mTotalDataCount == 0) {
                            return;
                        }
                        // mLoadMore is false while a page request is pending, and mTotalDataCount
                        // stops paging at the end of the list.
                        if (!ry_card_center.canScrollVertically(1) && mLoadMore) {
                            mLoadMore = false;
                            loading.setVisibility(View.VISIBLE);
                            if (mBuy_draw == 0) {
                                // The page number is advanced before the request and is
                                // stepped back if the request fails.
                                mBuypage = mBuypage + 1;
                                memberUserBuyPresenter.getMemberUserBuyPresenter(userid, mBuypage);
                            } else {
                                mGetpage = mGetpage + 1;
                                memberUserGetPresenter.getMemberUserGetPresenter(userid, mGetpage);
                            }
                        }
                        if (recyclerView.getContext() != null) {
                            GlideApp.with(recyclerView.getContext()).resumeRequests();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (getContext() != null) {
                            GlideApp.with(getContext()).pauseRequests();
                        }
                        break;
                }
            }
        });
        // Shown for the initial buy request; the buy callback hides it.
        loading.setVisibility(View.VISIBLE);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_buy, R.id.tv_draw})
    public void onViewClicked(View view) {
        // Both cases reset both lists, both page counters and the count, so a switch always starts
        // the chosen tab from page 1. The adapter itself is swapped only when the answer arrives.
        switch (view.getId()) {
            case R.id.tv_buy:
                mBuy_draw = 0;
                mBuypage = 1;
                mGetpage=1;
                mTotalDataCount = 1;
                userBuyBeanAll.clear();
                userGetBeanAll.clear();
                tv_buy.setTextColor(getResources().getColor(R.color.gray_c));
                tv_draw.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
                tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                loading.setVisibility(View.VISIBLE);
                memberUserBuyPresenter.getMemberUserBuyPresenter(userid, mBuypage);
                break;
            case R.id.tv_draw:
                mBuy_draw = 1;
                mBuypage = 1;
                mGetpage = 1;
                mTotalDataCount = 1;
                userBuyBeanAll.clear();
                userGetBeanAll.clear();
                tv_draw.setTextColor(getResources().getColor(R.color.gray_c));
                tv_buy.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
                tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                memberUserGetPresenter.getMemberUserGetPresenter(userid, mGetpage);
                loading.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void memberUserBuyView(MemberUserBuyBean memberUserBuyBean) {
        // Buy answers that arrive after the gift tab was chosen are dropped, so they cannot
        // replace the gift adapter or its list.
        if (mBuy_draw != 0) {
            return;
        }
        loading.setVisibility(View.GONE);
        mLoadMore = true;
        // Any status other than 200 keeps the collected list, steps the page number back, shows
        // the empty placeholder only when the list is empty and shows a network-error toast.
        if (memberUserBuyBean.getStatus() == 200) {
            userBuyBean = memberUserBuyBean.getData();
            int total = memberUserBuyBean.getTotal();
            userBuyBeanAll.addAll(userBuyBean);
            mTotalDataCount = userBuyBeanAll.size();
            Log.i("addOnScrollListener1", mTotalDataCount + "----total" + total + "-----" + userBuyBeanAll.size());
            // The adapter receives the whole collected list and is set again on every answer,
            // which rebinds the list view to it.
            buyCardAdapter.setData(userBuyBeanAll);
            ry_card_center.setAdapter(buyCardAdapter);
            ry_card_center.setNestedScrollingEnabled(true);
            // The server total is reached or passed, so a count of 0 ends scroll paging and the
            // load-finished toast appears once for this answer.
            if (total <= userBuyBeanAll.size()) {
                mTotalDataCount = 0;
                ToastUtil.showShort(App.appContext, "加载完毕");
            }
            no_member_card.setVisibility(View.GONE);
            tv_no_member.setVisibility(View.GONE);
            if (userBuyBeanAll.size() == 0) {
                no_member_card.setVisibility(View.VISIBLE);
                tv_no_member.setVisibility(View.VISIBLE);
            }
            mMyMembersrv.setRefreshing(false);
            // The refresh listener is installed on each successful answer, so pull-to-refresh
            // works only after one buy page has arrived. It restarts from page 1 with an empty
            // list and hides the spinner at once, and the answer comes back through this method.
            mMyMembersrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mBuypage = 1;
                    mTotalDataCount = 1;
                    userBuyBeanAll.clear();
                    memberUserBuyPresenter.getMemberUserBuyPresenter(userid, 1);
                    buyCardAdapter.notifyDataSetChanged();
                    mMyMembersrv.setRefreshing(false);
                }
            });
        } else {
            if (mBuypage > 1) {
                mBuypage = mBuypage - 1;
            }
            if (userBuyBeanAll.size() == 0) {
                no_member_card.setVisibility(View.VISIBLE);
                tv_no_member.setVisibility(View.VISIBLE);
            }
            ToastUtil.showShort(App.appContext, "网络错误，请稍后重试");
        }
    }

    @Override
    public void memberUserGetView(MemberUserGetBean memberUserGetBean) {
        // Same tab check as the buy callback, accepting gift answers only while mBuy_draw is 1.
        if (mBuy_draw != 1) {
            return;
        }
        loading.setVisibility(View.GONE);
        mLoadMore = true;
        if (memberUserGetBean.getStatus() == 200) {
            userGetBean = memberUserGetBean.getData();
            int total = memberUserGetBean.getTotal();
            userGetBeanAll.addAll(userGetBean);
            getCardAdapter.setData(userGetBeanAll);
            ry_card_center.setAdapter(getCardAdapter);
            ry_card_center.setNestedScrollingEnabled(true);
            mTotalDataCount = userGetBeanAll.size();
            Log.i("addOnScrollListener2", mTotalDataCount + "----total" + total + "-----" + userGetBeanAll.size());
            // Besides ending paging, a final gift answer gives the adapter a load tip text to
            // show.
            if (total <= userGetBeanAll.size()) {
                ToastUtil.showShort(App.appContext, "加载完毕");
                mTotalDataCount = 0;
                getCardAdapter.setLoadTip("敬请期待");
            }
            Log.i("addOnScrollListener2", mTotalDataCount + "----total" + total + "-----" + userGetBeanAll.size());
            no_member_card.setVisibility(View.GONE);
            tv_no_member.setVisibility(View.GONE);
            if (userGetBeanAll.size() == 0) {
                no_member_card.setVisibility(View.VISIBLE);
                tv_no_member.setVisibility(View.VISIBLE);
            }
            mMyMembersrv.setRefreshing(false);
            mMyMembersrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Requests page 1 directly and resets mGetpage, so the next scroll load asks
                    // for page 2.
                    mGetpage = 1;
                    mTotalDataCount = 1;
                    userGetBeanAll.clear();
                    memberUserGetPresenter.getMemberUserGetPresenter(userid, 1);
                    getCardAdapter.notifyDataSetChanged();
                    mMyMembersrv.setRefreshing(false);
                }
            });
        } else {
            // For example, if page 3 fails, mGetpage returns to 2 and the next scroll asks for
            // page 3 again; page 1 is never stepped below.
            if (mGetpage > 1) {
                mGetpage = mGetpage - 1;
            }
            if (userGetBeanAll.size() == 0) {
                no_member_card.setVisibility(View.VISIBLE);
                tv_no_member.setVisibility(View.VISIBLE);
            }
            ToastUtil.showShort(App.appContext, "网络错误，请稍后重试");
        }
    }
}
