/*
 * Runs the membership center screen, where a user browses VIP and SVIP card types, picks one to
 * buy and shares a card link. initView registers for EventBus, then asks MemberCardPresenter for
 * the card groups and MemberGradePresenter for the user's grade; the results come back through
 * memberCardView and memberGradeView. Tab clicks, card taps and the buy button all work through
 * shared state: vip_tag picks the VIP or SVIP list, mposition picks the card in it, and card_id
 * picks the card to share. The share link is assembled from data cardShareView stores, and a
 * payment-success event closes the screen.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.VipAdapter;
import com.melletro.app.penetratingjudgment.api.iview.CardShareView;
import com.melletro.app.penetratingjudgment.api.iview.MemberCardView;
import com.melletro.app.penetratingjudgment.api.iview.MemberGradeView;
import com.melletro.app.penetratingjudgment.api.presenter.CardSharePresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberCardPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.MemberGradePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CardShareBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberCardViewBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberGradeBean;
import com.melletro.app.penetratingjudgment.model.entity.MemberTypeByUidBean;
import com.melletro.app.penetratingjudgment.models.bean.MessageEvent;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.newcard.RegulationsActivity;
import com.melletro.app.penetratingjudgment.newcard.TreatyActivity;
import com.melletro.app.penetratingjudgment.newcard.VipOrderActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心
 */
public class MemberCenterActivity extends BaseActivity implements MemberCardView, CardShareView, UMShareListener, MemberGradeView {
    private static final String TAG = "MemberCenterActivity";
    @BindView(R.id.member_center_ry)
    RecyclerView member_center_ry;
    @BindView(R.id.my_member_vip)
    ImageView my_member_vip;
    @BindView(R.id.my_member_svip)
    ImageView my_member_svip;
    @BindView(R.id.vipcard_bg)
    LinearLayout vipcard_bg;
    @BindView(R.id.vipcentermaxbgview)
    LinearLayout vipcentermaxbgview;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_time)
    TextView tv_user_time;
    @BindView(R.id.buy_card)
    TextView buy_card;
    @BindView(R.id.buy_cardone)
    TextView buy_cardone;
    @BindView(R.id.my_course_rn_img)
    ImageView my_rn_img;

    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.ll_treaty)
    LinearLayout ll_treaty;
    /**
     * Read from the "user" preferences in onResume and put into the share link's iv parameter by
     * getUMSharerMedia.
     */
    private String my_invite_code;

    /**
     * One handler for the buy buttons, the two info links and the VIP/SVIP tabs. The tab cases
     * rebuild the card list, the rights image, the explanation text and the slideshow pager for
     * the chosen group, and reset the selection to its first card.
     */
    @OnClick({R.id.ll_treaty, R.id.ll_rule, R.id.buy_card, R.id.buy_cardone, R.id.tv_vip, R.id.tv_svip})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_cardone:
            case R.id.buy_card:
                // Buying requires a logged-in user. Otherwise toasts are shown and the login screen is
                // opened.
                if(!LoginUtil.getInstance().checkLoginStatus(this)){
                    ToastUtil.showShort(this,"请登录后购买");
                    return;
                }
                // Records a "click_vip" analytics event through MobclickAgent before the order
                // screen is opened.
                MobclickAgent.onEvent(this, "click_vip");
                // The order screen gets the card at mposition in the list chosen by vip_tag: its
                // cover, name, member duration, current price and id. The two branches differ only
                // in which list they read.
                Bundle bundle = new Bundle();
                if(vip_tag==0){
                    bundle.putString("cover", cardListVip.get(mposition).getCover());
                    bundle.putString("cardname", cardListVip.get(mposition).getName());
                    bundle.putInt("memberDate", cardListVip.get(mposition).getMemberDate());
                    bundle.putString("memberCurrentPrice", cardListVip.get(mposition).getMemberCurrentPrice1());
                    bundle.putInt("vipCardId", cardListVip.get(mposition).getId());
                    Log.i("memberCurrentPrice1", cardListVip.get(mposition).getMemberCurrentPrice1());
                }else {
                    bundle.putString("cover", cardListSvip.get(mposition).getCover());
                    bundle.putString("cardname", cardListSvip.get(mposition).getName());
                    bundle.putInt("memberDate", cardListSvip.get(mposition).getMemberDate());
                    bundle.putString("memberCurrentPrice", cardListSvip.get(mposition).getMemberCurrentPrice1());
                    bundle.putInt("vipCardId", cardListSvip.get(mposition).getId());
                }
                IntentUtils.getIntents().Intent(this, VipOrderActivity.class, bundle);
                break;
            case R.id.ll_treaty:
                IntentUtils.getIntents().Intent(this, TreatyActivity.class,null);
                break;
            case R.id.ll_rule:
                IntentUtils.getIntents().Intent(this, RegulationsActivity.class,null);
                break;
            case R.id.tv_vip:
                // The buy button always takes the VIP style. The card and page backgrounds change
                // only further down, under a condition on type.
                buy_cardone.setBackground(getResources().getDrawable(R.drawable.vipcenter_btn_bg));
                // The card and page theme is recolored only when type is not "1" to "4". A user
                // whose grade response set one of those types keeps the theme memberGradeView
                // applied for their own tier, whichever tab is open.
                if(!"1".equals(type)&&!"3".equals(type)&&!"2".equals(type)&&!"4".equals(type)){
                    vipcard_bg.setBackground(getResources().getDrawable(R.mipmap.vipcenter_card));
                    vipcentermaxbgview.setBackground(getResources().getDrawable(R.mipmap.vipcenter_bg));
                    tv_user_name.setTextColor(getResources().getColor(R.color.vipCenterTextColor));
                    tv_user_time.setTextColor(getResources().getColor(R.color.vipCenterTextColor));
                }
                // Switching tabs resets the selection to the first card. Without this, a buy tap
                // could read an index that belonged to the other list. card_id also moves to the
                // VIP group, so a later share uses this tab's card.
                vip_tag = 0;
                mposition = 0;
                card_id = vip_id;
                tv_vip.setSelected(true);
                tv_svip.setSelected(false);
                vip_line.setVisibility(View.VISIBLE);
                svip_line.setVisibility(View.GONE);
                tv_vip.setTextColor(getResources().getColor(R.color.vipSelectColor));
                tv_svip.setTextColor(getResources().getColor(R.color.gray_cc));
                // A new adapter is built for the VIP list, so setPositionClick must run right
                // after to attach the tap listener and hand the adapter to the RecyclerView.
                vipAdapter = new VipAdapter(this, cardListVip,true);
                setPositionClick();
                GlideApp.with(this).asDrawable().placeholder(R.drawable.loading_shu).load(dataVip).into(iv_rights);
                // An empty VIP list clears the explanation and shows a toast instead of reading
                // element 0.
                if(cardListVip.size()!=0){
                    tv_explanation.setText(cardListVip.get(0).getExplanation());
                }else{
                    tv_explanation.setText("");
                    ToastUtil.showShort(App.appContext,"暂无VIP卡类型");
                }
                // The slideshow pager is rebuilt from the VIP slideshow images and then rebound by
                // initCardAdapter.
                mCardAdapter = new CardPagerAdapter();
                for (int i = 0; i < showImgVip.size(); i++) {
                    mCardAdapter.addCardItem(new CardItem(showImgVip.get(i)));
                }
                initCardAdapter();
                break;
            case R.id.tv_svip:
                // Mirrors the VIP case with the SVIP list, images, colors and svip_id, and sets
                // vip_tag to 1.
                buy_cardone.setBackground(getResources().getDrawable(R.drawable.svipcenter_btn_bg));
                if(!"1".equals(type)&&!"3".equals(type)&&!"2".equals(type)&&!"4".equals(type)){
                    vipcard_bg.setBackground(getResources().getDrawable(R.mipmap.svipcenter_card));
                    vipcentermaxbgview.setBackground(getResources().getDrawable(R.mipmap.svipcenter_bg));
                    tv_user_name.setTextColor(getResources().getColor(R.color.svipCenterTextColor));
                    tv_user_time.setTextColor(getResources().getColor(R.color.svipCenterTextColor));
                }
                vip_tag = 1;
                mposition = 0;
                card_id = svip_id;
                tv_vip.setSelected(false);
                tv_svip.setSelected(true);
                vip_line.setVisibility(View.GONE);
                svip_line.setVisibility(View.VISIBLE);
                tv_vip.setTextColor(getResources().getColor(R.color.gray_cc));
                tv_svip.setTextColor(getResources().getColor(R.color.vipSelectColor));
                vipAdapter = new VipAdapter(this, cardListSvip,false);
                setPositionClick();
                GlideApp.with(this).asDrawable().placeholder(R.drawable.loading_shu).load(dataSvip).into(iv_rights);
                if(cardListSvip.size()!=0){
                    tv_explanation.setText(cardListSvip.get(0).getExplanation());
                }else{
                    tv_explanation.setText("");
                    ToastUtil.showShort(App.appContext,"暂无SVIP卡类型");
                }
                mCardAdapter = new CardPagerAdapter();
                for (int i = 0; i < showImgSvip.size(); i++) {
                    mCardAdapter.addCardItem(new CardItem(showImgSvip.get(i)));
                }
                initCardAdapter();
                break;
        }
    }

    /**
     * Index of the selected card in the list vip_tag chooses. setPositionClick updates it, and the
     * tab handlers reset it to 0.
     */
    private int mposition = 0;
    private boolean mShowingFragments = false;
    private SharerPanel pw;
    private MemberGradePresenter memberGradePresenter;

    /**
     * Reloads the user's fields from the "user" preferences each time the screen resumes, so a
     * login made on another screen shows up here. It depends on user, which is assigned only in
     * initView. An empty stored name shows the login prompt and clears the expiry text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Like the other keys, this one defaults to an empty string, and it ends up in the share
        // link query.
        my_invite_code = user.getString("my_invite_code","");
        mobile = user.getString("mobile", "");
        name = user.getString("name", "");
        avatar = user.getString("avatar", "");
        invite_code = user.getString("invite_code", "");
        userid = user.getInt("id", 0);
        if (!name.equals("") && name != null) {
            tv_user_name.setText(name);
        } else {
            tv_user_name.setText("登录/注册");
            tv_user_time.setText("");
        }
    }

    /**
     * When the screen comes back to the foreground, the grade is fetched again, but only for a
     * logged-in user (a stored id other than 0). A fresh presenter is created for each fetch.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        userid = user.getInt("id", 0);
        if(userid!=0){
            memberGradePresenter = new MemberGradePresenter(this);
            memberGradePresenter.getMemberGradePresenter(userid);
        }
    }

    /**
     * Setup in order: subscribe to EventBus, select the VIP tab, show the name and avatar from the
     * launching intent, wire up the title bar, lay out the card list horizontally, and then start
     * the card-type and grade requests.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        tv_vip.setSelected(true);
        // Without extras, name and avatar keep whatever value they already hold, which leads to
        // the login prompt and the default avatar below.
        if(getIntent().getExtras()!=null) {
            name = getIntent().getExtras().getString("name",null);
            avatar = getIntent().getExtras().getString("avatar",null);
        }
        if (name != null) {
            tv_user_name.setText(name);
            // Both "unload" and the login prompt text count as a logged-out user. Only in that
            // case do the name and the avatar get click listeners that open LoginActivity.
            if (name.equals("unload") |name.equals("登录/注册")) {
                tv_user_name.setText("登录/注册");
                tv_user_time.setText("");
                tv_user_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.getIntents().Intent(MemberCenterActivity.this, LoginActivity.class, null);
                    }
                });
                my_rn_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.getIntents().Intent(MemberCenterActivity.this, LoginActivity.class, null);
                    }
                });
            }
        } else {
            tv_user_time.setText("");
            tv_user_name.setText("登录/注册");
        }
        // A null avatar falls back to the default head image. Otherwise Glide loads the URL and
        // shows that image as a placeholder while it loads.
        if (avatar != null) {
            GlideApp.with(this).asDrawable().placeholder(R.drawable.personal_heading).load(avatar).into(my_rn_img);
        } else {
            my_rn_img.setImageResource(R.drawable.personal_heading);
        }
        // Hides the soft keyboard if any view currently holds focus.
        clearFocus();
        TitleShareXML m = new TitleShareXML(this, "会员中心");
        // The title bar's image button closes the screen, and its share button starts the share
        // flow.
        m.setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onImage() {
                finish();
            }

            @Override
            public void onSharer() {
                // Sharing needs a login. After the panel opens, the share data for card_id is
                // requested, and cardShareView later stores it for getUMSharerMedia.
                if(!LoginUtil.getInstance().checkLoginStatus(MemberCenterActivity.this)){
                    return;
                }
                initSharerPanel();
                cardSharePresenter = new CardSharePresenter(MemberCenterActivity.this);
                // card_id keeps its -100 default until memberCardView has stored a group id, so a
                // share before the card types arrive only shows a failure toast.
                if(card_id!=-100){
                    cardSharePresenter.getCardSharePresenter(card_id);
                }else{
                    ToastUtil.showShort(App.appContext,"分享失败！");
                }
            }
        });
        // The orientation is set on the manager after the RecyclerView already holds it. The card
        // list scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        member_center_ry.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // 获取会员卡界面
        memberCardPresenter = new MemberCardPresenter(MemberCenterActivity.this);
        memberCardPresenter.getMemberCardPresenter();
        // user is assigned before the grade request is sent, because memberGradeView writes
        // endDate into these preferences.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        userid = user.getInt("id", 0);
        // userid may be 0 here for a logged-out user. The request is still sent, and
        // memberGradeView shows "未开通" only when userid is not 0.
        memberGradePresenter = new MemberGradePresenter(this);
        memberGradePresenter.getMemberGradePresenter(userid);
    }

    /**
     * Delivered on the main thread. Only the "aliWxpay" message closes the screen; any other
     * message, or a null one, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paysuccess(MessageEvent event) {
        if (event.getMessage() != null && (event.getMessage().equals("aliWxpay"))) {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, which initView registered with, so the bus no longer delivers
     * events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard for the focused view's window.
     */
    public void clearFocus() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            try {
                // getCurrentFocus() returns null when no view has focus. The exception that
                // follows is caught here and logged instead of propagating.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                Log.w(TAG, "clearFocus: ", e.getCause());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearFocus();
    }

    /**
     * A new panel is built and shown on each share request, with no save button and no local-copy
     * option. The same panel serves as the share callback in the call* methods.
     */
    private void initSharerPanel() {
        pw = new SharerPanel(MemberCenterActivity.this, "memberCenter");
        pw.setShowSaveBtn(false);
        pw.setCopyLocalGone(View.GONE);
        pw.showPanel();
        // Each platform button starts its share and then dismisses the panel. The share is
        // launched before the dismissal.
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        pw.dismiss();
                        break;
                }
            }
        });
    }
    // 分享给微信好友
    private void callWxLinkShare() {
        // The WeChat install is checked with UMShareAPI before sharing. Without it, only a toast
        // is shown.
        if (!UMShareAPI.get(this).isInstall(MemberCenterActivity.this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(MemberCenterActivity.this, "未安装微信");
            return;
        }
        // The chain picks WeChat friends as the target, sets the panel as callback, attaches the
        // link built from the stored share fields and sends it.
        ShareUtil.getShareUtilInstance().initSharerAction(MemberCenterActivity.this, SHARE_MEDIA.WEIXIN).setCallback(pw).withMedia(getUMSharerMedia()).share();
    }
    // 分享到朋友圈
    private void callWxLinkShareCircle() {
        // Moments is reached through the WeChat app, so the check is for WEIXIN while the target
        // is WEIXIN_CIRCLE.
        if (!UMShareAPI.get(this).isInstall(MemberCenterActivity.this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(MemberCenterActivity.this, "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(MemberCenterActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(pw).withMedia(getUMSharerMedia()).share();
    }

    /**
     * Same pattern as the WeChat shares, with a QQ install check and target.
     */
    private void callSharerQQ() {
        if (!UMShareAPI.get(this).isInstall(MemberCenterActivity.this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(MemberCenterActivity.this, "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(MemberCenterActivity.this, SHARE_MEDIA.QQ).withMedia(getUMSharerMedia()).setCallback(pw).share();
    }

    /**
     * Same pattern, with a Weibo (SINA) install check and target.
     */
    private void callSharerWeibo() {
        if (!UMShareAPI.get(this).isInstall(MemberCenterActivity.this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(MemberCenterActivity.this, "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance().initSharerAction(MemberCenterActivity.this, SHARE_MEDIA.SINA).withMedia(getUMSharerMedia()).setCallback(pw).share();
    }

    /**
     * Stores the title, subtitle, image and link for the card requested in onSharer.
     * getUMSharerMedia reads whatever these fields hold when a platform button is tapped.
     */
    @Override
    public void cardShareView(CardShareBean bean) {
        Log.i("cardShareView", "分享");
        share_main_title = bean.getData().getShareTitle();
        share_sub_title = bean.getData().getShareSubhead();
        share_img = bean.getData().getShareImg();
        shareLink = bean.getData().getShareLink();
    }
    //处理好友分享
    private UMWeb getUMSharerMedia() {
        Log.i("shareLink22",shareLink+"");
        // Example: userid 42 and invite code "AB12" give "?id=42&iv=AB12" appended to shareLink.
        // With no stored code this reads "iv=", leaving the invite parameter empty.
        String param1 = "id=" + userid + "&iv=" + my_invite_code;
        // The thumbnail comes from the share image URL, and the page link is shareLink with the
        // user and invite query appended.
        UMImage image = new UMImage(this, share_img);
        UMWeb web = new UMWeb(shareLink + "?" + param1);
        web.setTitle(share_main_title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(share_sub_title);
        return web;
    }

    /**
     * UMShareListener callbacks: a toast on start, nothing on success, and toasts on error and
     * cancel.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        ToastUtil.showShort(this, "请稍后");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showShort(this, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort(this, "分享已取消");
    }
    private VipAdapter vipAdapter;//会员卡适配器
    @BindView(R.id.tv_explanation)
    TextView tv_explanation;
    @BindView(R.id.iv_rights)
    ImageView iv_rights;
    private CardSharePresenter cardSharePresenter;
    private String type;
    /**
     * Handles the card-type response. Element 0 is read as the VIP group and element 1 as the SVIP
     * group, each with an id, a rights image, a card list and slideshow images. The view is then
     * built for the tab in vip_tag.
     */
    @Override
    public void memberCardView(MemberCardViewBean bean) {
        Log.i(TAG, bean.toString());
        // card_id starts at the VIP group id, since VIP is the default tab, which enables sharing
        // in onSharer.
        vip_id = bean.getData().get(0).getId();
        svip_id = bean.getData().get(1).getId();
        card_id = vip_id;
        dataVip = bean.getData().get(0).getRightsImg();
        dataSvip = bean.getData().get(1).getRightsImg();


        cardListVip = bean.getData().get(0).getCardList();
        cardListSvip = bean.getData().get(1).getCardList();
        showImgVip = bean.getData().get(0).getSlideshowImg();
        showImgSvip = bean.getData().get(1).getSlideshowImg();
        // The adapter is built for the tab currently shown. The boolean is true only for the VIP
        // list.
        vipAdapter = new VipAdapter(this, vip_tag==0 ? cardListVip : cardListSvip, vip_tag==0);
        setPositionClick();
        Log.i("vip_tag",vip_tag+"showImgVip"+showImgVip.size()+"showImgSvip"+showImgSvip.size());
        if(vip_tag==0){
            GlideApp.with(this).asDrawable().placeholder(R.drawable.loading_shu).load(dataVip).into(iv_rights);
            if(cardListVip.size()!=0){
                tv_explanation.setText(cardListVip.get(0).getExplanation());
                Log.i("vip_tag",cardListVip.get(0).getExplanation()+"");
            }
        }else{
            // This guards against null, and an empty SVIP list skips get(0).
            if(cardListSvip !=null){
                GlideApp.with(this).asDrawable().placeholder(R.drawable.loading_shu).load(dataSvip).into(iv_rights);
                if(cardListSvip.size()!=0){
                    tv_explanation.setText(cardListSvip.get(0).getExplanation());
                }
            }
        }
        // The slideshow pager is filled from the VIP slideshow images in both branches.
        mCardAdapter = new CardPagerAdapter();
        for (int i = 0; i < showImgVip.size(); i++) {
            mCardAdapter.addCardItem(new CardItem(showImgVip.get(i)));
        }
        initCardAdapter();
    }

    /**
     * Card lists per group, replaced by the lists in memberCardView. They start empty, so the tab
     * handlers' size checks work before any data arrives.
     */
    private List<MemberCardViewBean.DataBean.CardListBean> cardListVip = new ArrayList<>();
    private List<MemberCardViewBean.DataBean.CardListBean> cardListSvip = new ArrayList<>();
    private List<String> showImgVip = new ArrayList<>();
    private List<String> showImgSvip = new ArrayList<>();

    /**
     * Rights image URLs for the VIP and SVIP groups, loaded into iv_rights when the matching tab
     * is shown.
     */
    private String dataVip;
    private String dataSvip;
    private MemberCardPresenter memberCardPresenter;
    /**
     * Group ids from the card-type response, copied into card_id on a tab switch so sharing
     * follows the visible tab.
     */
    private int vip_id;
    private int svip_id;

    @BindView(R.id.vip_line)
    View vip_line;
    @BindView(R.id.svip_line)
    View svip_line;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_svip)
    TextView tv_svip;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;

    /**
     * Binds mCardAdapter to the pager, using a ShadowTransformer built from the same pager and
     * adapter as the page transformer. It runs after each rebuild of mCardAdapter.
     */
    private void initCardAdapter(){
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Opens on the second page. With a single image there is no page at index 1, and ViewPager
        // clamps the position to the last page.
        mViewPager.setCurrentItem(1);
        // Keeps up to 13 pages on each side of the current one alive instead of recreating them
        // while swiping.
        mViewPager.setOffscreenPageLimit(13);
        mCardShadowTransformer.enableScaling(true);
    }

    /**
     * Attaches the tap listener to the current vipAdapter and sets it on the RecyclerView. It must
     * follow every time a new adapter is built, or taps on the new list would not update the
     * selection.
     */
    private void setPositionClick() {
        vipAdapter.setGetListener(new VipAdapter.GetListener() {
            @Override
            public void onClick(int position) {
                // A tap stores the index for the buy button, marks it in the adapter, redraws the
                // list and shows that card's explanation from the list vip_tag picks.
                mposition = position;
                vipAdapter.setmPosition(position);
                vipAdapter.notifyDataSetChanged();
                if(vip_tag==0){
                    tv_explanation.setText(cardListVip.get(position).getExplanation());
                }else{
                    tv_explanation.setText(cardListSvip.get(position).getExplanation());
                }
            }
        });
        member_center_ry.setAdapter(vipAdapter);
        member_center_ry.setNestedScrollingEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membercenter;
    }

    private String certpostname;
    private String certpostfee;
    private int certposttype;
    private String avatar;
    private String certype;
    private String name;
    private String mobile;
    private String endDate;
    private String invite_code;
    private int userid;
    private String share_img;
    private String shareLink;
    private String share_main_title;
    private String share_sub_title;
    private String poster_url_h5;
    private int card_id = -100;      //-100 表示尚未获取会员卡
    private int vip_tag=0;        //默认显示vip,svip标识
    private MemberTypeByUidBean.DataBean memberGradedata;
    private String memberTypeName;
    private SharedPreferences user;

    /**
     * Applies the user's grade. Type "1" or "3" shows the end date, stores it under "endDate" and
     * themes the card by tier. Type "2" or "4" shows a disabled tier badge and a renewal message.
     * Type "0" marks a logged-in user as not subscribed.
     */
    @Override
    public void memberGradeView(MemberGradeBean bean) {
        memberGradedata = bean.getData();
        Log.i("memberGradeBean12", bean.toString());
        type = memberGradedata.getType();
        // A null or empty type leaves the header as it is. type is also read by the tab handlers
        // when they decide whether to recolor.
        if (type != null && !type.equals("")) {
            if (type.equals("1") || type.equals("3")) {
                endDate = memberGradedata.getEndDate();
                // The text is the returned end date followed by "到期"; for example, an end date
                // string E shows as "E到期".
                tv_user_time.setText(endDate + "到期");
                // The end date is also written to the "user" preferences with apply(), which saves
                // it asynchronously.
                SharedPreferences.Editor edit = user.edit();
                edit.putString("endDate", endDate);
                edit.apply();
                memberTypeName = memberGradedata.getMemberTypeName();
                // Only the exact names "VIP" and "SVIP" choose a badge and theme. Any other name
                // leaves both badges and the theme unchanged.
                if (memberTypeName.equals("VIP")) {
                    my_member_vip.setVisibility(View.VISIBLE);
                    my_member_vip.setEnabled(true);
                    vipcard_bg.setBackground(getResources().getDrawable(R.mipmap.vipcenter_card));
                    vipcentermaxbgview.setBackground(getResources().getDrawable(R.mipmap.vipcenter_bg));
                    tv_user_name.setTextColor(getResources().getColor(R.color.vipCenterTextColor));
                    tv_user_time.setTextColor(getResources().getColor(R.color.vipCenterTextColor));
                } else if (memberTypeName.equals("SVIP")) {

                    my_member_svip.setVisibility(View.VISIBLE);
                    my_member_svip.setEnabled(true);
                    vipcard_bg.setBackground(getResources().getDrawable(R.mipmap.svipcenter_card));
                    vipcentermaxbgview.setBackground(getResources().getDrawable(R.mipmap.svipcenter_bg));
                    tv_user_name.setTextColor(getResources().getColor(R.color.svipCenterTextColor));
                    tv_user_time.setTextColor(getResources().getColor(R.color.svipCenterTextColor));
                }
            } else if (type.equals("2") || type.equals("4")) {
                memberTypeName = memberGradedata.getMemberTypeName();
                if (memberTypeName.equals("VIP")) {
                    my_member_vip.setVisibility(View.VISIBLE);
                    my_member_vip.setEnabled(false);
                } else if (memberTypeName.equals("SVIP")) {
                    my_member_svip.setVisibility(View.VISIBLE);
                    my_member_svip.setEnabled(false);
                }
                tv_user_time.setText("已到期续费后可继续免费权益");
            } else if (type.equals("0") && (userid) != 0) {
                tv_user_time.setText("未开通");
            }
        }
    }

    /**
     * Hides both tier badges.
     */
    private void everyGone() {
        my_member_vip.setVisibility(View.GONE);
        my_member_svip.setVisibility(View.GONE);
    }

}
