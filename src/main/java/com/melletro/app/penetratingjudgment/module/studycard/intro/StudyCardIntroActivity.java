/*
 * Shows the study card usage instructions from a bundled HTML asset in a WebView, under a title
 * bar whose back action closes the screen. A progress bar is shown before loading starts and is
 * hidden once the page reports that it has finished.
 */
package com.melletro.app.penetratingjudgment.module.studycard.intro;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

/**
 * 学习卡使用说明
 */
public class StudyCardIntroActivity extends BaseActivity {

    @BindView(R.id.wb_study_card_intro)
    WebView wbStudyCardIntro;
    @BindView(R.id.pg_study_card_intro_loading)
    ProgressBar pgStudyCardIntroLoading;

    @Override
    protected void initView() {

        new TitleXML(StudyCardIntroActivity.this, "使用说明", true).init()
                .setListener(() -> StudyCardIntroActivity.this.finish());

        pgStudyCardIntroLoading.setVisibility(View.VISIBLE);
        wbStudyCardIntro.loadUrl("file:////android_asset/study_card_intro.html");
        // loadUrl only starts the load, so the client set right after is already in place when
        // onPageFinished fires for this page.
        wbStudyCardIntro.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后，移除加载动画
                pgStudyCardIntroLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_card_intro;
    }
}
