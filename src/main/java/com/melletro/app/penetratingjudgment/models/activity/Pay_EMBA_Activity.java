/*
 * Shows a poster web page filled in with the signed-in user's name, avatar and invite code, and
 * lets the user share a full-length snapshot of it to WeChat friends, WeChat Moments, Weibo or QQ
 * through the UMeng share SDK, or save it to the gallery. initView reads the "user" preferences,
 * and Web loads the page with those values as query parameters. Each button first checks
 * PermissionsUtils.permissions, then captures the WebView into the static bitmap bm through
 * getViewBitmap; the share helpers wrap bm as a UMImage. Share progress comes back through the
 * UMShareListener callbacks, and onDestroy releases the SDK and recycles bm.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.Util.ImgUtils;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class Pay_EMBA_Activity extends BaseActivity implements UMShareListener {

    private static final String TAG = "Pay_EMBA_Activity";
    private ScrollView srcollview;
    private WebView mWebView;
    private String link_url;
    private SharedPreferences user;
    private String name, avatar, my_invite_code;
    private ImageView er;
    private TextView name1;
    /**
     * bm is static, so it is shared by all instances and outlives each one; every capture in
     * getViewBitmap overwrites it, and onDestroy recycles it.
     */
    private static Bitmap bm, bitmap1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay__emba_;
    }

    @Override
    protected void initView() {
        // Any of the three values that is not stored reads as an empty string, and the page is
        // still loaded with it.
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        name = user.getString("name", "");
        avatar = user.getString("avatar", "");
        my_invite_code = user.getString("my_invite_code", "");
        mWebView = findViewById(R.id.webView);
        link_url = "https://sharer.example/Training_camp/posters.html";

        Web();
        name1 = findViewById(R.id.name);
        er = findViewById(R.id.er);
        srcollview = findViewById(R.id.srcollview);

    }

    private void Web() {

        mWebView.getSettings().setJavaScriptEnabled(true);//设置是否支持JavaScript
        mWebView.getSettings().setSupportZoom(false);//设置是否支持缩放
        mWebView.setDrawingCacheEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);//设置是否支持变焦
        mWebView.getSettings().setUseWideViewPort(true);//设置是否使用宽视图端口
        mWebView.setVerticalScrollBarEnabled(false);//设置是否垂直滚动条

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);//设置是否宽概述模式加载页面
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//这个方法其实是 webview 跳转到下一个页面用的，如果不想用系统浏览器打开页面，就复写这个方法。
                return false;
            }
        });
        // Uri.encode escapes each value so characters such as '&' or spaces cannot split the
        // query: a name "A&B" is sent as "A%26B".
        String format = link_url + "?user_name=" + Uri.encode(name) + "&user_head=" + Uri.encode(avatar) + "&parentcode=" + Uri.encode(my_invite_code);
        mWebView.loadUrl(format);
        Log.d(TAG, "Web: " + format);

    }

    @OnClick({R.id.btn_sharer_wx, R.id.btn_sharer_qq, R.id.btn_sharer_moments, R.id.btn_sharer_weibo, R.id.btn_sharer_save})
    public void onSharerBtnClick(View view) {

        //判断是否获取到权限
        if (!EasyPermissions.hasPermissions(this, PermissionsUtils.permissions)) {
            // A missing permission from PermissionsUtils.permissions stops every button here,
            // before any capture; SettingPermissions is given the full list, not only the missing
            // ones.
            ToastUtil.showShort(this, "权限获取失败");
            PermissionsUtils.SettingPermissions(this, Arrays.asList(PermissionsUtils.permissions));
            return;
        }


        switch (view.getId()) {
            case R.id.btn_sharer_wx:
                //微信好友
                sharerToWx();
                break;
            case R.id.btn_sharer_qq:
                //QQ
                callSharerQQ();
                break;
            case R.id.btn_sharer_moments:
                //朋友圈
                sharerToMoments();
                break;
            case R.id.btn_sharer_weibo:
                //微博
                callSharerWeibo();
                break;
            case R.id.btn_sharer_save:
                    /*
                     * 需要动态权限:WRITE_EXTERNAL_STORAGE
                     */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // The request is asynchronous: the capture and save below run at once, without
                    // waiting for the user's answer.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,

                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.READ_LOGS,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.SET_DEBUG_APP,
                                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                                    Manifest.permission.GET_ACCOUNTS,
                                    Manifest.permission.WRITE_APN_SETTINGS
                            }, 123);

                }
                // getViewBitmap stores its result in bm as well as returning it, which is why the
                // save call uses bm; a null result means the page has no size yet, and the save is
                // skipped with no message.
                if (getViewBitmap(mWebView) == null) {
                    break;
                }
                ImgUtils.saveImageToGallery(this, bm);
                Toast.makeText(this, "已保存至本地", Toast.LENGTH_SHORT).show();

                break;

            default:
                break;

        }
    }


    // 微信好友
    private void sharerToWx() {
        // The page is captured before the client check; if the capture yields null, no share
        // starts and no message appears.
        UMImage umImage = getUMSharerMedia();
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        if (umImage != null) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umImage)
                    .setCallback(this).share();
        }
    }

    // 微信朋友圈
    private void sharerToMoments() {
        UMImage umImage = getUMSharerMedia();
        // Moments posts go through the WeChat client, so the install check uses WEIXIN while the
        // platform is WEIXIN_CIRCLE.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        if (umImage != null) {

            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umImage)
                    .setCallback(this).share();
        }
    }

    // 微博
    private void callSharerWeibo() {
        UMImage umImage = getUMSharerMedia();
        // Weibo sharing requires the SINA client to be installed.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(this, "未安装微博");
            return;
        }
        if (umImage != null) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umImage)
                    .setCallback(this).share();
        }
    }

    //QQ分享
    private void callSharerQQ() {
        UMImage umImage = getUMSharerMedia();

        //判断是否已经安装QQ客户端
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(this, "未安装QQ");
            return;
        }
        if (umImage != null) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.QQ) //传入平台
                    .withMedia(umImage)//分享内容
                    .setCallback(this)//回调监听器
                    .share();
        }


    }

    // 友盟 media
    private UMImage getUMSharerMedia() {
        if (getViewBitmap(mWebView) == null) {
            return null;
        }

        // The image and its thumbnail both wrap the same full-size bm, so both depend on the
        // capture made just above.
        UMImage thumb = new UMImage(this, bm);   //设置 缩略图
        UMImage image = new UMImage(this, bm);
        image.setThumb(thumb);
        new UMImage(this, bm).setThumb(image);
        return image;
    }

    /**
     * 分享成功后返回Activity 否则无效
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the share SDK receives the outcome from the platform client
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling and nulling the static bm frees its pixels when the screen closes, and the
        // next capture allocates a new bitmap.
        UMShareAPI.get(this).release();
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
            bm = null;
        }

    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // onStart shows a "please wait" toast. onResult below is empty, so a successful share
        // shows no message.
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

    private void Title() {
        new TitleShareXML(this, "支付成功").setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onSharer() {

            }

            @Override
            public void onImage() {
                Pay_EMBA_Activity.this.finish();
            }
        });

    }

    /**
     * Renders the full scrolled page, not just the visible part, into bm. The view must be laid
     * out and its content loaded: with a width or scaled height of 0 nothing is captured and null
     * is returned.
     */
    Bitmap getViewBitmap(WebView v) {
        // 得到缩放后的Content高度
        int webViewHeight = (int) (v.getContentHeight() * v.getScale());
        int width = v.getWidth();
        // 获取可以在当前窗口内可以显示的控件的高度
        int height = v.getHeight();
        if (width <= 0 || webViewHeight <= 0) {
            return null;
        }
        // 创建相应大小的bitmap
        bm = Bitmap.createBitmap(width, webViewHeight, Bitmap.Config.RGB_565);
        // bm uses RGB_565, which has 2 bytes per pixel and no alpha: a 1080 × 2000 capture takes
        // 4,320,000 bytes.
        Canvas canvas = new Canvas(bm);
        // 从底部开始逐屏滚动并绘制到 bitmap
        while (webViewHeight > 0) {
            // Slices are taken from the bottom up, one view height at a time, and the last one is
            // clamped to 0. With a webViewHeight of 2000 and a height of 800, the passes start at
            // 1200, 400 and 0, so the final slice, 0–800, also redraws 400–800.
            if (webViewHeight < height) {
                webViewHeight = 0;
            } else {
                webViewHeight -= height;
            }
            // save and restore limit each clip to one slice; without them the clips would
            // intersect and later slices would be clipped away.
            canvas.save();
            canvas.clipRect(0, webViewHeight, width, webViewHeight + height);
            v.scrollTo(0, webViewHeight);
            v.draw(canvas);
            canvas.restore();//恢复 canvas
        }
        // The last pass scrolled to 0, so the WebView is left at the top of the page.
        return bm;
    }
}
