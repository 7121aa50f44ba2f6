/*
 * Drives the sharer screen's actions. Each share checks that the target app is installed, captures
 * the whole scroll view into an image plus a thumbnail, and hands both to a ShareAction whose
 * callbacks land back in this class as toasts. Saving captures the same view but needs storage
 * permission first. The activity reports that permission through setPermission after start() or a
 * refused save triggers checkedPermission. Loading is shown and hidden around each action.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ScrollView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.utils.CaptureViewUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class LectureHallProfoundSharerPresenter implements LectureHallProfoundSharerContract.presenter, UMShareListener {

    private LectureHallProfoundSharerContract.view mView;
    /**
     * Starts false and is only ever set true by the activity, so once granted the flag stays true
     * for this presenter.
     */
    private boolean mPermission;
    private ScrollView mScrollView;
    private LectureHallProfoundSharerActivity mActivity;

    public LectureHallProfoundSharerPresenter(@NonNull LectureHallProfoundSharerContract.view view,
                                              @NonNull ScrollView sv,
                                              @NonNull LectureHallProfoundSharerActivity activity) {
        mView = view;
        mScrollView = sv;
        mActivity = activity;
        mView.setPresenter(this);
    }

    @Override
    public void callSharerWX() {
        // An absent app ends the action with a toast before loading is shown, so no capture
        // happens.
        boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            mView.showToast("未安装微信");
            return;
        }
        mView.showLoading();
        UMImage umImage = prepareImg();
        if (umImage != null) {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umImage)
                    .setCallback(this)
                    .share();
            // Hidden right after share() is called, not in a share callback.
            mView.hideLoading();
        } else {
            mView.showToast("分享失败E(csw)");
            mView.hideLoading();
        }
    }

    @Override
    public void callSharerQQ() {
        boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.QQ);
        if (!isInstall) {
            mView.showToast("未安装QQ");
            return;
        }
        mView.showLoading();
        UMImage umImage = prepareImg();
        if (umImage != null) {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(umImage)
                    .setCallback(this)
                    .share();
            mView.hideLoading();
        } else {
            mView.showToast("分享失败E(csq)");
            mView.hideLoading();
        }
    }

    @Override
    public void callSharerWeibo() {
        boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.SINA);
        if (!isInstall) {
            mView.showToast("未安装微博");
            return;
        }
        mView.showLoading();
        UMImage umImage = prepareImg();
        if (umImage != null) {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umImage)
                    .setCallback(this)
                    .share();
            mView.hideLoading();
        } else {
            mView.showToast("分享失败E(cswb)");
            mView.hideLoading();
        }
    }

    @Override
    public void callSharerMoments() {
        // Moments targets SHARE_MEDIA.WEIXIN_CIRCLE, but availability is checked against
        // SHARE_MEDIA.WEIXIN.
        boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            mView.showToast("未安装微信");
            return;
        }
        mView.showLoading();
        UMImage umImage = prepareImg();
        if (umImage != null) {
            new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umImage)
                    .setCallback(this)
                    .share();
            mView.hideLoading();
        } else {
            mView.showToast("分享失败E(csm)");
            mView.hideLoading();
        }
    }

    @Override
    public void callSaveImg() {
        mView.showLoading();
        // Without permission this only starts the check or request and returns, so the user must
        // tap save again after granting.
        if (!mPermission) {
            mView.checkedPermission();
            mView.hideLoading();
            mView.showToast("请授予相关权限");
            return;
        }
        CaptureViewUtil imgUtil = new CaptureViewUtil();
        Bitmap bitmap = imgUtil.captureScrollView(mScrollView);
        if (imgUtil.captureAndSave(bitmap)) {
            mView.showToast("已保存至本地");
            // releaseResource is called only on the success path.
            imgUtil.releaseResource();
        } else {
            mView.showToast("保存失败");
        }
        mView.hideLoading();
    }

    @Override
    public void setPermission(boolean permission) {
        this.mPermission = permission;
    }

    @Override
    public void start() {
        mView.checkedPermission();
    }

    private UMImage prepareImg() {
        // One capture feeds two encodings of the same bitmap, with size arguments 2048 for the
        // image and 32 for the thumbnail. releaseResource runs after both have used it.
        CaptureViewUtil imgUtil = new CaptureViewUtil();
        Bitmap bitmap = imgUtil.captureScrollView(mScrollView);
        byte[] bytes = imgUtil.bitmap2Bytes(bitmap, 2048);
        UMImage umImage = new UMImage(mActivity, bytes);
        umImage.setThumb(new UMImage(mActivity,imgUtil.bitmap2Bytes(bitmap,32)));
        imgUtil.releaseResource();
        return umImage;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        ToastUtil.showShort(mActivity, "请稍后");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showShort(mActivity, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort(mActivity, "分享已取消");
    }
}
