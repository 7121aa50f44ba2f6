/*
 * Shows a preview of one FM class to a user who has not bought it. It fetches the class info over
 * HTTP, fills in the lecturer, title, HTML body and price, and offers a buy button. No player is
 * created here, and the elapsed and total time labels get fixed text. The fetched data is kept in
 * mData, which the buy handler reads to build the order bundle, so a buy tap before the response
 * arrives does nothing. Login state comes from the token in the user SharedPreferences.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.FMClassInfoBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FMCourseVisitorActivity extends BaseActivity {

    @BindView(R.id.iv_lecturer)
    ImageView ivLecturerIcon;

    @BindView(R.id.fm_course_title)
    TextView fmCourseTitle;

    @BindView(R.id.fm_course_name)
    TextView fmCourseName;

    @BindView(R.id.fm_player_tv_current)
    TextView fmCourseCurrent;

    @BindView(R.id.fm_player_tv_time)
    TextView fmCoursePlayerTime;

    @BindView(R.id.fm_course_sb)
    SeekBar fmCourseSb;

    @BindView(R.id.fm_course_wv)
    WebViewNoScroll fmCourseWv;

    @BindView(R.id.tv_fm_year_price)
    TextView tvPriceView;

    /**
     * Login token, null when none is stored; it is refreshed on each buy tap.
     */
    private String token;

    private SharedPreferences userInfo;

    /**
     * Null until the class info request succeeds.
     */
    private FMClassInfoBean.DataBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fmcourse_visitor;
    }

    @Override
    protected void initView() {
        TitleXML titleXML = new TitleXML(this, "课程学习", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // The token is read here and read again when buy is tapped, so a login made while this
        // screen is open is seen.
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = userInfo.getString("token", null);
        fmCourseSb.getThumb().setColorFilter(Color.parseColor("#FFFF9900"), PorterDuff.Mode.SRC_ATOP);
        getCourseData();

        // The body is shown non-interactive: the WebView is disabled, and its scroll container and
        // scroll bars are turned off below.
        fmCourseWv.setEnabled(false);
        fmCourseWv.getSettings().setUseWideViewPort(true);
        fmCourseWv.getSettings().setLoadWithOverviewMode(true);
        // 设置WebView可触摸放大缩小
        WebSettings settings = fmCourseWv.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Body text is rendered at 260 percent of its normal size.
        settings.setTextZoom(260);
        fmCourseWv.setScrollContainer(false);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 隐藏横向滚动条
        fmCourseWv.setHorizontalScrollBarEnabled(false);
        // 隐藏竖向滚动条
        fmCourseWv.setVerticalScrollBarEnabled(false);
        // Returning false leaves every touch event unconsumed, so the WebView's own handling still
        // runs.
        fmCourseWv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        fmCourseCurrent.setText("00:00");
        // Fixed labels: this screen has no audio, so the time shown never changes.
        fmCoursePlayerTime.setText(" /  " + "1:00");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void getCourseData() {
        // Requires extras that carry a course_id string; null extras would throw before any
        // request is sent.
        String classId = getIntent().getExtras().getString("course_id");
        //执行网络请求
        OkHttpUtils.getInstance().get("https://api.fm-app.example//api/v1/getFMClassInfoByClassId/" + classId,null, new HttpCallback<FMClassInfoBean>() {
            @Override
            public void onSuccess(FMClassInfoBean data) {
                // Uses the application context for Glide, so the image load is not tied to this
                // activity's lifecycle.
                GlideApp.with(App.appContext).load(data.getData().getAvatar()).error(R.mipmap.load_diagram_2).into(ivLecturerIcon);
                fmCourseTitle.setText(data.getData().getName());
                fmCourseName.setText(data.getData().getLecturer());
                // 加载HTML
                String nrl = data.getData().getContent();
                fmCourseWv.loadDataWithBaseURL(null, getNewContent(nrl), "text/html", "utf-8", null);
                // Stored only after the views are filled; from here on the buy button can open the
                // order screen.
                mData = data.getData();
                String s = "订阅：" + mData.getSale_price() + "元/节";
                tvPriceView.setText(s);
            }

            @Override
            public void onError(int msg, String errorMsg) {
                // A failure only shows the server's message; mData stays null, so buy taps then do
                // nothing for a logged-in user.
                ToastUtil.showShort(FMCourseVisitorActivity.this, errorMsg);
            }
        });
    }

    @OnClick(R.id.tv_fm_buy)
    public void subYear() {
        // 判断登录
        token = userInfo.getString("token", null);
        // An empty or missing token sends the user through the login check instead of ordering.
        if (TextUtils.isEmpty(token)) {
            LoginUtil.getInstance().checkLoginStatus(this);
        } else {
            Bundle bundle = new Bundle();
            if (mData != null) {
                String avatar = mData.getAvatar();
                String name = mData.getName();
                String lecturer = mData.getLecturer();
                String sale_price = mData.getSale_price();
                int type = 3;
                // The order bundle sends the cover image under the avatar key, the class uuid as
                // classid, moduletype as the string 3, and empty strings for position, courseid
                // and yearpayid.
                bundle.putString("avatar", mData.getCoverImg());
                bundle.putString("name", name);
                bundle.putString("lecturer", lecturer);
                bundle.putString("position", "");
                bundle.putString("courseid", "");
                bundle.putString("yearpayid", "");
                bundle.putString("classid", mData.getUuid());
                bundle.putString("price", sale_price);
                bundle.putString("moduletype", String.valueOf(type));
                IntentUtils.getIntents().Intent(FMCourseVisitorActivity.this, ConfirmOrderActivity.class, bundle);
            }
        }
    }

    /**
     * 图片和段落撑满宽度
     */
    private String getNewContent(String content) {
        // Sets width 100% and height auto on every img and p, and p also gets text-align and
        // font-size attributes. The returned string is the whole document Jsoup builds, with html,
        // head and body around the content.
        Document document = Jsoup.parse(content);
        Elements elementsByTag = document.getElementsByTag("img");
        Elements elementsByTag1 = document.getElementsByTag("p");
        for (Element element : elementsByTag) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (Element element : elementsByTag1) {
            element.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return document.toString();
    }
}
