/*
 * Shows an invite-a-friend screen: a card with the name from the intent extras, a QR code of an
 * invite link, and a banner of poster images fetched from the server. initView finds the views,
 * starts the poster request through PresenterImpl and fills the card, and success later loads the
 * banner from the response. Every share or save button goes through onSharerBtnClick. It checks
 * PermissionsUtils.permissions first, then renders relativeLayout into the static bitmap1, which
 * is either sent through the Umeng share SDK or written to a file. The activity is its own share
 * listener, and onActivityResult and onDestroy pass share state on to UMShareAPI.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.Util.CommonUtil;
import com.melletro.app.penetratingjudgment.models.activity.SmsActivity;
import com.melletro.app.penetratingjudgment.models.bean.TP_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements UMShareListener so ShareAction.setCallback(this) reports share progress here, and
 * Contract.View so the PresenterImpl built with this can return the poster response.
 */
public class MyFriendActivity extends BaseActivity implements UMShareListener, Contract.View {

    private LinearLayout mFriendCardLayouur;
    private ViewPager viewPager;
    private Bitmap drawingCache;
    private ImageView imageView;
    private Bitmap bitmap;
    private RelativeLayout relativeLayout;
    /**
     * These are copied from the layout params in initView, not measured, so they hold whatever the
     * XML declares, which can be a negative MATCH_PARENT or WRAP_CONTENT constant rather than
     * pixels.
     */
    private int relativeLayoutHeight;
    private int relativeLayoutWidth;
    private TextView textView, textView1;
    /**
     * Static, so it is shared by every instance; convertViewToBitmap overwrites it on each share
     * or save, and onDestroy sets it back to null.
     */
    private static Bitmap bitmap1;
    private Banner mBanner1id;
    /**
     * Holds the list from the last poster response; success reads image URLs from it.
     */
    private List<TP_Bean.DataBean> data;
    private List<ImageView> imgList;
    private PresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    /**
     * Banner URL list, cleared and refilled on each success so repeated responses do not pile up.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "invite_friends");
        textView = findViewById(R.id.ming);
        textView1 = findViewById(R.id.sanba);
        relativeLayout = findViewById(R.id.relativelayout);
        mBanner1id = findViewById(R.id.banner);
        imageView = findViewById(R.id.er);
        relativeLayoutHeight = relativeLayout.getLayoutParams().height;
        relativeLayoutWidth = relativeLayout.getLayoutParams().width;
        presenter = new PresenterImpl(this);
        // Both maps stay empty, so the poster request carries no parameters.
        final HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        final HashMap<String, Object> stringObjectHashMap1 = new HashMap<>();
        // Asynchronous: success casts its argument to TP_Bean, the class passed here, and error
        // ignores failures, so a failed request leaves the banner empty.
        presenter.get("/api/v2/posterOnLine", stringObjectHashMap1, stringObjectHashMap, TP_Bean.class);
        // The back image closes the screen and the right tag opens MyFriendDetailActivity with no
        // extras.
        new TitleXML(this, "邀请好友", true, "邀请记录").init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        }, new TitleXML.OnRightTagClickListener() {
            @Override
            public void onClick() {
                IntentUtils.getIntents().Intent(MyFriendActivity.this, MyFriendDetailActivity.class, null);
            }
        });

        // getExtras() must be non-null: this activity has to be started with an extras bundle or
        // these lines throw a NullPointerException. A missing key only yields null, or "" for the
        // invite code.
        final String name = getIntent().getExtras().getString("name");
        final String mobile = getIntent().getExtras().getString("mobile");
        final String avatar = getIntent().getExtras().getString("avatar");
        // The only extra read with a default, so a missing invite code gives an empty string
        // rather than null when it is concatenated below.
        final String my_invite_code = getIntent().getExtras().getString("my_invite_code", "");

        textView.setText(name);

        // The shown QR uses the invite code stored by LoginUtil, not the intent extra read above.
        String content = "http://sharer.invite.example/award?iv=" + LoginUtil.getInstance().getInviteCode(this);
        Bitmap mBitmap = null;
        try {
            // Encodes a 400 by 400 pixel QR with no logo; on WriterException the stack trace is
            // printed and imageView keeps its layout content.
            mBitmap = CodeCreator.createQRCode(content, 400, 400, null);
            GlideApp.with(this).asDrawable().load(mBitmap).into(imageView);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        try {
            BitmapFactory.decodeResource(getResources(), R.mipmap.myhead);
            content = "http://sharer.invite.example/award?iv=" + my_invite_code;
            // A second QR from the intent's invite code, kept in the bitmap field; failure is only
            // logged.
            bitmap = CodeCreator.createQRCode(content, 400, 400, null);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        SpannableString msp;
        msp = new SpannableString(getResources().getText(R.string.my_friend_38));
        // Colors the characters at indices 7 and 8 of the my_friend_38 string; that string must be
        // at least 9 characters long or setSpan throws IndexOutOfBoundsException.
        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.aaa)), 7, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView1.setText(msp);

    }


    /**
     * Bound by MyFriendActivity_ViewBinding, which routes all six buttons here; the view id picks
     * the action.
     */
    @OnClick({R.id.btn_sharer_wx, R.id.btn_sharer_qq, R.id.btn_sharer_moments, R.id.btn_sharer_weibo, R.id.btn_sharer_save, R.id.btn_sharer_sms})
    public void onSharerBtnClick(View view) {
        // Every action, SMS included, needs all of PermissionsUtils.permissions; if any is missing
        // the user gets a toast and is sent to the settings page, and nothing is shared.
        if (
                !EasyPermissions.hasPermissions(this, PermissionsUtils.permissions)) {
            ToastUtil.showShort(this, "权限获取失败");
            PermissionsUtils.SettingPermissions(this, Arrays.asList(PermissionsUtils.permissions));   //去设置页面打开权限
        } else {
            switch (view.getId()) {
                case R.id.btn_sharer_wx:
                    sharerToWx();
                    break;
                case R.id.btn_sharer_qq:
                    callSharerQQ();
                    break;
                case R.id.btn_sharer_moments:
                    sharerToMoments();
                    break;
                case R.id.btn_sharer_weibo:
                    callSharerWeibo();
                    break;
                case R.id.btn_sharer_save:
                    // On API 23 and above this also asks for a wider permission list with request
                    // code 123; requestPermissions returns at once, so the capture and save below
                    // run in the same click.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.READ_LOGS,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.SET_DEBUG_APP,
                                Manifest.permission.SYSTEM_ALERT_WINDOW,
                                Manifest.permission.GET_ACCOUNTS,
                                Manifest.permission.WRITE_APN_SETTINGS
                        };
                        ActivityCompat.requestPermissions(this, permissions, 123);
                    }
                    // The card is rendered again on every save, so it reflects the views as
                    // currently drawn.
                    convertViewToBitmap(relativeLayout);
                    CommonUtil.saveBitmap2file(bitmap1, this);
                    Toast.makeText(this, "已保存至本地", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.btn_sharer_sms:
                    IntentUtils.getIntents().Intent(this, SmsActivity.class, null);
                    break;
            }
        }
    }

    /**
     * Returns after a toast if WeChat is not installed; otherwise shares the freshly rendered
     * card, with this activity as the callback.
     */
    private void sharerToWx() {
        UMImage image = getUMSharerMedia();
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        boolean wx_installed = umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!wx_installed) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        if (image != null) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image)
                    .setCallback(this).share();

        }
    }

    /**
     * Shares to WEIXIN_CIRCLE but checks for the WEIXIN app, the same check as sharerToWx.
     */
    private void sharerToMoments() {
        UMImage image = getUMSharerMedia();
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        boolean wx_installed = umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!wx_installed) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        if (image != null) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                    withMedia(image)
                    .setCallback(this).share();

        }
    }

    /**
     * Checks for and shares to the SINA platform.
     */
    private void callSharerWeibo() {
        UMImage image = getUMSharerMedia();
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        boolean wx_installed = umShareAPI.isInstall(this, SHARE_MEDIA.SINA);
        if (!wx_installed) {
            ToastUtil.showShort(this, "未安装微博");
            return;
        }
        if (image != null) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).
                    withMedia(image)
                    .setCallback(this).share();

        }
    }

    /**
     * Checks for and shares to the QQ platform.
     */
    private void callSharerQQ() {
        UMImage image = getUMSharerMedia();
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        boolean wx_installed = umShareAPI.isInstall(this, SHARE_MEDIA.QQ);
        if (!wx_installed) {
            ToastUtil.showShort(this, "未安装QQ");
            return;
        }

        if (image != null) {
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).
                    withMedia(image)
                    .setCallback(this).share();
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap stored in the static bitmap1;
     * a view that has not been laid out has zero width or height, and Bitmap.createBitmap then
     * throws IllegalArgumentException.
     */
    private static Bitmap convertViewToBitmap(View view) {
        bitmap1 = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        view.draw(canvas);
        return bitmap1;
    }

    /**
     * Renders relativeLayout again each time and wraps bitmap1 as the share image, with a
     * thumbnail made from the same bitmap.
     */
    private UMImage getUMSharerMedia() {
        convertViewToBitmap(relativeLayout);
        UMImage image = new UMImage(this, bitmap1);
        image.setThumb(new UMImage(this, bitmap1));
        UMImage thumb = new UMImage(this, bitmap1);
        thumb.setThumb(image);
        return image;
    }

    /**
     * Results from the external share apps must reach UMShareAPI, or the SDK cannot deliver
     * callbacks to this listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Releases the share SDK for this activity and drops the static bitmap so it does not outlive
     * the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (null != bitmap1) {
            bitmap1 = null;
        }
    }

    /**
     * Shown when a share begins.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        ToastUtil.showShort(this, "请稍后");
    }

    /**
     * A completed share gives no feedback.
     */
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


    /**
     * Runs with the poster response: bean.getData() must be non-null or the loop throws
     * NullPointerException, and an empty list gives a banner with no pages.
     */
    @Override
    public void success(Object object) {
        TP_Bean bean = (TP_Bean) object;
        data = bean.getData();
        images.clear();
        for (TP_Bean.DataBean bean1 : data) {
            images.add(bean1.getImg_url());
        }

        //设置图片加载器
        mBanner1id.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner1id.setImages(images);
        //设置是否自动轮播（不设置则默认自动）
        mBanner1id.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner1id.setIndicatorGravity(6);
        //设置banner动画效果
        mBanner1id.setBannerAnimation(Transformer.Default);
        //设置banner样式
        mBanner1id.setBannerStyle(1);
        //banner设置方法全部调用完毕时最后调用
        mBanner1id.start();
    }

    /**
     * Failures are ignored, so the banner is never configured or started.
     */
    @Override
    public void error(String error) {

    }
}
