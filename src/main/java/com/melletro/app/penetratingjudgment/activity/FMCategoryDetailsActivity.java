/*
 * Shows the detail page of one audio category, built from intent extras: a banner image, the
 * lecturer text, and a radio group that swaps a class-list fragment and an intro fragment in one
 * container. A logged-in user gets a purchase check whose boolean result goes to the list fragment
 * through ICheckBuy. The share button, which requires login, opens a panel. From the panel the
 * user can open a poster screen or share one web link, built by getUMSharerMedia, to one of four
 * social platforms. Share results come back through onActivityResult to UMShareAPI.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.module.postsharer.SharerPosterActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ICheckBuy;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;
import com.melletro.app.penetratingjudgment.view.fragment.FMCategoryIntroFragment;
import com.melletro.app.penetratingjudgment.view.fragment.FMCategoryListFragment;

import java.util.HashMap;
import java.util.Map;

public class FMCategoryDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_lecturer)
    RoundedImageView ivLecturer;
    @BindView(R.id.tv_lecturer)
    TextView tvLecturer;
    @BindView(R.id.fm_radio_group)
    RadioGroup fmRadioGroup;
    @BindView(R.id.fm_content_container)
    FrameLayout contentContainer;
    @BindView(R.id.iv_tmp)
    ImageView ivTmp;

    private FMCategoryListFragment fmCategoryListFragment;
    private FMCategoryIntroFragment fmCategoryIntroFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Intent extras. Every read below assumes they exist, so starting this activity without extras
     * throws at the first getString.
     */
    private Bundle data;
    private SharedPreferences userInfo;
    /**
     * The share panel currently shown, or null; it is replaced on each share tap and cleared on
     * pause and destroy.
     */
    private SharerPanel pw;
    private String imgUrl;
    private View popupView;
    /**
     * 1 when the stored "usertype" is "1" or "2", otherwise left at 0; it is sent to the purchase
     * check as "isVip".
     */
    private int isVip;
    private ICheckBuy iCheckBuy;

    private String token;
    private String usertype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_category;
    }

    @Override
    protected void initView() {
        new TitleShareXML(this, "音频详情")
                .setSharerListener(new TitleShareXML.SharerListener() {
                    @Override
                    public void onImage() {
                        finish();
                    }

                    @Override
                    public void onSharer() {
                        //判断登录状态
                        if (!LoginUtil.getInstance().checkLoginStatus(FMCategoryDetailsActivity.this)) return;
                        initSharerPanel();
                    }
                });

        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = userInfo.getString("token", null);
        // The default "" means the equals checks below never run on null.
        usertype = userInfo.getString("usertype", "");

        if (usertype.equals("1") || usertype.equals("2"))
            isVip =1;


        //初始化布局
        data = getIntent().getExtras();
        imgUrl = data.getString("category_banner");
        GlideApp.with(this).load(data.getString("category_banner")).error(R.mipmap.load_diagram_3).into(ivLecturer);
        tvLecturer.setText(data.getString("category_lecture"));
        //初始化FragMent
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fmCategoryListFragment = new FMCategoryListFragment();
        fmCategoryIntroFragment = new FMCategoryIntroFragment();
        // The purchase-check result goes to the list fragment only, not to the intro fragment.
        iCheckBuy = fmCategoryListFragment;
        // The list fragment is added first. If the checked button matches neither case in
        // addFragment, nothing is replaced and the list stays shown.
        fragmentTransaction.add(R.id.fm_content_container, fmCategoryListFragment).commit();
        addFragment(fmRadioGroup.getCheckedRadioButtonId());
        //监听FragMent切换
        fmRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                addFragment(checkedId);
            }
        });

        //是否已登录，已登录则进行购买校验
        if(!TextUtils.isEmpty(token)){
            if(data.getString("category_id")!=null){
                Map<String, String> params = new HashMap<>();
                params.put("uid", String.valueOf(userInfo.getInt("id", 0)));
                params.put("productid", data.getString("productid"));
                params.put("typeid", "1");
                params.put("isVip", isVip + "");

                OkHttpUtils.getInstance().post("https://api.sample-app.example//api/v1/checkBuy", params, new HttpCallback<CheckCourseBean>() {
                    @Override
                    public void onSuccess(CheckCourseBean response) {
                        iCheckBuy.successCallback(Boolean.valueOf(response.getData()));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the server message is shown as a toast, and the list fragment
                        // gets no callback.
                        ToastUtil.showShort(FMCategoryDetailsActivity.this, msg);
                    }
                });
            }
        }
    }

    private void initSharerPanel() {
        // A new panel is built on each share tap. Every button branch dismisses it after acting;
        // other view ids leave it open.
        pw = new SharerPanel(this, "生成海报");
        pw.showPanel();
        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View v) {
                switch (v.getId()) {
                    //保存海报
                    case R.id.btn_sharer_save:
                        Intent toSharer = new Intent(FMCategoryDetailsActivity.this, SharerPosterActivity.class);
                        // The poster screen gets the category uuid and id plus the stored user
                        // name and invite code, with missing values as empty strings.
                        toSharer.putExtra("cuuid", data.getString("category_uuid"));
                        toSharer.putExtra("cid", data.getString("category_id"));
                        toSharer.putExtra("uname", userInfo.getString("name", ""));
                        toSharer.putExtra("invitecode", userInfo.getString("my_invite_code", ""));
                        toSharer.putExtra("extra", "");
                        startActivity(toSharer);
                        pw.dismiss();
                        break;
                    //微信好友
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        pw.dismiss();
                        break;
                    //朋友圈
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        pw.dismiss();
                        break;
                    //新浪微博
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        pw.dismiss();
                        break;
                    //QQ好友
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        pw.dismiss();
                        break;
                }
            }
        });
    }


    private void addFragment(int id) {
        // A committed FragmentTransaction can't be reused, so each switch begins a new one before
        // replacing the container content.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (id) {
            case R.id.fm_btn_list:
                fragmentTransaction.replace(R.id.fm_content_container, fmCategoryListFragment).commit();
                break;
            case R.id.fm_btn_intro:
                fragmentTransaction.replace(R.id.fm_content_container, fmCategoryIntroFragment).commit();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The panel is dismissed when the activity pauses so it doesn't outlive the visible
        // window. Setting it to null makes the check in onDestroy a no-op afterwards.
        if (null != pw) {
            pw.dismiss();
            pw = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != pw) {
            pw.dismiss();
            pw = null;
        }
    }

    /**
     * The four share methods differ only in the target platform and all send the same media from
     * getUMSharerMedia.
     */
    private void callWxLinkShare() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(getUMSharerMedia())//分享内容
                .share();//执行分享
    }

    private void callWxLinkShareCircle() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                .withMedia(getUMSharerMedia())//分享内容
                .share();//执行分享
    }

    private void callSharerQQ() {
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)//传入平台
                .withMedia(getUMSharerMedia())//分享内容
                .share();//执行分享
    }

    private void callSharerWeibo(){
        new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)//传入平台
                .withMedia(getUMSharerMedia())//分享内容
                .share();//执行分享
    }

    @NonNull
    private UMWeb getUMSharerMedia() {
        //构建图片
        UMImage img = new UMImage(this, imgUrl);
        //构建Web
        StringBuilder url = new StringBuilder();
        url.append("http://sharer.sample-app.example/demoone");
        url.append("?c1=");
        url.append(data.getString("category_uuid"));
        url.append("&c2=");
        url.append(data.getString("category_id"));
        url.append("&page=1");
        url.append("&iv=");
        url.append(userInfo.getString("my_invite_code", ""));

        UMWeb web = new UMWeb(url.toString());
        // The category name is the link title, and the banner URL read in initView is the
        // thumbnail.
        web.setTitle(data.getString("category_name"));//标题
        web.setThumb(img);  //缩略图
        web.setDescription("我在真知灼见跟随大咖学金融，赶紧一起加入吧！");//描述

        return web;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share library so it can finish shares that return from the
        // platform apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
