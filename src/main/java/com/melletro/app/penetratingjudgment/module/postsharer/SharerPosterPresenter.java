/*
 * Builds a shareable poster image and sends it to WeChat, WeChat Moments, QQ or Weibo, or saves it
 * locally. Each share action follows the same sequence. It locks the window and shows loading,
 * then has CaptureViewUtil draw the scroll view and web view into one bitmap. It encodes that
 * bitmap into a full image and a thumbnail and passes them to a UMeng ShareAction that reports
 * back to this presenter's UMShareListener callbacks. Finally it unlocks the window and hides
 * loading. Saving depends on a permission flag that start() asks the view to check and that the
 * view reports back through checkedPermission.
 */
package com.melletro.app.penetratingjudgment.module.postsharer;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.utils.CaptureViewUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class SharerPosterPresenter implements UMShareListener, PosterSharerContract.presenter {

    private static final String TAG = "SharerPosterPresenter";

    private PosterSharerContract.view mSharerView;
    private WebView mWebView;
    private ScrollView mScrollView;
    /**
     * Set only by checkedPermission and false until the view reports, so savePoster refuses to
     * capture before a permission result has arrived.
     */
    private boolean isPermissionGranted;
    /**
     * Context for UMImage, ShareAction and the toasts shown by the share callbacks.
     */
    private SharerPosterActivity mSharerPosterActivity;

    public SharerPosterPresenter(@NonNull PosterSharerContract.view sharerView,
                                 @NonNull WebView webView,
                                 @NonNull ScrollView scrollView,
                                 @NonNull SharerPosterActivity sharerPosterActivity) {
        mSharerView = sharerView;
        mWebView = webView;
        mScrollView = scrollView;
        // Registers this presenter with the view so the view can forward user actions back to it.
        mSharerView.setPresenter(this);
        mSharerPosterActivity = sharerPosterActivity;
    }

    @Override
    public void loadPoster() {
        mSharerView.showPoster();
    }

    @Override
    public void sharerToWx() {
        // Locking and loading are set before the synchronous capture and both are undone at the
        // end, whether or not capture produced a bitmap.
        mSharerView.lockWindow();
        mSharerView.showLoading();
        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        captureViewUtil.setScrollView(mScrollView);
        captureViewUtil.setWebView(mWebView);
        // A null bitmap means nothing was captured, and the else branch reports the failure
        // instead of sharing.
        Bitmap bitmap = captureViewUtil.captureView();

        if (bitmap != null) {
            // The same capture is encoded twice through bitmap2Bytes, once with 900 and once with
            // 32, and the second result becomes the thumbnail.
            UMImage image = new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 900));
            image.setThumb(new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 32)));

            new ShareAction(mSharerPosterActivity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(image)
                    .setCallback(this)
                    .share();
            // Both images already hold encoded bytes, so the bitmap is recycled once they have
            // been handed to the share action.
            bitmap.recycle();
        } else {
            // The error code is a number read from stack frame 1 of the current thread, so each
            // failure site shows its own code.
            mSharerView.showToast("分享失败(E-"
                    + Thread.currentThread().getStackTrace()[1].getLineNumber()
                    + ")");
        }
        captureViewUtil.releaseResource();
        mSharerView.releaseWindow();
        mSharerView.hideLoading();

    }

    @Override
    public void sharerToMoments() {
        // Same capture-and-share sequence as sharerToWx, targeting WeChat Moments through
        // SHARE_MEDIA.WEIXIN_CIRCLE.
        mSharerView.lockWindow();
        mSharerView.showLoading();
        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        captureViewUtil.setScrollView(mScrollView);
        captureViewUtil.setWebView(mWebView);
        Bitmap bitmap = captureViewUtil.captureView();
        if (bitmap != null) {
            UMImage image = new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 900));
            image.setThumb(new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 32)));

            new ShareAction(mSharerPosterActivity)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(this)
                    .share();
            bitmap.recycle();
            captureViewUtil.releaseResource();
        } else {
            mSharerView.showToast("分享失败(E-"
                    + Thread.currentThread().getStackTrace()[1].getLineNumber()
                    + ")");
        }
        mSharerView.hideLoading();
        mSharerView.releaseWindow();
    }

    @Override
    public void savePoster() {
        mSharerView.lockWindow();
        mSharerView.showLoading();
        // Without permission nothing is captured: the user is prompted and the view is asked to
        // check permissions again. The save is not retried here, so only a later call sees the
        // updated flag.
        if (isPermissionGranted) {
            CaptureViewUtil captureViewUtil = new CaptureViewUtil();
            captureViewUtil.setScrollView(mScrollView);
            captureViewUtil.setWebView(mWebView);
            Bitmap bitmap = captureViewUtil.captureView();
            // The boolean from captureAndSave picks the toast, and the window and loading state
            // are undone before the early return.
            if (captureViewUtil.captureAndSave(bitmap)) {
                mSharerView.showToast("已保存至本地");
            } else {
                mSharerView.showToast("保存失败");
            }
            mSharerView.releaseWindow();
            mSharerView.hideLoading();
            return;
        }

        mSharerView.releaseWindow();
        mSharerView.showToast("请授予权限");
        mSharerView.hideLoading();
        mSharerView.checkPermissions();
    }

    @Override
    public void callSharerQQ() {
        // QQ variant of the capture-and-share sequence, using SHARE_MEDIA.QQ.
        mSharerView.lockWindow();
        mSharerView.showLoading();
        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        captureViewUtil.setScrollView(mScrollView);
        captureViewUtil.setWebView(mWebView);
        Bitmap bitmap = captureViewUtil.captureView();
        if (bitmap != null) {
            UMImage image = new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 900));
            image.setThumb(new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 32)));

            new ShareAction(mSharerPosterActivity)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(image)
                    .setCallback(this)
                    .share();
            bitmap.recycle();
            captureViewUtil.releaseResource();
        } else {
            mSharerView.showToast("分享失败(E-"
                    + Thread.currentThread().getStackTrace()[1].getLineNumber()
                    + ")");
        }
        mSharerView.hideLoading();
        mSharerView.releaseWindow();
    }

    @Override
    public void callSharerWeibo() {
        // Weibo variant of the capture-and-share sequence, using SHARE_MEDIA.SINA.
        mSharerView.lockWindow();
        mSharerView.showLoading();
        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        captureViewUtil.setScrollView(mScrollView);
        captureViewUtil.setWebView(mWebView);
        Bitmap bitmap = captureViewUtil.captureView();
        if (bitmap != null) {
            UMImage image = new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 900));
            image.setThumb(new UMImage(mSharerPosterActivity, captureViewUtil.bitmap2Bytes(bitmap, 32)));

            new ShareAction(mSharerPosterActivity)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(image)
                    .setCallback(this)
                    .share();
            bitmap.recycle();
            captureViewUtil.releaseResource();
        } else {
            mSharerView.showToast("分享失败(E-"
                    + Thread.currentThread().getStackTrace()[1].getLineNumber()
                    + ")");
        }
        mSharerView.hideLoading();
        mSharerView.releaseWindow();
    }

    @Override
    public void start() {
        // The poster is shown first, then the permission check starts; its result arrives later
        // through checkedPermission.
        loadPoster();
        mSharerView.checkPermissions();
    }

    @Override
    public void checkedPermission(boolean permission) {
        isPermissionGranted = permission;
    }

    /**
     * The UMShareListener callbacks triggered by the share actions above only show toasts, and
     * onResult shows nothing.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        ToastUtil.showShort(mSharerPosterActivity, "正在处理图片，请稍后");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showShort(mSharerPosterActivity, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort(mSharerPosterActivity, "分享已取消");

    }
}
