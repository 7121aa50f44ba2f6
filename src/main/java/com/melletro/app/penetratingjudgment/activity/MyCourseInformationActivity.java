/*
 * Shows one course's study page: title, lecturer, a rich-text description in a WebView, the first
 * PPT image, and a price button that leads to ordering. initView reads classID and price from the
 * intent extras and calls getDatas, which starts a presenter for that class. The result comes back
 * through setResult, which fills the views and stores the data the price button needs later. The
 * price button checks the stored token and sends the user to login when it is empty. Any JZ video
 * is released in onPause, and the details are requested again in onRestart.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ClassDetailsBean;
import com.melletro.app.penetratingjudgment.model.entity.HallClassificationBean;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.presenter.ClassDetailsPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.ClassDetailsContract;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyCourseInformationActivity extends BaseActivity implements ClassDetailsContract.View {

    private static final String TAG = "MyCourseInformationActi";
    @BindView(R.id.videoplayer)
    ImageView mycourseJc;
    @BindView(R.id.mycourse_title)
    TextView mycourseTitle;
    @BindView(R.id.suo_img)
    ImageView suo;
    @BindView(R.id.mycourse_name)
    TextView mycourseName;
    @BindView(R.id.mycourse_address)
    WebViewNoScroll courseWv;
    @BindView(R.id.home_load)
    TextView homeLoad;
    @BindView(R.id.ppt_price)
    TextView priceid;
    @BindView(R.id.ppt_imgid)
    ImageView pptimg;
    /**
     * Set by setResult and null until the first result arrives; while it is null, a logged-in tap
     * on the price does nothing.
     */
    private ClassDetailsBean.DataBean data;
    private HallClassificationBean.DataBean bean;
    private View inflate;
    private String token;
    private String classID;
    private ClassDetailsContract.Presenter presenter;
    private SharedPreferences user;
    private boolean isHaveComment = false;
    private String JC;
    private List<String> list;
    /**
     * Fixed-size list from splitting getPpts; list holds a modifiable copy of it.
     */
    private List<String> listppt;
    private List<HallFLBean.DataBean> mDatas;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course_information;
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
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        // getExtras() is dereferenced directly, so the activity must be started with extras that
        // hold classID and price; starting it without extras throws here.
        classID = getIntent().getExtras().getString("classID");
        String course_id = getIntent().getExtras().getString("course_id");
        getDatas(classID);
        /**
         * 购买课程跳转
         * */
        final String price = getIntent().getExtras().getString("price");
        // For a price extra of "99" the label reads "99元/套", and the same raw string is forwarded
        // to the order screen.
        priceid.setText(price + "元/套");
        priceid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time, so after logging in and returning, the next tap
                // goes to ordering without this screen being recreated.
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    Bundle bundle = new Bundle();
                    if (data != null) {
                        String avatar = data.getAvatar();
                        String name = data.getName();
                        String lecturer = data.getLecturer();
                        bundle.putString("avatar", avatar);
                        bundle.putString("name", name);
                        bundle.putString("lecturer", lecturer);
                        bundle.putString("courseid", getIntent().getExtras().getString("courseid"));
                        bundle.putString("position", "");
                        bundle.putString("price", price);
                        bundle.putString("moduletype", "1");
                        bundle.putString("classid", "");
                        bundle.putString("yearpayid", "");
                        // The empty position, classid and yearpayid and the fixed moduletype "1"
                        // travel in the bundle together with the course fields taken from data.
                        IntentUtils.getIntents().Intent(MyCourseInformationActivity.this, ConfirmOrderActivity.class, bundle);
                    }
                } else {
                    ToastUtil.showShort(App.appContext, "请先登录");
                    IntentUtils.getIntents().Intent(MyCourseInformationActivity.this, LoginActivity.class, null);
                }
            }
        });
        // Tapping the lock image only shows the purchase prompt.
        suo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MyCourseInformationActivity.this, "购买之后才能观看哦", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * start() runs on the presenter field, which is assigned only through setPresenter, so that
     * field must hold a presenter by the time this line runs.
     */
    private void getDatas(String s) {
        ClassDetailsPresenter classDetailsPresenter = new ClassDetailsPresenter(this, s);
        presenter.start();
    }

    @Override
    public void setPresenter(ClassDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setResult(ClassDetailsBean classDetailsBean) {
        data = classDetailsBean.getData();
        /**
         * 视频加载
         * */
        Glide.with(this).load(R.mipmap.jcimg).into(mycourseJc);
        mycourseTitle.setText(data.getName());
        mycourseName.setText(data.getLecturer());
        /**
         *富文本
         * */
        String content = data.getContent();
        // Null or empty content leaves the WebView as it was, including its settings.
        if (!TextUtils.isEmpty(content)) {
            // With a null base URL, relative links in the HTML have no host to resolve against.
            courseWv.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            courseWv.getSettings().setUseWideViewPort(true);
            courseWv.getSettings().setLoadWithOverviewMode(true);
            WebSettings settings = courseWv.getSettings();
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            // Text is drawn at 260% of normal size, on top of the wide-viewport and overview
            // settings above.
            settings.setTextZoom(260);
            settings.setDisplayZoomControls(false);

            courseWv.setHorizontalScrollBarEnabled(false);
            courseWv.setVerticalScrollBarEnabled(false);
        }
        /*
        * ppt图片地址
        * */
        listppt = Arrays.asList(data.getPpts().split("\\#@"));
        // The PPT URLs are joined by "#@", and the regex matches those two characters literally.
        // For example, "a.jpg#@b.jpg" splits into two entries, and only "a.jpg" is loaded into
        // pptimg. split always returns at least one element, so get(0) exists.
        list = new ArrayList<String>();
        list.addAll(listppt);
        Glide.with(this).load(list.get(0)).into(pptimg);
        if (data != null) {
            isHaveComment = true;
            // Both branches inflate a fresh item_leaving_message view on every result; inflating
            // with a null parent leaves it detached from any layout.
            if (inflate == null) {
                inflate = LayoutInflater.from(App.appContext).inflate(R.layout.item_leaving_message, null);
            } else {
                inflate = LayoutInflater.from(App.appContext).inflate(R.layout.item_leaving_message, null);
            }
            CircleImageView imageView = inflate.findViewById(R.id.item_mycourse_iv);
            final TextView name = inflate.findViewById(R.id.item_mycourse_name);
            TextView vip = inflate.findViewById(R.id.item_mycourse_vip);
            TextView content1 = inflate.findViewById(R.id.item_mycourse_content);
            TextView time = inflate.findViewById(R.id.item_mycourse_time);
            TextView order = inflate.findViewById(R.id.item_mycourse_order);
            //人名字
            name.setText(data.getName());
            vip.setText(data.getName());
            content1.setText(data.getContent());
            // update_time is parsed as a long before formatting, and a value that is not numeric
            // throws NumberFormatException.
            time.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(data.getUpdate_time())));
            order.setText("");
        } else {
            isHaveComment = false;
        }
    }

    /**
     * 过滤富文本中标签方法
     */
    private String getNewContent(String htmltext) {
        // Jsoup wraps the fragment in html, head and body, and the full document is returned.
        // Every img gets width="100%" and height="auto". Every p gets those two plus text-align
        // and font-size, written as HTML attributes rather than CSS. For example, <img
        // src="x.png"> becomes <img src="x.png" width="100%" height="auto">.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        Elements elements2 = doc.getElementsByTag("p");

        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        for (Element element : elements2) {
            element.attr("width", "100%").attr("height", "auto").attr("text-align", "center").attr("font-size", "40px");
        }
        return doc.toString();
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayerStandard.backPress() reports that it handled the press, the activity
        // is not closed.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any JZ video whenever the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen, such as login or ordering, requests the details again
        // for the same classID, which runs setResult again.
        getDatas(classID);
    }
}
