/*
 * Shows the user's gift membership cards in one RecyclerView, switching between three lists (cards
 * to give, sent cards and expired cards), each loaded page by page from its own presenter. The
 * field mGive_Over records the current tab, so the scroll listener knows which presenter to ask
 * for the next page and each view callback can drop results meant for another tab. Each successful
 * page is appended to that tab's accumulated list, the adapter is rebuilt over the whole list, and
 * mTotalDataCount drops to 0 once the server total is reached, which stops further paging.
 * clearDate resets all paging state before every tab switch or refresh. Tapping a card in the give
 * list opens a share panel and requests share data for that card; the chosen platform then
 * receives a link carrying the card id and the user's invite code.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.content.SharedPreferences;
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

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.MemberOverdateView;
import com.melletro.app.penetratingjudgment.api.iview.MemberUserGiveView;
import com.melletro.app.penetratingjudgment.api.iview.MemberUserOutView;
import com.melletro.app.penetratingjudgment.api.iview.UsercardShareView;
import com.melletro.app.penetratingjudgment.api.presenter.MemberOverdatePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberUserGivePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberUserOutPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.UsercardSharepresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;
import com.melletro.app.penetratingjudgment.model.entity.UsercardShareBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class GiftCardFragment extends BaseFragment implements MemberUserGiveView, MemberOverdateView,
        MemberUserOutView, UsercardShareView {
    private Context mContext;

    /**
     * Stores sendType in the arguments bundle, where onCreate reads it back. In init, 8 opens the
     * sent tab, 10 opens the expired tab, and any other value loads page 1 of the give list.
     */
    public static final GiftCardFragment newInstance(int sendType) {
        GiftCardFragment fragment = new GiftCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sendType", sendType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean mShowingFragments = false;

    /**
     * 活礼会员卡
     */
    @BindView(R.id.my_gift_srv)
    SwipeRefreshView mGiftsrv;
    @BindView(R.id.ry_card_center)
    RecyclerView ry_card_center;//列表
    /**
     * 赠送
     */
    @BindView(R.id.tv_bestow)
    TextView tv_bestow;
    /**
     * 已发送
     */
    @BindView(R.id.tv_send)
    TextView tv_send;
    /**
     * 已过期
     */
    @BindView(R.id.tv_overdue)
    TextView tv_overdue;
    /**
     * loading
     */
    @BindView(R.id.card_active_loading)
    ProgressBar loading;
    @BindView(R.id.no_gift_card)
    ImageView no_gift_card;
    @BindView(R.id.tv_gifts)
    TextView tv_gifts;
    /**
     * Each presenter is built in init with this fragment as its view, and answers through the
     * matching callback further down.
     */
    private MemberUserGivePresenter memberUserGivePresenter;
    private MemberUserOutPresenter memberUserOutPresenter;
    private MemberOverdatePresenter memberOverdatePresenter;
    private UsercardSharepresenter usercardSharepresenter;
    private SharedPreferences mSharedPreferences;
    /**
     * Read in init from the private "user" preferences under key "id", defaulting to 0, and passed
     * to every list request.
     */
    private int userid;
    /**
     * The *Bean lists hold only the latest page returned; the *All lists gather every page loaded
     * so far for that tab and are what the adapters display.
     */
    private List<MemberUserGiveBean.DataBean> userGiveBean = new ArrayList<>();
    private List<MemberUserGiveBean.DataBean> userGiveAll = new ArrayList<>();

    private List<MemberOverdateBean.DataBean> userOverdateBean = new ArrayList<>();
    private List<MemberOverdateBean.DataBean> userOverdateAll = new ArrayList<>();

    private List<MemberUserOutBean.DataBean> userOutBean = new ArrayList<>();
    private List<MemberUserOutBean.DataBean> userOutAll = new ArrayList<>();
    /**
     * Zero means no more pages, so the idle-scroll handler shows a finished toast instead of
     * requesting more. clearDate sets it to 1 so paging is allowed before the first response.
     * Otherwise it equals the size of the current tab's accumulated list.
     */
    private int mTotalDataCount = 0;
    //应该加载多少页数
    private int mGivepage = 1;
    private int mOverdatepage = 1;
    private int mOutpage = 1;

    private GiftBestowAdapter2 mGiftBestowAdapter;
    private GiftOverdueAdapter2 mGiftOverdueAdapter;
    private GiftSendAdapter2 mGiftSendAdapter;
    private SharerPanel pw;

    /**
     * Current tab: 1 give, 2 sent, 3 expired. It must be set before a request is sent, because
     * each callback returns early when the value does not match its own tab.
     */
    private int mGive_Over = 1;
    /**
     * Filled by usercardShareView and read by getUMSharerMedia. Each value keeps its last value
     * until the next share response overwrites it.
     */
    private String share_main_title, share_img, share_sub_title, shareLink;
    private String my_invite_code;
    /**
     * Set when a give-list item is tapped, before the share request goes out, and later written
     * into the shared link's query string.
     */
    private int card_id;
    private String poster_url_h5;
    private String certype, certpostname, certpostfee;
    private String avatar;
    private int certposttype;

    private int sendType = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bundle written by newInstance, so the fragment has to be created through that
        // method for arguments to be present.
        sendType = getArguments().getInt("sendType");
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void init(View v) {
        // 设置下拉进度的背景颜色
        mGiftsrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mGiftsrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        // The invite code defaults to an empty string when absent, and is appended as is to the
        // share link.
        mSharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        userid = mSharedPreferences.getInt("id", 0);
        my_invite_code = mSharedPreferences.getString("my_invite_code", "");
        Log.i("informType", "sendType-----" + sendType);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ry_card_center.setLayoutManager(ms);
        memberUserOutPresenter = new MemberUserOutPresenter(this);
        memberUserGivePresenter = new MemberUserGivePresenter(this);
        memberOverdatePresenter = new MemberOverdatePresenter(this);
        usercardSharepresenter = new UsercardSharepresenter(this);

        // Chooses the opening tab. mSendTag and tv_overdue also set mGive_Over and the tab
        // styling. The default branch leaves mGive_Over at its initial value 1, which matches the
        // give callback.
        if (sendType == 8) {
            mSendTag();
        } else if (sendType == 10) {
            tv_overdue();
        } else {
            memberUserGivePresenter.getMemberUserGivePresenter(userid, 1, 1);
        }
        // Writes an empty string under the "sendType" preference key. commit() writes
        // synchronously and returns only once it is stored.
        SharedPreferences.Editor edt = mSharedPreferences.edit();
        edt.putString("sendType", "");
        edt.commit();

        //上拉加载
        ry_card_center.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        /**
                         * 滑动到了底部
                         * */
                        Log.i("mTotalDataCount11--", mTotalDataCount + "--mLoadMore--");
                        // The toast appears on every idle scroll once paging is finished, not only
                        // the first time. Image requests are resumed before returning so they do
                        // not stay paused after a drag.
                        if (mTotalDataCount == 0) {
                            ToastUtil.showShort(App.appContext, "加载完毕");
                            if (recyclerView.getContext() != null) {
                                GlideApp.with(recyclerView.getContext()).resumeRequests();
                            }
                            return;
                        }
                        // canScrollVertically(1) is false only at the bottom edge, so scrolling in
                        // the middle of the list never triggers a request.
                        if (!ry_card_center.canScrollVertically(1)) {
                            loading.setVisibility(View.VISIBLE);
                            if (mGive_Over == 1) {
                                mGivepage++;
                                memberUserGivePresenter.getMemberUserGivePresenter(userid, 1, mGivepage);
                            } else if (mGive_Over == 2) {
                                mOutpage++;
                                memberUserOutPresenter.getMemberUserOutPresenter(userid, mOutpage);
                            } else if (mGive_Over == 3) {
                                mOverdatepage++;
                                // The expired list is requested with 2 as its second argument,
                                // whereas the give list passes 1. The sent list has no such
                                // argument.
                                memberOverdatePresenter.getMemberOverdatePresenter(userid, 2, mOverdatepage);

                            }
                        }
                        if (recyclerView.getContext() != null) {
                            GlideApp.with(recyclerView.getContext()).resumeRequests();
                        }
                        break;

                    // Image loading is paused while the finger drags and resumed on the next idle
                    // state, so scrolling does not start many image loads.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (getContext() != null) {
                            GlideApp.with(getContext()).pauseRequests();
                        }
                        break;
                }

            }
        });
        //数据加载loading
        loading.setVisibility(View.VISIBLE);

    }

    //分享
    private void initSharerPanel() {

        // A fresh panel is built on every item tap. It is also passed as the share callback by the
        // call* methods, and each button dismisses it after starting its share.
        pw = new SharerPanel(getActivity(), null);
        pw.setShowSaveBtn(false);
        pw.setCopyLocalGone(View.GONE);
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_sharer_qq://qq
                        callSharerQQ();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_weibo://微博
                        callSharerWeibo();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_wx://微信
                        callWxLinkShare();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_moments://朋友圈
                        callWxLinkShareCircle();
                        pw.dismiss();
                        break;
                }
            }
        });
    }

    //微信 分享
    private void callWxLinkShare() {
        // The share is abandoned with a toast when UMShareAPI reports the app missing. Moments
        // sharing below checks WEIXIN too, because it goes through the same app.
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        boolean isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ToastUtil.showShort(getActivity(), "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(getActivity(), SHARE_MEDIA.WEIXIN)
                .setCallback(pw)
                .withMedia(getUMSharerMedia())
                .share();
    }

    //微信朋友圈分享
    private void callWxLinkShareCircle() {
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        boolean isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ToastUtil.showShort(getActivity(), "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(pw)
                .withMedia(getUMSharerMedia())
                .share();
    }

    //分享QQ
    private void callSharerQQ() {
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        boolean isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ);
        if (!isInstall) {
            ToastUtil.showShort(getActivity(), "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(getActivity(), SHARE_MEDIA.QQ)
                .withMedia(getUMSharerMedia())
                .setCallback(pw)
                .share();
    }


    //分享微博
    private void callSharerWeibo() {
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        boolean isInstall = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA);
        if (!isInstall) {
            ToastUtil.showShort(getActivity(), "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(getActivity(), SHARE_MEDIA.SINA)
                .withMedia(getUMSharerMedia())
                .setCallback(pw)
                .share();
    }

    /**
     * Only copies the four share values. Because the request is asynchronous, the values arrive
     * after the panel from initSharerPanel is already on screen.
     */
    @Override
    public void usercardShareView(UsercardShareBean usercardShareBean) {
        share_main_title = usercardShareBean.getData().getShareTitle();
        share_img = usercardShareBean.getData().getShareImg();
        share_sub_title = usercardShareBean.getData().getShareSubhead();
        shareLink = usercardShareBean.getData().getShareLink();
    }

    //获取分享用UMShareMedia
    private UMWeb getUMSharerMedia() {
        Log.i("shareLink2", shareLink + "---share_main_title" + share_main_title);
        String urlStr = "id=" + card_id + "&" + "iv" + "=" + my_invite_code;
        UMImage thumb = new UMImage(getActivity(), share_img);
        UMWeb web = new UMWeb(shareLink + "?" + urlStr);
        // 必须：设置标题
        web.setTitle(share_main_title);
        // 必须：设置封面样式
        web.setThumb(thumb);
        // 必须：设置描述
        web.setDescription(share_sub_title);
        return web;
    }


    //按钮监听 -- 点击事件
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_bestow, R.id.tv_send, R.id.tv_overdue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bestow://赠送
                // Set before clearDate and the request so the incoming callback passes its tab
                // check.
                mGive_Over = 1;
                clearDate();
                memberUserGivePresenter.getMemberUserGivePresenter(userid, 1, 1);
                tv_bestow.setTextColor(getResources().getColor(R.color.gray_c));
                tv_send.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_overdue.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_bestow.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
                tv_send.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                tv_overdue.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                break;
            case R.id.tv_send://已发送
                mSendTag();

                break;
            case R.id.tv_overdue://已过期
                tv_overdue();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void tv_overdue() {
        mGive_Over = 3;
        clearDate();
        memberOverdatePresenter.getMemberOverdatePresenter(userid, 2, 1);
        tv_overdue.setTextColor(getResources().getColor(R.color.gray_c));
        tv_send.setTextColor(getResources().getColor(R.color.gray_ccc));
        tv_bestow.setTextColor(getResources().getColor(R.color.gray_ccc));


        tv_overdue.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
        tv_send.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
        tv_bestow.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void mSendTag() {
        mGive_Over = 2;
        clearDate();
        memberUserOutPresenter.getMemberUserOutPresenter(userid, 1);
        tv_send.setTextColor(getResources().getColor(R.color.gray_c));
        tv_bestow.setTextColor(getResources().getColor(R.color.gray_ccc));
        tv_overdue.setTextColor(getResources().getColor(R.color.gray_ccc));
        tv_send.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
        tv_bestow.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
        tv_overdue.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
    }

    //活礼卡 赠送 返送信息
    @Override
    public void memberUserGiveView(MemberUserGiveBean memberUserGiveBean) {
        if (mGive_Over != 1) {
            return;
        }
        loading.setVisibility(View.GONE);
        Log.i("GiftCardFragment", "memberUserGiveView" + memberUserGiveBean.toString());
        if (memberUserGiveBean.getStatus() == 200) {
            userGiveBean = memberUserGiveBean.getData();
            int total = memberUserGiveBean.getTotal();
            userGiveAll.addAll(userGiveBean);
            mTotalDataCount = userGiveAll.size();
            int firstVisible = ((LinearLayoutManager) ry_card_center.getLayoutManager()).findFirstVisibleItemPosition();
            mGiftBestowAdapter = new GiftBestowAdapter2(getActivity(), userGiveAll, total);
            ry_card_center.setAdapter(mGiftBestowAdapter);
            if (mGivepage > 1 && firstVisible != RecyclerView.NO_POSITION) {
                ry_card_center.scrollToPosition(firstVisible);
            }
            ry_card_center.setNestedScrollingEnabled(true);
            // Once every card is held, paging stops and the adapter shows its end-of-list tip.
            // With total 25 and 25 held, mTotalDataCount becomes 0.
            if (total <= userGiveAll.size()) {
                mTotalDataCount = 0;
                mGiftBestowAdapter.setLoadTip("敬请期待");
            }
            // The listener is attached to each new adapter. position indexes userGiveAll, whose
            // contents match what the adapter was built with.
            mGiftBestowAdapter.setOnItemClickListener(new GiftBestowAdapter2.onItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    initSharerPanel();
                    card_id = userGiveAll.get(position).getId();
                    usercardSharepresenter.getUsercardSharePresenter(card_id);
                }
            });
            // The empty placeholder image and text are hidden first and shown again only when
            // nothing at all is loaded.
            no_gift_card.setVisibility(View.GONE);
            tv_gifts.setVisibility(View.GONE);
            if (userGiveAll.size() == 0) {
                no_gift_card.setVisibility(View.VISIBLE);
                tv_gifts.setVisibility(View.VISIBLE);
            }
            //刷新数据
            mGiftsrv.setRefreshing(false);
            // A new refresh listener replaces the previous one on each success. It clears state
            // and asks for page 1, then stops the spinner at once instead of waiting for the
            // response.
            mGiftsrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    clearDate();
                    memberUserGivePresenter.getMemberUserGivePresenter(userid, 1, 1);
                    mGiftBestowAdapter.notifyDataSetChanged();
                    mGiftsrv.setRefreshing(false);
                }
            });
        } else {
            // Rolling back the page means the next bottom scroll asks for the failed page again.
            // Page 1 is never decremented.
            if (mGivepage > 1) {
                mGivepage--;
            }
            no_gift_card.setVisibility(View.VISIBLE);
            tv_gifts.setVisibility(View.VISIBLE);
            ToastUtil.showShort(App.appContext, "网络错误，请稍后重试");
        }
    }

    //活礼卡-已过期
    @Override
    public void memberOverdateView(MemberOverdateBean memberOverdateBean) {
        if (mGive_Over != 3) {
            return;
        }
        loading.setVisibility(View.GONE);
        Log.i("GiftCardFragment", "memberOverdateView" + memberOverdateBean.getStatus());
        if (memberOverdateBean.getStatus() == 200) {
            userOverdateBean = memberOverdateBean.getData();
            userOverdateAll.addAll(userOverdateBean);
            int total = memberOverdateBean.getTotal();
            mTotalDataCount = userOverdateAll.size();
            // Captured before any adapter swap on this path, so it reflects the list as the user
            // last saw it.
            int firstVisible = ((LinearLayoutManager) ry_card_center.getLayoutManager()).findFirstVisibleItemPosition();
            ry_card_center.setAdapter(mGiftBestowAdapter);
            ry_card_center.setNestedScrollingEnabled(true);
            if (total <= userOverdateAll.size()) {
                mTotalDataCount = 0;
                // 直接打开已过期页时赠送列表的适配器尚未创建
                if (mGiftBestowAdapter != null) {
                    mGiftBestowAdapter.setLoadTip("敬请期待");
                }
            }
            // This adapter replaces whatever was set a few lines above, and it is what the user
            // ends up seeing.
            mGiftOverdueAdapter = new GiftOverdueAdapter2(getActivity(), userOverdateAll, total);
            ry_card_center.setAdapter(mGiftOverdueAdapter);
            if (mOverdatepage > 1 && firstVisible != RecyclerView.NO_POSITION) {
                ry_card_center.scrollToPosition(firstVisible);
            }
            ry_card_center.setNestedScrollingEnabled(true);
            no_gift_card.setVisibility(View.GONE);
            tv_gifts.setVisibility(View.GONE);
            if (userOverdateAll.size() == 0) {
                no_gift_card.setVisibility(View.VISIBLE);
                tv_gifts.setVisibility(View.VISIBLE);
            }
            //刷新数据
            mGiftsrv.setRefreshing(false);
            // The refresh listener works like the give tab's: it clears, reloads page 1 and
            // redraws the current overdue adapter straight away.
            mGiftsrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    clearDate();
                    memberOverdatePresenter.getMemberOverdatePresenter(userid, 2, 1);
                    mGiftOverdueAdapter.notifyDataSetChanged();
                    mGiftsrv.setRefreshing(false);
                }
            });
        } else {
            // Rolls back the same way as the give tab, so a failed page is asked for again on the
            // next bottom scroll.
            if (mOverdatepage > 1) {
                mOverdatepage--;
            }
            no_gift_card.setVisibility(View.VISIBLE);
            tv_gifts.setVisibility(View.VISIBLE);
            ToastUtil.showShort(App.appContext, "网络错误，请稍后重试");
        }

    }

    //活礼卡-已发送
    @Override
    public void memberUserOutView(MemberUserOutBean memberUserOutBean) {
        if (mGive_Over != 2) {
            return;
        }
        loading.setVisibility(View.GONE);
        Log.i("GiftCardFragment", "memberUserOutView" + memberUserOutBean.getStatus());
        if (memberUserOutBean.getStatus() == 200) {
            userOutBean = memberUserOutBean.getData();
            int total = memberUserOutBean.getTotal();
            userOutAll.addAll(userOutBean);
            mTotalDataCount = userOutAll.size();
            Log.i("GiftCardFragment1", userOutAll.toString());
            int firstVisible = ((LinearLayoutManager) ry_card_center.getLayoutManager()).findFirstVisibleItemPosition();
            mGiftSendAdapter = new GiftSendAdapter2(getActivity(), userOutAll, total);

            ry_card_center.setAdapter(mGiftSendAdapter);
            if (mOutpage > 1 && firstVisible != RecyclerView.NO_POSITION) {
                ry_card_center.scrollToPosition(firstVisible);
            }

            //刷新数据
            mGiftsrv.setRefreshing(false);
            mGiftsrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    clearDate();
                    memberUserOutPresenter.getMemberUserOutPresenter(userid, 1);
                    mGiftsrv.setRefreshing(false);
                }
            });
            ry_card_center.setNestedScrollingEnabled(true);
            no_gift_card.setVisibility(View.GONE);
            tv_gifts.setVisibility(View.GONE);
            // At this point mTotalDataCount still equals userOutAll.size(), so the placeholder
            // shows only when the list is truly empty.
            if (mTotalDataCount == 0) {
                no_gift_card.setVisibility(View.VISIBLE);
                tv_gifts.setVisibility(View.VISIBLE);
            }

            Log.i("GiftCardFragment1", mTotalDataCount + "");
            // Zeroed only after the empty check above. For example, with total 3 and 3 loaded, the
            // placeholder stays hidden and paging stops.
            if (total <= mTotalDataCount) {
                mTotalDataCount = 0;
            }
        } else {
            // Rolls back the sent-tab page so the next bottom scroll asks for the failed page
            // again.
            if (mOutpage > 1) {
                mOutpage--;
            }
            no_gift_card.setVisibility(View.VISIBLE);
            tv_gifts.setVisibility(View.VISIBLE);
            ToastUtil.showShort(App.appContext, "网络错误，请稍后重试");
        }
    }

    /**
     * Resets every tab, not just the current one, so switching tabs always starts each list from
     * page 1 with no leftover rows. Setting mTotalDataCount to 1 keeps the idle-scroll guard from
     * reporting the end before the first page arrives.
     */
    private void clearDate() {
        loading.setVisibility(View.VISIBLE);
        mTotalDataCount = 1;
        mOutpage = 1;
        mGivepage = 1;
        mOverdatepage = 1;
        userGiveAll.clear();
        userOverdateAll.clear();
        userOutAll.clear();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_card;
    }

    @Override
    protected void loadData() {

    }

}
