/*
 * Shows a shareable poster page in a WebView and sends the share, save and cancel buttons to a
 * presenter, which drives the screen through the contract's view methods. initView builds the
 * presenter, and the presenter has to hand itself over through setPresenter before start is
 * called. Storage permissions are checked on request, and the grant goes back to the presenter
 * either at once or from the permission result callback. Share SDK results and cleanup pass
 * through UMShareAPI in onActivityResult and onDestroy.
 */
package com.melletro.app.penetratingjudgment.module.postsharer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.PermissionsUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class SharerPosterActivity extends BaseActivity implements PosterSharerContract.view {

    @BindView(R.id.sc_content)
    ScrollView scContent;

    @BindView(R.id.wb_content)
    WebView wbContent;

    @BindView(R.id.pb_loading)
    ProgressBar vLoading;

    private PosterSharerContract.presenter mPresenter;

    private Intent mIntent;

    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void initView() {
        // The intent is kept because showPoster later reads the page path and the query values
        // from its extras.
        mIntent = getIntent();
        new SharerPosterPresenter(this,wbContent,scContent,this);
        // mPresenter is set only in setPresenter, so this call depends on that having happened
        // while the presenter was being constructed.
        mPresenter.start();
    }

    @Override
    public void showLoading() {
        vLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
        vLoading.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void showPoster() {
        showLoading();
        // The extras fill in the path and the query parameters c1, c2, n, iv and audiotype. concat
        // is called on the invitecode extra, so that extra must not be null, while any other
        // missing extra becomes the text "null".
        String url="https://sharer.app.example/"+mIntent.getStringExtra("extra")+"?page=1&c1="+mIntent
                .getStringExtra("cuuid")+"&c2="+mIntent.getStringExtra("cid")+"&n="+mIntent.getStringExtra
                ("uname")+"&iv="+mIntent.getStringExtra("invitecode").concat("&audiotype=")+mIntent.getStringExtra
                ("audioType");
        wbContent.loadUrl(url);
        wbContent.getSettings().setJavaScriptEnabled(true);
        wbContent.setVisibility(View.VISIBLE);
        // The client is attached after the load has started, and its onPageFinished hides the
        // spinner that showLoading turned on above.
        wbContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void lockWindow() {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches, the share buttons included,
        // until releaseWindow clears the flag.
        this.getWindow().setFlags(WindowManager.LayoutParams
                .FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    @Override
    public void releaseWindow() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void checkPermissions() {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 the method returns without calling the presenter, so
            // checkedPermission is never reached from here on those versions.
            return;
        }
        //检查是否有读写权限
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[0]);
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                permissions[1]);
        if (writePermission != PackageManager.PERMISSION_GRANTED ||
                readPermission != PackageManager.PERMISSION_GRANTED) {
            // 110 is the request code. Its grant reaches the presenter in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 110);
        } else {
            // Both storage permissions are already held, so the presenter gets its answer at once
            // and no dialog is shown.
            mPresenter.checkedPermission(true);
        }
    }

    @Override
    public void setPresenter(PosterSharerContract.presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @OnClick({R.id.sharer_cancel,R.id.btn_sharer_wx,R.id.btn_sharer_qq,R.id.btn_sharer_moments,R
            .id.btn_sharer_weibo,R.id.btn_sharer_save})
    public void onSharerBtnClick(View view) {
        // Every button except cancel is refused until the permissions in PermissionsUtils are
        // held, and the user is pointed to the settings prompt instead.
        if (view.getId() != R.id.sharer_cancel
                && !EasyPermissions.hasPermissions(this, PermissionsUtils.permissions)) {
            ToastUtil.showShort(SharerPosterActivity.this, "权限获取失败");
            PermissionsUtils.SettingPermissions(this, Arrays.asList(PermissionsUtils.permissions));
            return;
        }
        // Cancel only finishes the activity, each other id calls exactly one presenter action, and
        // an unknown id has no effect.
        switch (view.getId()) {
            case R.id.sharer_cancel:
                SharerPosterActivity.this.finish();
                break;
            case R.id.btn_sharer_wx:
                mPresenter.sharerToWx();
                break;
            case R.id.btn_sharer_qq:
                mPresenter.callSharerQQ();
                break;
            case R.id.btn_sharer_moments:
                mPresenter.sharerToMoments();
                break;
            case R.id.btn_sharer_weibo:
                mPresenter.callSharerWeibo();
                break;
            case R.id.btn_sharer_save:
                mPresenter.savePoster();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions also receives the result so that its own callbacks fire. The check below
        // reads both storage permissions again instead of using grantResults, so a partial grant
        // does not notify the presenter.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 110 && EasyPermissions.hasPermissions(this, this.permissions)) {
            mPresenter.checkedPermission(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the results to UMShareAPI lets the sharing SDK finish flows that come back
        // through another app's activity.
        UMShareAPI.get(SharerPosterActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release frees the SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(SharerPosterActivity.this).release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sharer_poster;
    }


}
