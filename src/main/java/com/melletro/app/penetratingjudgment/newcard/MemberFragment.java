/*
 * Shows a member's cards in two tabs, a buy list in ry_card_center and a gift list in
 * ry_get_center, and tv_buy and tv_draw switch between them. MemberListPresenter and
 * MemberGetPresenter supply the data by calling back into updateData/removeLoadMore and
 * updateGetData/removeGetLoadMore through their contracts. mBuy_draw records the visible tab so
 * that pull-to-refresh restarts the right presenter. Each list's scroll listener asks its own
 * presenter for the next page. init creates both presenters, so init must run before any click,
 * refresh or scroll reaches them.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGetBean;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.MemberGetContract;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.MemberGetPresenter;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.MemberListContract;
import com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist.MemberListPresenter;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both contracts; both share one SwipeRefreshView spinner and one empty-list
 * placeholder, made of no_member_card with tv_no_member.
 */
public class MemberFragment extends BaseFragment implements MemberListContract.view,MemberGetContract.view1 {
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
    @BindView(R.id.ry_get_center)
    RecyclerView ry_get_center;

    /**
     * buyCardAdapter is fed only by updateData and getCardAdapter only by updateGetData; each is
     * bound to its own RecyclerView once in init.
     */
    private MemberCardAdapter2 buyCardAdapter;
    private MemberCardAdapter3 getCardAdapter;
    /**
     * 0 while the buy tab is shown and 1 for the gift tab; tv_buy and tv_draw set it, and only the
     * refresh listener reads it.
     */
    private int mBuy_draw = 0;
    /**
     * Size of the most recent list passed to updateData; 0 stops scroll paging for the buy list.
     * For example, a delivery of 10 items leaves it at 10, so reaching the bottom asks for the
     * next page.
     */
    private int mbuyDataCount = 0;
    private int mgetDataCount = 0;
    /**
     * Cleared by removeLoadMore and set again by a buy-list refresh; while it is false, reaching
     * the bottom only shows the finished toast. mGetLoadMore plays the same role for the gift
     * list.
     */
    private boolean mLoadMore = true;
    private boolean mGetLoadMore = true;
    /**
     * Every list delivered since the fragment was created, appended in arrival order; only the
     * sizes are read, to decide on the placeholder and on whether tv_buy or tv_draw must fetch
     * page 1.
     */
    private List<MemberUserBuyBean.DataBean> userBuyBeanAll = new ArrayList<>();
    private List<MemberUserGetBean.DataBean> userGetBeanAll = new ArrayList<>();
    private MemberListContract.presenter mMemberListPresenter;
    private MemberGetContract.presenter mMemberGetPresenter;
    /**
     * Initial tab: 7 opens the gift tab and any other value opens the buy tab; the default of 1 is
     * overwritten from the arguments in onCreate.
     */
    private int sendType=1;

    /**
     * Stores type under the sendType argument key that onCreate reads back; fragment arguments are
     * kept when the platform recreates the fragment.
     */
    public static final MemberFragment newInstance(int type){

        MemberFragment memberFragment = new MemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sendType",type);
        memberFragment.setArguments(bundle);
        return memberFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be present, as newInstance provides them.
        sendType = getArguments().getInt("sendType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_card;
    }

    @Override
    protected void loadData() {

    }


    /**
     * The API level requirement comes from tv_buy and tv_draw, which call
     * Context.getDrawable(int), available from Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void init(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ry_card_center.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        ry_get_center.setLayoutManager(manager1);
        mMyMembersrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mMyMembersrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        buyCardAdapter = new MemberCardAdapter2();
        ry_card_center.setAdapter(buyCardAdapter);
        getCardAdapter = new MemberCardAdapter3();
        ry_get_center.setAdapter(getCardAdapter);
        /*
         * 获取会员卡购买集合列表
         * */
        mMemberListPresenter = new MemberListPresenter(this);
        mMemberGetPresenter = new MemberGetPresenter(this);
        // Type 7 starts on the gift tab, which fetches gift page 1 itself. Any other type shows
        // the buy tab and requests buy page 1, and an exception thrown by start becomes a toast
        // instead of ending init.
        if (sendType==7){
            tv_draw();
        }else {
            tv_buy();
            ((MemberListPresenter) mMemberListPresenter).setPage(1);
            try {
                mMemberListPresenter.start();
            } catch (Exception e) {
                showToast(e.getLocalizedMessage());
            }
        }

        mMyMembersrv.setRefreshing(false);
        mMyMembersrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh applies only to the visible tab: the page is reset to 1, the presenter's
                // collected data set is cleared before start, and paging is allowed again.
                if (mBuy_draw == 0) {
                    ((MemberListPresenter) mMemberListPresenter).setPage(1);
                    mMemberListPresenter.clearDataSet();
                    mMemberListPresenter.start();
                    mLoadMore = true;
                } else {
                    ((MemberGetPresenter) mMemberGetPresenter).setPage(1);
                    mMemberGetPresenter.clearGetDataSet();
                    mMemberGetPresenter.start();
                    mGetLoadMore = true;
                }
            }
        });
        ry_card_center.setVisibility(View.VISIBLE);
        ry_card_center.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // On idle, paging continues only if the last delivery was non-empty and
                    // load-more is still allowed, and a request is sent only when the list cannot
                    // scroll further down. Otherwise Glide is resumed and the load-finished toast
                    // is shown on every idle.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("mbuyDataCount--", mbuyDataCount + "----mLoadMore" + mLoadMore);
                        if (mbuyDataCount != 0 && mLoadMore) {
                            if (!ry_card_center.canScrollVertically(1) && mLoadMore) {
                                mMemberListPresenter.getNexPage();
                            }
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                        } else {
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                            ToastUtil.showShort(getActivity(), "加载完毕");
                            return;
                        }
                        break;
                    // Image loading is paused while the finger drags and resumed on the next idle,
                    // in either branch above.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (getContext() != null) {
                            GlideApp.with(getContext()).pauseRequests();
                        }
                        break;
                }
            }
        });
        // Same paging rules as the buy list, driven by mgetDataCount, mGetLoadMore and the gift
        // presenter's getGetNexPage.
        ry_get_center.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i("mgetDataCount--", mgetDataCount + "----mGetLoadMore" + mGetLoadMore);
                        if (mgetDataCount != 0 && mGetLoadMore) {
                            if (!ry_get_center.canScrollVertically(1) && mGetLoadMore) {
                                mMemberGetPresenter.getGetNexPage();
                            }
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                        } else {
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                            ToastUtil.showShort(getActivity(), "加载完毕");
                            return;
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
        // The placeholder starts hidden; removeLoadMore or removeGetLoadMore shows it when the
        // collected list is still empty.
        no_member_card.setVisibility(View.GONE);
        tv_no_member.setVisibility(View.GONE);
    }
    /*会员卡赠送集合列表*/
    public void loadGetData(){
        try {
            mMemberGetPresenter.start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_buy, R.id.tv_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                tv_buy();
                // When the fragment opened on the gift tab, the buy list was never requested, so
                // the first switch to buy fetches page 1. Later switches reuse what is already
                // loaded.
                if (sendType==7 && userBuyBeanAll.size() == 0) {
                    ((MemberListPresenter) mMemberListPresenter).setPage(1);
                    try {
                        mMemberListPresenter.start();
                    } catch (Exception e) {
                        showToast(e.getLocalizedMessage());
                    }
                }
                break;
            case R.id.tv_draw:
                tv_draw();
                break;
            default:
                break;
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void tv_buy() {
        mBuy_draw = 0;
        no_member_card.setVisibility(View.GONE);
        tv_no_member.setVisibility(View.GONE);
        ry_card_center.setVisibility(View.VISIBLE);
        ry_get_center.setVisibility(View.GONE);
        tv_buy.setTextColor(getResources().getColor(R.color.gray_c));
        tv_draw.setTextColor(getResources().getColor(R.color.gray_ccc));
        tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
        tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void tv_draw() {
        no_member_card.setVisibility(View.GONE);
        tv_no_member.setVisibility(View.GONE);
        if (userGetBeanAll.size() == 0) {
            ((MemberGetPresenter) mMemberGetPresenter).setPage(1);
            mMemberGetPresenter.clearGetDataSet();
            mMemberGetPresenter.start();
        }
        mBuy_draw = 1;
        ry_card_center.setVisibility(View.GONE);
        ry_get_center.setVisibility(View.VISIBLE);
        tv_draw.setTextColor(getResources().getColor(R.color.gray_c));
        tv_buy.setTextColor(getResources().getColor(R.color.gray_ccc));
        tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
        tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
    }
    /*购买*/
    @Override
    public void showLoading() {
        mMyMembersrv.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mMyMembersrv.setRefreshing(false);
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showShort(getActivity(), content);
    }

    @Override
    public void updateData(List<MemberUserBuyBean.DataBean> bean) {
        buyCardAdapter.setData(bean);
        mbuyDataCount = bean.size();
        buyCardAdapter.notifyDataSetChanged();
        userBuyBeanAll.addAll(bean);
        Log.i("updateData", "userBuyBeanAll" + userBuyBeanAll);
    }

    @Override
    public void removeLoadMore() {
        Log.i("updateData", "userBuyBeanAll" + userBuyBeanAll);
        if (userBuyBeanAll.size() == 0) {
            no_member_card.setVisibility(View.VISIBLE);
            tv_no_member.setVisibility(View.VISIBLE);
        }
        mLoadMore = false;
    }

    @Override
    public void setPresenter(MemberListContract.presenter presenter) {
            mMemberListPresenter = presenter;
    }

    @Override
    public void setGetPresenter(MemberGetContract.presenter presenter) {
        mMemberGetPresenter=presenter;
    }
    /*赠送*/
    @Override
    public void showGetLoading() {
        mMyMembersrv.setRefreshing(true);
    }
    @Override
    public void hideGetLoading() {
        mMyMembersrv.setRefreshing(false);
    }
    @Override
    public void showGetToast(String content) {
        ToastUtil.showShort(getActivity(), content);
    }
    @Override
    public void updateGetData(List<MemberUserGetBean.DataBean> bean) {
        Log.i("updateData1",bean.toString());
        getCardAdapter.setData(bean);
        mgetDataCount = bean.size();
        getCardAdapter.notifyDataSetChanged();
        userGetBeanAll.addAll(bean);
    }
    @Override
    public void removeGetLoadMore() {
        Log.i("updateData", "userGetBeanAll" + userGetBeanAll);
        if (userGetBeanAll.size() == 0) {
            no_member_card.setVisibility(View.VISIBLE);
            tv_no_member.setVisibility(View.VISIBLE);
        }
        mGetLoadMore = false;
    }

}
