/*
 * Shows a course introduction page in a WebView, building its address from the course id and audio
 * type that newInstance stores in the fragment arguments. Links on the https host of the intro
 * site load inside the WebView, and any other link goes to an outside activity. Page script can
 * call imgClick through the JavaScript bridge named zzzj, which opens the tapped set of images in
 * ViewPhotoActivity.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.intro;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.models.activity.ViewPhotoActivity;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.ArrayList;
import java.util.List;

public class FMCourseIntroFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and initWebConfig, which reads them.
     */
    private static final String COURSE_ID = "course_id";
    private static final String AUDIO_TYPE = "audio_type";
    private static final String UUID = "uuid";
    @BindView(R.id.wb_fm_course_intro)
    WebView wbFMCourseIntro;
    private String mCourseID;
    private String mAudioType;
    private String mUuid;
    /**
     * Rebuilt on every imgClick, so it only ever holds the latest tap.
     */
    private Bundle bundle;
    private static final String TAG = "FMCourseIntroFragment";

    public FMCourseIntroFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields so the framework can restore them
     * when it recreates the fragment.
     */
    public static FMCourseIntroFragment newInstance(String courseId, String audioType, String uuid) {
        FMCourseIntroFragment introFragment = new FMCourseIntroFragment();
        Bundle args = new Bundle();
        args.putString(COURSE_ID, courseId);
        args.putString(AUDIO_TYPE, audioType);
        args.putString(UUID, uuid);
        introFragment.setArguments(args);
        return introFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_course_intro;
    }

    @Override
    protected void init(View rootView) {
        initWebConfig();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebConfig() {
        if (getArguments() != null) {
            mCourseID = getArguments().getString(COURSE_ID);
            mUuid = getArguments().getString(UUID);
            String audioType = getArguments().getString(AUDIO_TYPE);
            // The FM type puts "3" into the type query parameter, and every other value, a missing
            // one included, puts "4".
            if (FMClassData.AUDIO_TYPE_FM.equals(audioType)) {
                mAudioType = "3";
            } else {
                mAudioType = "4";
            }
        }
        WebSettings webSettings = wbFMCourseIntro.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);                // 加载图片
        webSettings.setSupportZoom(false);                            // 不支持缩放
        webSettings.setBuiltInZoomControls(false);                    //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        // The page is fetched from the network on each load, whatever the app cache setting above
        // allows.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbFMCourseIntro.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("截取地址", url);
                // Navigation inside the intro site stays in this WebView.
                if (isIntroPageUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Any other link is offered to the system; if no app can open it, the
                        // error is logged and the tap does nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no activity for " + url);
                    }
                }
                // Returning true in every branch means the WebView never loads a link by itself.
                return true;
            }
        });
        wbFMCourseIntro.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // 加载webview
        String url = "introduction?ctype=" + 1 + "&c2=" + mCourseID + "&type=" + mAudioType;
        wbFMCourseIntro.loadUrl("https://sharer.courseapp.example/".concat(url));
        Log.e("获取的网址", "https://sharer.courseapp.example/".concat(url));
        // Exposes this fragment's JavascriptInterface methods, imgClick among them, to page script
        // under the name zzzj.
        wbFMCourseIntro.addJavascriptInterface(this, "zzzj");
    }

    /**
     * The scheme must be https and the host must match exactly, ignoring case, so http links and
     * subdomains of the same site count as outside links.
     */
    private boolean isIntroPageUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = Uri.parse("https://sharer.courseapp.example/").getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(uri.getHost());
    }

    /**
     * Called from page script with the index of the tapped image and the URLs of all images on the
     * page; it sends both to ViewPhotoActivity as the index and imgArray extras.
     */
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void imgClick(int thisImgIndex, String[] imgs) {
        //新建Bundle对象
        bundle = new Bundle();
        //把值放到Bundle对象
        bundle.putInt("index", thisImgIndex);
        List<String> listUrl = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            listUrl.add(imgs[i]);
        }
        // The cast holds because listUrl was created as an ArrayList just above.
        bundle.putStringArrayList("imgArray", (ArrayList<String>) listUrl);
        Intent intent = new Intent(getActivity(), ViewPhotoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Replaces the default activity transition with the app's own in and out animations.
        getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    @Override
    protected void loadData() {

    }
}
