/*
 * Runs a splash screen where a static image fades out over two seconds, then an ad image fades in
 * while a countdown runs on the button, after which AllActivity opens and the splash closes.
 * HomePageImgPresenter delivers the ad's image, link and token through onHomePageImgSuccess, which
 * stores them in fields that img2Alpha reads and saves share data to the ad_config preferences.
 * Tapping the button skips ahead, and tapping a linked ad opens a web page and stops the
 * countdown. As a push-click activity it also handles notification payloads in onMessage, which
 * opens a custom page or a URL.
 */
package com.melletro.app.penetratingjudgment.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.HomeBannerWebviewActivity;
import com.melletro.app.penetratingjudgment.api.iview.HomePageImgView;
import com.melletro.app.penetratingjudgment.api.presenter.HomePageImgPresenter;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgBean;
import com.melletro.app.penetratingjudgment.model.entity.HomePageImgData;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.main.AllActivity;
import com.melletro.app.penetratingjudgment.push.PushBean;
import com.melletro.app.penetratingjudgment.push.PushIntentUtil;
import com.melletro.app.penetratingjudgment.utils.CountDownTextUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;

@SuppressWarnings("deprecation")
public class MainActivity extends UmengNotifyClickActivity implements HomePageImgView, CountDownTextUtils.CountDownListener {

    private ImageView img;
    private ImageView img2;
    private Button button;
    /**
     * onHomePageImgSuccess fills this and the three fields below from the first ad entry; isLink
     * stays false if no response has arrived, or an empty list has, by the time img2Alpha runs.
     */
    private boolean isLink;
    private String imgUrl;
    private String linkUrl;
    private String aToken;
    private SharedPreferences user;
    private SharedPreferences ad_config;
    private PushIntentUtil pushIntentUtil;
    private CountDownTextUtils countDownTextUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brought an existing task to the front, this new instance finishes
        // at once, before any view or countdown exists; the null check in onDestroy covers this
        // path.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) !=
                0) {
            finish();
            return;
        }
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        user = getSharedPreferences("user", MODE_PRIVATE);
        ad_config = getSharedPreferences("ad_config", MODE_PRIVATE);
        img = findViewById(R.id.imgid);
        img2 = findViewById(R.id.imgid2);
        button = findViewById(R.id.button);

        //获取首页广告图片
        new HomePageImgPresenter(this).getHomePageImgPresenter(LoginUtil.getInstance().getUserId(this));

        // The countdown only starts when img2's fade-in begins, about two seconds after onCreate;
        // its ticks and its end arrive in onCountDown and onCountDownFinish.
        countDownTextUtils = new CountDownTextUtils(2000, 1000, this);
        //向上转型,Animation是抽象的类
        Animation alpha = new AlphaAnimation(1, 0);
        //如果想要其他效果的动画，改改这里
        //透明度从1到0,那就是从完全显示变到看不见。
        //0代表完全透明，1代表完全不透明
        alpha.setDuration(2000);
        //动画时间，单位是毫秒
        alpha.setFillAfter(true);//如果不加这句话，动画结束后又会"闪回来"的,结束后保持在最后一帧可以避免
        // The button stays hidden while the first image fades, so skipping is possible only once
        // the ad starts fading in.
        img.startAnimation(alpha);//开始动画
        alpha.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                //动画开始时被调用
                button.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //动画重复时被调用，就是循环的重复调用了
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时被调用
                img.clearAnimation();//先清除一下动画
                // Hiding img after clearing its animation keeps it gone, because clearing also
                // drops the fill-after frame that had kept it invisible.
                img.setVisibility(View.GONE);//再来隐藏图片
                img2.setVisibility(View.VISIBLE);

                //img2渐入动画
                img2Alpha();

            }
        });

        //点击跳转
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first stops onCountDownFinish from launching AllActivity a second
                // time after this manual jump.
                countDownTextUtils.cancel();
                startActivity(new Intent(MainActivity.this, AllActivity.class));
                finish();
            }
        });
    }

    //img2渐入动画
    public void img2Alpha() {
        // isLink, imgUrl and linkUrl are read when the first fade ends, so a presenter response
        // that arrives later does not change the image shown; only a linked ad gets a click
        // handler.
        if (isLink) {
            GlideApp.with(this)
                    .asDrawable()
                    .thumbnail(0.5f)
                    .error(R.drawable.ic_page)
                    .load(imgUrl)
                    .into(img2);
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stopping the countdown keeps the splash from jumping to AllActivity on its
                    // own, so the button then shows a fixed label and waits for a tap.
                    countDownTextUtils.cancel();
                    button.setText("跳转");
                    //跳转h5
                    Bundle bundle = new Bundle();
                    // The bundle carries the ad's link and token from the latest response to the
                    // web view activity.
                    bundle.putString("link_url", linkUrl);
                    bundle.putString("atoken", aToken);
                    IntentUtils.getIntents().Intent(MainActivity.this, HomeBannerWebviewActivity.class, bundle);
                }
            });
        } else {
            GlideApp.with(this)
                    .asDrawable()
                    .thumbnail(0.5f)
                    .error(R.drawable.ic_page)
                    .load(R.drawable.ic_page)
                    .into(img2);
        }
        // img2 fades in over 1.5 s; the button appears and the countdown starts when this fade
        // begins, not when it ends.
        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(1500);
        alpha.setFillAfter(true);//保持在最后一帧，别闪回来
        img2.startAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //动画开始时调用
                button.setVisibility(View.VISIBLE);

                //开始计时
                countDownTextUtils.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时调用
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onMessage(Intent intent) {
        // Null intents are dropped before the superclass sees them.
        if (intent == null) {
            return;
        }
        super.onMessage(intent);
        AudioPlayerManager.getAudioManager().initService();
        Log.d("MainActivity", "onMessage: " + intent.getStringExtra("body"));
        Gson gson = new Gson();
        // Gson returns null for a null body string, and the check below turns that into an early
        // return.
        PushBean pushBean = gson.fromJson(
                intent.getStringExtra("body"), PushBean.class);
        if (pushBean == null || pushBean.getBody() == null) {
            return;
        }
        //打开自定义页面
        if ("go_custom".equals(pushBean.getBody().getAfterOpen())) {
            pushIntentUtil = new PushIntentUtil();
            pushIntentUtil.startIntent(this, pushBean.getPushExtra().getTarget(),
                    pushBean.getPushExtra().getTargetId(),
                    pushBean.getPushExtra().getTargetType(),
                    pushBean.getPushExtra().getBookUuid(),
                    pushBean.getPushExtra().getBookType(),
                    pushBean.getPushExtra().getBookname(),
                    pushBean.getPushExtra().getBannerLinkUrl(),
                    pushBean.getPushExtra().getShareMainTitle(),
                    pushBean.getPushExtra().getShareSubTitle(),
                    pushBean.getPushExtra().getShareImg());
        }
        //跳转Url界面
        if ("go_url".equals(pushBean.getBody().getAfterOpen())) {
            String url = pushBean.getBody().getUrl();
            if (url != null) {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // The splash finishes only when an app accepts the URL; otherwise the error is
                // logged and the splash stays open.
                try {
                    startActivity(intent2);
                    finish();
                } catch (ActivityNotFoundException e) {
                    Log.e("MainActivity", "onMessage: ", e);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Umeng session tracking, which needs onPause and onResume to stay paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onHomePageImgSuccess(HomePageImgBean homePageImgBean) {
        // An empty list keeps the defaults, with isLink false and nothing saved.
        if (homePageImgBean.getData().isEmpty()) {
            return;
        }
        // Only the first entry is used.
        isLink = homePageImgBean.getData().get(0).getIsLink();
        imgUrl = homePageImgBean.getData().get(0).getImgUrl();
        linkUrl = homePageImgBean.getData().get(0).getLinkUrl();
        aToken = homePageImgBean.getData().get(0).getAToken();
        // The values are saved to ad_config so they outlive this activity; anything reading them
        // must use these exact key spellings, including cs_share_Desc.
        SharedPreferences.Editor editor = ad_config.edit();
        editor.putBoolean("is_link", homePageImgBean.getData().get(0).getIsLink());
        editor.putString("link_url", homePageImgBean.getData().get(0).getLinkUrl());
        editor.putString("atoken", homePageImgBean.getData().get(0).getAToken());

        editor.putString("hb_share_img", homePageImgBean.getData().get(0).getHBShareImg());
        editor.putString("hb_share_title", homePageImgBean.getData().get(0).getHBShareTitle());
        editor.putString("hb_share_desc", homePageImgBean.getData().get(0).getHBShareDesc());
        editor.putString("cs_share_img", homePageImgBean.getData().get(0).getCSShareImg());
        editor.putString("cs_share_title", homePageImgBean.getData().get(0).getCSShareTitle());
        editor.putString("cs_share_Desc", homePageImgBean.getData().get(0).getCSShareDesc());

        // apply writes to disk in the background without blocking the UI thread.
        editor.apply();
    }

    @Override
    public void onCountDown(long l) {
        try {
            // l is taken as milliseconds, and the integer division truncates before rounding, so l
            // = 1999 gives 1 and the label 1s.
            long a = Math.round(l / 1000L);
            String text = String.format("%ss", String.valueOf(a));
            button.setText(text);
        } catch (Exception e) {
            Log.e("MainActivity", "onCountDown: ", e);
        }
    }

    @Override
    public void onCountDownFinish() {
        button.setText("跳转");
        // This runs when the countdown ends without a skip or an ad tap, and the splash closes
        // after launching AllActivity.
        IntentUtils.getIntents().Intent(MainActivity.this, AllActivity.class, null);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The countdown is null when onCreate ended early for a brought-to-front launch;
        // cancelling stops a pending finish callback from starting AllActivity after this activity
        // is destroyed.
        if (countDownTextUtils != null) {
            countDownTextUtils.cancel();
        }
        isLink = false;
    }
}
