/*
 * Shows a screenshot, whose file path arrives in the "data" intent extra, in a small centered
 * window and lets the user share it to WeChat, WeChat Moments, Weibo or QQ. The share button opens
 * a SharerPanel. The panel's listener checks permissions and that a path was given, then calls the
 * matching call* method. That method checks the target app is installed and hands ShareUtil an
 * UMImage built from shortFile, with the panel as callback. shortFile is set once in onCreate and
 * read by every share path.
 */
package com.melletro.app.penetratingjudgment.module.screenshot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ShareUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.io.File;
import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class ScreenShotShareActivity extends AppCompatActivity {

    private static final String TAG = ScreenShotShareActivity.class.getSimpleName();

    @BindView(R.id.iv_screen_shot_activity)
    AppCompatImageView ivScreenShot;

    private SharerPanel mSharePanel;

    Unbinder unbinder;
    /**
     * This is set only when the intent carries a non-empty "data" path and is null otherwise,
     * which the share listener reports as a missing image. A non-null value does not mean the file
     * exists.
     */
    private File shortFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot_share);
        // Binding has to follow setContentView so the views can be found, and it assigns
        // ivScreenShot before the image load below uses it.
        unbinder = ButterKnife.bind(this);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            shortFile = new File(getIntent().getStringExtra("data"));
            GlideApp
                    .with(this)
                    .asDrawable()
                    .error(R.drawable.loading_shu)
                    .load(Uri.fromFile(shortFile))
                    .into(ivScreenShot);
        }

        mSharePanel = new SharerPanel(this, "");
        mSharePanel.setShowSaveBtn(false);
        initSharePanel();
        Window dialogWindow = this.getWindow();
        // Clearing the decor padding and setting wrap-content size with centered gravity makes the
        // window only as large as its content, placed in the middle of the screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;  //设置对话框的宽度适应内容
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //设置对话框的高度适应内容
        lp.gravity = Gravity.CENTER | Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @OnClick(R.id.btn_screen_shot_share)
    public void showSharePanel() {
        mSharePanel.showPanel();
    }

    public void initSharePanel() {
        mSharePanel.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View v) {
                //权限
                if (!EasyPermissions.hasPermissions(ScreenShotShareActivity.this, PermissionsUtils.permissions)) {
                    ToastUtil.showShort(ScreenShotShareActivity.this, "权限获取失败");
                    PermissionsUtils.SettingPermissions(ScreenShotShareActivity.this, Arrays.asList(PermissionsUtils.permissions));
                    return;
                }
                if (shortFile == null){
                    ToastUtil.showShort(ScreenShotShareActivity.this, "图片不存在");
                    mSharePanel.dismiss();
                    return;
                }

                // Each branch dismisses the panel after its call returns, even when the call only
                // showed a not-installed toast. An id not listed here leaves the panel open.
                switch (v.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        mSharePanel.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        mSharePanel.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        mSharePanel.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        mSharePanel.dismiss();
                        break;

                }
            }
        });
    }

    private void callWxLinkShare() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        // The chain sets the platform, then the result callback (the panel), then the media, and
        // share() starts the share. The same chain is repeated for each platform.
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.WEIXIN)
                .setCallback(mSharePanel)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callWxLinkShareCircle() {
        // Moments sharing goes through the WeChat app, so the install check uses WEIXIN while the
        // share targets WEIXIN_CIRCLE.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(this, "未安装微信");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(mSharePanel)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(this, "未安装QQ");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.QQ)
                .setCallback(mSharePanel)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerWeibo() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(this, "未安装微博");
            return;
        }
        ShareUtil.getShareUtilInstance()
                .initSharerAction(this, SHARE_MEDIA.SINA)
                .setCallback(mSharePanel)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private UMImage getUMSharerMedia() {
        // A new image is built for every share, and its thumbnail is made from the same file, so
        // the full screenshot also serves as the preview.
        UMImage image = new UMImage(this, shortFile);
        image.setThumb(new UMImage(this, shortFile));
        return image;
    }

    //必须重载
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is forwarded to UMShareAPI so the sharing library receives the outcome of
        // the share screens it launched.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears ivScreenShot and the button listener. The binding throws if unbind runs
        // twice, so it is called only here.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
