/*
 * Builds a shareable poster screen. The intent supplies the title and the stacked text rows, and
 * the "user" preferences supply the QR code and the invite line. initView creates the presenter,
 * whose constructor calls setPresenter here, so mPresenter is set before onStart calls start().
 * The presenter captures the scroll view to share or save it. It calls back into showLoading,
 * hideLoading, showToast and checkedPermission, and storage permission is reported to it only as
 * granted.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.umeng.socialize.UMShareAPI;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import pub.devrel.easypermissions.EasyPermissions;

public class LectureHallProfoundSharerActivity extends BaseActivity implements LectureHallProfoundSharerContract.view {

    @BindView(R.id.toolbar_lecture_hall_profound_sharer)
    Toolbar mToolbar;
    @BindView(R.id.ll_lecture_hall_profound_sharer_container)
    LinearLayout llLectureHallProfoundContainer;
    @BindView(R.id.pb_profound_sharer_loading)
    ProgressBar pbProfoundSharerLoading;
    @BindView(R.id.sv_lecture_hall_profound_sharer_content)
    ScrollView svProfoundSharerContent;
    @BindView(R.id.tv_lecture_hall_profound_main_title)
    TextView tvProfoundMainTitle;
    @BindView(R.id.iv_lecture_hall_profound_qr_code)
    ImageView ivLectureHallProfoundQRCode;
    @BindView(R.id.tv_lecture_hall_profound_sharer_from)
    TextView tvProfoundSharerFrom;
    @BindView(R.id.tv_lecture_hall_profound_user_name)
    TextView tvProfoundSharerUName;

    private LectureHallProfoundSharerContract.presenter mPresenter;
    /**
     * Index 0 is write and index 1 is read, the order checkedPermission relies on. The same array
     * goes to requestPermissions and to the EasyPermissions check on the reply.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_hall_profound_sharer;
    }

    @Override
    protected void initView() {

        // The toolbar stands in as the action bar with its title hidden and an up arrow, and
        // tapping the arrow only finishes this screen.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The constructor calls setPresenter on this activity, so mPresenter needs no assignment
        // here. The scroll view passed in is the region later captured as the image.
        new LectureHallProfoundSharerPresenter(
                this,
                svProfoundSharerContent,
                LectureHallProfoundSharerActivity.this);

        initContentData();

        //分类 及 二维码
        try {
            // getStringExtra gives null when the extra is absent, and concat on null throws, so
            // the catch falls back to a fixed title. For category "Stocks" the title becomes
            // "Stocks" followed by the fixed suffix.
            tvProfoundMainTitle.setText(getIntent().getStringExtra("category_name").concat("金融课"));
        }catch (NullPointerException ignored){
            tvProfoundMainTitle.setText("真知灼见");
        }
        String shareUrl = "http://share.app.example/award?iv=";
        // Appends the invite code stored in the private "user" preferences, or "0" when none is
        // stored.
        shareUrl = shareUrl.concat(getSharedPreferences("user", MODE_PRIVATE).getString("my_invite_code","0"));
        try {
            // Encodes a 400 by 400 bitmap and loads it into the image view as a Drawable. On
            // WriterException only the trace is printed and the image view stays empty.
            Bitmap qrCodeBitmap = CodeCreator.createQRCode(shareUrl, 400, 400, null);
            GlideApp.with(this).as(Drawable.class).load(qrCodeBitmap).into(ivLectureHallProfoundQRCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        //邀请语
        String uName = getSharedPreferences("user", MODE_PRIVATE).getString("name", "真知灼见");
        String inviteFormat = "我是%s，邀你加入大咖阵营！";
        String inviteText = String.format(inviteFormat, uName);
        SpannableString spannableString = new SpannableString(inviteText);
        // Colors only the name, from where uName starts up to the fullwidth comma that follows it
        // in the format. For uName "Li", the two-character prefix puts the span at indices 2 to 4.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_orange)),
                inviteText.indexOf(uName),
                inviteText.indexOf("，"),
                0);
        tvProfoundSharerUName.setText(spannableString);

        //来自
        String fromText = "分享自【真知灼见】App";
        SpannableString spannableStringFrom = new SpannableString(fromText);
        // Colors the bracketed app name, ending just before the capital A that begins the trailing
        // "App".
        spannableStringFrom.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_orange)),
                fromText.indexOf("【真知灼见】"),
                fromText.indexOf("A"),
                0);
        tvProfoundSharerFrom.setText(spannableStringFrom);
    }

    private void initContentData() {
        String[] profoundItemList = getIntent().getStringArrayExtra("profound_list");
        if (profoundItemList != null) {
            for (String itemContent : profoundItemList) {
                // An absent extra leaves the container empty. Each row is inflated with a null
                // parent, so attributes on the item's root are dropped and addView applies the
                // LinearLayout's default params, in array order.
                View view1 = getLayoutInflater().inflate(R.layout.item_lecture_hall_profound_sharer, null);
                ((TextView) view1.findViewById(R.id.tv_lecture_hall_profound_sharer_content)).setText(itemContent);
                llLectureHallProfoundContainer.addView(view1);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so storage permission is rechecked each time.
        mPresenter.start();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoading() {
        pbProfoundSharerLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pbProfoundSharerLoading.setVisibility(View.GONE);
    }

    @Override
    public void checkedPermission() {
        boolean hasWritePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[0]) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[1]) == PackageManager.PERMISSION_GRANTED;
        // Only when both permissions are granted is the presenter told. Otherwise a request with
        // code 110 is made, and its answer arrives in onRequestPermissionsResult.
        if (hasWritePermission && hasReadPermission) {
            mPresenter.setPermission(true);
        } else {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    110);
        }
    }

    @Override
    public void setPresenter(LectureHallProfoundSharerContract.presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.btn_sharer_save, R.id.btn_sharer_qq, R.id.btn_sharer_moments, R.id.btn_sharer_weibo,R.id.btn_sharer_wx})
    public void onSharerPanelClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sharer_moments:
                mPresenter.callSharerMoments();
                break;
            case R.id.btn_sharer_save:
                mPresenter.callSaveImg();
                break;
            case R.id.btn_sharer_qq:
                mPresenter.callSharerQQ();
                break;
            case R.id.btn_sharer_weibo:
                mPresenter.callSharerWeibo();
                break;
            case R.id.btn_sharer_wx:
                mPresenter.callSharerWX();
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so it can handle replies from the apps a share launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter is told only for code 110 when both permissions now hold, and a denial
        // leaves its flag as it was.
        if (requestCode == 110 && EasyPermissions.hasPermissions(this, this.permissions)) {
            mPresenter.setPermission(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
