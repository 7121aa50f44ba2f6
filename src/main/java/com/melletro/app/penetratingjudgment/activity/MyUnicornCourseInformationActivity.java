/*
 * Shows one course's details and lets a logged-in user buy it. initView reads the course id from
 * the launching intent and asks UniornCinfoidPresenter to load it. The result arrives in
 * onUnicornCinfoidSuccess, which stores it in data and fills the title, lecturer, price and first
 * slide image. It then renders the HTML description in a web view after getNewContent widens
 * images and paragraphs. The price view acts as the buy button: with a saved token and loaded data
 * it opens ConfirmOrderActivity with the course fields, and without a token it sends the user to
 * LoginActivity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.api.iview.IUnicornCinfoidView;
import com.melletro.app.penetratingjudgment.api.presenter.UniornCinfoidPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyUnicornCourseInformationActivity extends BaseActivity implements IUnicornCinfoidView {

    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.tv_title)
    TextView returnTv;
    @BindView(R.id.videoplayer)
    ImageView mycourseJc;
    @BindView(R.id.suo_img)
    ImageView suoImg;
    @BindView(R.id.mycourse_title)
    TextView mycourseTitle;
    @BindView(R.id.mycourse_name)
    TextView mycourseName;
    @BindView(R.id.ppt_id)
    TextView pptId;
    @BindView(R.id.ppt_imgid)
    ImageView pptImgid;
    @BindView(R.id.suo2_img)
    ImageView suo2Img;
    @BindView(R.id.ppt_liid)
    LinearLayout pptLiid;
    @BindView(R.id.mycourse_address)
    WebViewNoScroll courseWv;
    @BindView(R.id.home_load)
    TextView homeLoad;
    @BindView(R.id.content_continer)
    LinearLayout contentContiner;
    @BindView(R.id.ppt_tishi)
    TextView pptTishi;
    @BindView(R.id.ppt_price)
    TextView pptPrice;
    @BindView(R.id.bottom_btn_continer)
    RelativeLayout bottomBtnContiner;
    private String uuidx;
    private List<String> listppt;
    private List<String> list;
    /**
     * Course details from the last successful load; null until then, which makes a buy click with
     * a saved token do nothing.
     */
    private UnicornCinfoidBean.DataBean data;
    private SharedPreferences user;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_unicorn_course_information;
    }


    @Override
    protected void initView() {
        new TitleXML(MyUnicornCourseInformationActivity.this,"课程学习",true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);

        // The activity must be started with extras carrying cinfoid; getExtras() returns null
        // otherwise and this line throws.
        String unicorncinfoid = getIntent().getExtras().getString("cinfoid");

        UniornCinfoidPresenter uniornCinfoidPresenter = new UniornCinfoidPresenter(this);
        uniornCinfoidPresenter.getUnicorncinfoidPresenter(unicorncinfoid);

        pptPrice.setOnClickListener(new View.OnClickListener() {
            // Read again on every click, so logging in after this screen opened is seen on the
            // next tap.
            private String token;

            @Override
            public void onClick(View v) {

                token = user.getString("token", null);
                // A missing or empty token is treated as logged out.
                if (!TextUtils.isEmpty(token)) {
                    Bundle bundle = new Bundle();
                    if (data!=null){
                        String avatar = data.getAvatar();
                        String name = data.getName();
                        String lecturer = data.getLecturer();
                        String position = data.getPosition();
                        String price = data.getSale_price();

                        // Fixed values for a single-course purchase: empty course and yearly-pay
                        // ids, the course uuid as classid and module type 2.
                        bundle.putString("courseid", "");
                        bundle.putString("avatar", avatar);
                        bundle.putString("name", name);
                        bundle.putString("lecturer", lecturer);
                        bundle.putString("position", position);
                        bundle.putString("price", price);
                        bundle.putString("yearpayid", "");
                        bundle.putString("classid", data.getUuid());
                        bundle.putString("moduletype", "2");
                        IntentUtils.getIntents().Intent(MyUnicornCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);

                    }


                } else {
                    // Uses the application context both for the toast and to open the login
                    // screen.
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(App.appContext, LoginActivity.class, null);
                }
            }
        });


    }


    @Override
    public void onUnicornCinfoidSuccess(UnicornCinfoidBean mUnicornCinfoidBean) {
        data = mUnicornCinfoidBean.getData();
        String zhuchiren = data.getLecturer();
        final String courseTitle = data.getName();
        // Splits the slide list on the literal "#@", so "a.png#@b.png" becomes ["a.png", "b.png"];
        // the result is copied into a growable list.
        listppt = Arrays.asList(data.getPpts().split("\\#@"));// 以'#@'分割ppts
        list = new ArrayList<>();
        list.addAll(listppt);

        // split always returns at least one element, so get(0) exists even when ppts has no
        // separator; it is then the whole string.
        Glide.with(this).load(list.get(0))// 加载网络图片或者URL
                .into(pptImgid);

        String salePrice = data.getSale_price();
        data.getVideo_url();

        mycourseTitle.setText(courseTitle);
        mycourseName.setText(zhuchiren);
        // Shows the sale price with a per-session unit suffix.
        pptPrice.setText(salePrice + "元/节");

        Glide.with(this).load(R.mipmap.jcimg)
                .into(mycourseJc);

        // Replaces the texts set above; the lecturer line gains a label prefix.
        mycourseTitle.setText(data.getName());
        mycourseName.setText("主讲人:"+data.getLecturer());


        String content = data.getContent();
        // With empty or null content the web view is left untouched.
        if (!TextUtils.isEmpty(content)){
            courseWv.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);
            WebSettings webSettings = courseWv.getSettings();
            webSettings.setSupportZoom(false); // 禁止缩放
            webSettings.setBuiltInZoomControls(false);
            // Text is drawn at 260 percent to stay legible on the wide viewport set above.
            webSettings.setTextZoom(260);
            webSettings.setDisplayZoomControls(false); // 隐藏缩放控件
            courseWv.setHorizontalScrollBarEnabled(false); // 禁止出现滚动条
            courseWv.setVerticalScrollBarEnabled(false);  //禁止出现滚动条
        }
    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto as attributes on every img;
     * each p also gets centered alignment and a 40px font size. For example, <img src="x"> becomes
     * <img src="x" width="100%" height="auto">.
     */
    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        Elements elementstable=doc.getElementsByTag("p");
        for (Element element:elements){
            element.attr("width","100%").attr("height","auto");
        }
        for (Element element:elementstable){
            element.attr("width","100%").attr("height","auto").attr("text-align","center").attr("font-size","40px");
        }
        // Returns the whole document, including the html, head and body wrapper that Jsoup.parse
        // adds around a fragment.
        return doc.toString();
    }

}
