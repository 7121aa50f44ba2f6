/*
 * Shows a course introduction page in a web view, inside a fragment built through newInstance,
 * which stores the course id, name and sign as arguments. init reads the id and sign back, starts
 * loading the page built from them and applies display settings. It then calls initWebConfig,
 * whose settings and WebChromeClient replace the earlier ones where they overlap. The page can
 * call imgClick through a JavaScript bridge to open the photo viewer on a list of image URLs.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.models.activity.ViewPhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ViewPager2 extends BaseFragment {

    private static final String TAG="Fragment_ViewPager2";
    @BindView(R.id.wb_course_list_view)
    WebView wbFMCourseIntro;
    private String mCourseId;
    private String sign;

    /**
     * Use this factory rather than the constructor, so that init finds course_id and sign under
     * the keys it reads.
     */
    public static Fragment_ViewPager2 newInstance(String courseId,String name,String sign){
        Fragment_ViewPager2 fragmentViewPager2=new Fragment_ViewPager2();
        Bundle bundle=new Bundle();
        bundle.putString("course_id",courseId);
        bundle.putString("name",name);
        bundle.putString("sign",sign);
        fragmentViewPager2.setArguments(bundle);
        return fragmentViewPager2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_listview;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init(View view) {
        WebSettings webSettings = wbFMCourseIntro.getSettings();
        // Without arguments no URL is loaded, and mCourseId and sign stay null.
        if (getArguments() != null) {
            mCourseId = getArguments().getString("course_id");
            sign = getArguments().getString("sign");
            // For course id 42 and sign 3, the appended part is introduction?ctype=1&type=3&c2=42,
            // with both values inserted exactly as given.
            wbFMCourseIntro.loadUrl("https://sharer.example/".concat("introduction?ctype=1"+"&type=" + sign + "&c2=" + mCourseId));
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        // This client is replaced by the one set in initWebConfig, which runs later in this
        // method.
        wbFMCourseIntro.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        wbFMCourseIntro.setBackgroundColor(0); // 设置背景色
        wbFMCourseIntro.getSettings().setUseWideViewPort(true); // 关键点
        wbFMCourseIntro.getSettings().setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setDisplayZoomControls(false); // 设置是否显示缩放按钮，仅在WebView支持缩放时有效

        wbFMCourseIntro.setHorizontalScrollBarEnabled(false); // 水平不显示滚动条
        wbFMCourseIntro.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条

        // Runs last, so its zoom settings win: zoom and built-in controls end up enabled, with the
        // on-screen buttons still hidden.
        initWebConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebConfig() {
        // 设置与JS交互的权限
        wbFMCourseIntro.addJavascriptInterface(this, "zzzj");
        WebSettings settings = wbFMCourseIntro.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        // 设置Web视图
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 启用内置缩放设置
        settings.setDisplayZoomControls(false); // 不显示缩放按钮

        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);

        wbFMCourseIntro.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

        });


    }
    /**
     * Called from page JavaScript with the clicked image's index and the array of image URLs. Both
     * go into the extras under index and imgArray, and the photo activity opens with a custom
     * enter and exit animation.
     */
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void imgClick(int src, String[] list){
        Bundle bundle=new Bundle();
        bundle.putInt("index",src);
        List<String>lists=new ArrayList<>();
        // Copies the array into an ArrayList because the bundle stores string lists only as
        // ArrayList.
        for(int i=0;i<list.length;i++){
            lists.add(list[i]);
        }
        bundle.putStringArrayList("imgArray",(ArrayList<String>)lists);
        Intent intent=new Intent(getActivity(),ViewPhotoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    }
}
