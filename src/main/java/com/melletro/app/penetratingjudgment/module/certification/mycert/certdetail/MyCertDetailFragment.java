/*
 * Shows the user's certificate page and lets the user share or save a capture of it. The page
 * holds the name, issue date and subject passed in as arguments, plus a QR code built from the
 * user's invite code. The three-argument newInstance packs the strings into the argument bundle,
 * and init reads them back. Each button goes through onShareClick to a method that checks the
 * target app is installed and captures the scroll view with prepareImg. It then hands that image
 * to the share library, with this fragment as the listener that shows toasts. Permission results
 * come back through onRequestPermissionsResult to EasyPermissions.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certdetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.utils.CaptureViewUtil;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的认证详情
 */
public class MyCertDetailFragment extends BaseFragment implements UMShareListener , EasyPermissions.PermissionCallbacks {

    /**
     * Keys for the argument bundle that newInstance writes and init reads.
     */
    private final static String USER_NAME = "user_name";
    private final static String PASS_TIME = "pass_time";
    private final static String subject = "subject";

    @BindView(R.id.tv_my_cert_detail_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_my_cert_detail_pass_time)
    TextView tvPassTime;
    @BindView(R.id.iv_my_cert_detail_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.sv_my_cert_detail)
    ScrollView scMyCertDetail;
    @BindView(R.id.toolbar_cert_detail_fragment)
    Toolbar tbCertDetail;

    public static MyCertDetailFragment newInstance(java.lang.String user_name, java.lang.String pass_time, java.lang.String subject,java.lang.String subject2) {
        return new MyCertDetailFragment();
    }

    public static MyCertDetailFragment newInstance(String user_name, String pass_time,String subject) {
        MyCertDetailFragment fragment = new MyCertDetailFragment();
        Bundle args = new Bundle();
        args.putString(USER_NAME, user_name);
        args.putString(PASS_TIME, pass_time);
        // The class-qualified name is needed because the parameter subject hides the constant of
        // the same name. Without it, a subject of "Level 1" would be stored under the key "Level
        // 1", and init would read null for the "subject" key.
        args.putString(MyCertDetailFragment.subject, subject);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cert_detail;
    }

    @Override
    protected void init(View view) {
        //检查权限
        if (!EasyPermissions.hasPermissions(getContext(), PermissionsUtils.permissions)) {
            PermissionsUtils.requestPermission(this, "需要下列权限以保证运行:存储空间、位置信息，不会以任何形式存储您的敏感信息。");
        }

        //设置返回按钮监听
        tbCertDetail.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager returns null when the fragment is not attached to an
                // activity, so the guard skips the pop in that case.
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });


        // This view is looked up by hand rather than through the generated binding.
        TextView tv_pass_z = view.findViewById(R.id.tv_my_cert_detail_pass_z);


        //生成带邀请码的二维码
        String inviteCode = LoginUtil.getInstance().getInviteCode(getContext());
        // The invite code is appended as the value of the iv query parameter, so every user's QR
        // code carries the same address with a different code.
        String content = "http://sharer.app.example/award?iv=".concat(inviteCode);
        try {
            // Encodes the content at 400 by 400 pixels. If encoding throws WriterException, the
            // stack trace is printed and the image view gets no QR code.
            Bitmap bitmap = CodeCreator.createQRCode(content, 400, 400, null);
            GlideApp.with(this).asDrawable().load(bitmap).into(ivQrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        tvNickName.setText(getArguments().getString(USER_NAME));
        // String concatenation turns a missing pass time into the text "null" after the label
        // instead of throwing.
        tvPassTime.setText("发证日期是：" + getArguments().getString(PASS_TIME));
        tv_pass_z.setText(getArguments().getString(subject));


    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on to EasyPermissions is what makes onPermissionsGranted or
        // onPermissionsDenied run for this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.btn_sharer_wx, R.id.btn_sharer_qq, R.id.btn_sharer_moments, R.id.btn_sharer_weibo, R.id.btn_sharer_save})
    public void onShareClick(View view) {
        // The buttons reach this method through the generated view binding, and the view id alone
        // selects the action. A new button therefore needs a case here and an entry in the OnClick
        // list above.
        switch (view.getId()) {
            case R.id.btn_sharer_moments: {
                callSharerMoments();
                break;
            }
            case R.id.btn_sharer_qq: {
                callSharerQQ();
                break;
            }
            case R.id.btn_sharer_save: {
                callSaveImg();
                break;
            }
            case R.id.btn_sharer_weibo: {
                callSharerWeibo();
                break;
            }
            case R.id.btn_sharer_wx: {
                callSharerWX();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 友盟分享callback
     *
     * @param share_media
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Called by the share library when a share begins. onResult has no body, so a successful
        // share shows nothing.
        ToastUtil.showShort(getContext(), "请稍后");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showShort(getContext(), "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShort(getContext(), "分享已取消");
    }

    /**
     * 微信朋友圈分享
     */
    public void callSharerMoments() {
        // The install check looks for WeChat (SHARE_MEDIA.WEIXIN), while the share below targets
        // WEIXIN_CIRCLE.
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(getContext(), "未安装微信");
            return;
        }
        // Each share takes a fresh capture of the scroll view, so the image matches what the page
        // shows at the time of the tap.
        UMImage umImage = prepareImg();
        if (umImage != null) {
            ShareAction shareAction = new ShareAction(getActivity());
            // Because this fragment is the callback, onStart, onError and onCancel report the
            // outcome as toasts.
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage).setCallback(this).share();
        } else {
            ToastUtil.showShort(getContext(), "分享失败E(csm)");
        }
    }

    /**
     * 微信分享
     */
    public void callSharerWX() {
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            ToastUtil.showShort(getContext(), "未安装微信");
            return;
        }
        UMImage umImage = prepareImg();
        if (umImage != null) {
            ShareAction shareAction = new ShareAction(getActivity());
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).setCallback(this).share();
        } else {
            ToastUtil.showShort(getContext(), "分享失败E(csw)");
        }
    }

    /**
     * QQ分享
     */
    public void callSharerQQ() {
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
            ToastUtil.showShort(getContext(), "未安装QQ");
            return;
        }
        UMImage umImage = prepareImg();
        if (umImage != null) {
            ShareAction shareAction = new ShareAction(getActivity());
            shareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umImage).setCallback(this).share();
        } else {
            ToastUtil.showShort(getContext(), "分享失败E(csq)");
        }
    }

    /**
     * 微博分享
     */
    public void callSharerWeibo() {
        // Weibo is addressed as SHARE_MEDIA.SINA, both in the install check and in the share.
        if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.SINA)) {
            ToastUtil.showShort(getContext(), "未安装微博");
            return;
        }
        UMImage umImage = prepareImg();
        if (umImage != null) {
            ShareAction shareAction = new ShareAction(getActivity());
            shareAction.setPlatform(SHARE_MEDIA.SINA).withMedia(umImage).setCallback(this).share();
        } else {
            ToastUtil.showShort(getContext(), "分享失败E(cswb)");
        }
    }

    /**
     * 保存图片至本地
     */
    public void callSaveImg() {
        //检查权限
        if (!EasyPermissions.hasPermissions(getContext(), PermissionsUtils.permissions)) {
            PermissionsUtils.requestPermission(this, "需要下列权限以保证运行:存储空间、位置信息，不会以任何形式存储您的敏感信息。");
            return;
        }

        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        Bitmap bitmap = captureViewUtil.captureScrollView(scMyCertDetail);
        // captureAndSave's boolean result decides which toast appears.
        if (!captureViewUtil.captureAndSave(bitmap)) {
            ToastUtil.showShort(getContext(), "保存失败");
        } else {
            ToastUtil.showShort(getContext(), "已保存至本地");
            captureViewUtil.releaseResource();
        }
    }

    /**
     * 准备被分享图片
     * @return
     */
    private UMImage prepareImg() {
        CaptureViewUtil captureViewUtil = new CaptureViewUtil();
        Bitmap bitmap = captureViewUtil.captureScrollView(scMyCertDetail);
        // The full image and its thumbnail are both encoded from the one capture, with 2048 and 32
        // passed as the second argument to bitmap2Bytes.
        UMImage result = new UMImage(getActivity(), captureViewUtil.bitmap2Bytes(bitmap, 2048));
        result.setThumb(new UMImage(getActivity(), captureViewUtil.bitmap2Bytes(bitmap, 32)));
        // Release happens only after both byte arrays are made, because each encoding still needs
        // the bitmap.
        captureViewUtil.releaseResource();
        return result;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(getContext(), "获取权限失败", Toast.LENGTH_SHORT).show();
        // After the toast, the list of denied permissions goes to
        // PermissionsUtils.SettingPermissions together with this fragment.
        PermissionsUtils.SettingPermissions(this, perms);
    }
}
