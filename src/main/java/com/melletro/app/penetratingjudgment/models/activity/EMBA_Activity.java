/*
 * Shows an EMBA course page: it reads the signed-in user's data from the "user" preferences and
 * the course details from the launching intent, loads the course page into a WebView, and shows
 * the sale and struck-through original prices. A presenter query asks whether this user has
 * already enrolled. The query runs once in initView and again on every onRestart, and its answer
 * arrives in success or error. success then sets the pay button's label and click action: a toast
 * if already enrolled, otherwise a login check and a jump to ConfirmOrderActivity. The title bar's
 * share button opens a SharerPanel, and every share target uses the link built by
 * getUMSharerMedia.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.EMBA_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class EMBA_Activity extends BaseActivity implements Contract.View {


    private static final String TAG = "EMBA_Activity";
    @BindView(R.id.return_iv)
    ImageView mReturnIv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title_ib_sharer)
    ImageButton mTitleIbSharer;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.pay)
    TextView mPay;
    @BindView(R.id.l)
    LinearLayout mL;
    @BindView(R.id.pricea)
    TextView mPricea;
    private int course_id;
    private PresenterImpl presenter;
    /**
     * Query parameters (userid, bannerid) and an empty header map for the enrollment check; both
     * are built once in initView and reused unchanged by onRestart, so they must exist before the
     * activity can restart.
     */
    private HashMap<String, Object> map;
    private HashMap<String, Object> headmap;
    private String avatar;
    private String name;
    private int userid;
    private String link_url;
    private String share_img1;
    private String share_main_title;
    private String share_sub_title;
    private String pic_url;
    private String order_img;
    private String to_id;
    private String ori_price;
    private String sale_price;
    private String my_invite_code;
    SharedPreferences user;
    MMKV mmkv;

    /**
     * Wires the title bar: the share callback opens the share panel only for a logged-in user, and
     * the image callback closes the activity.
     */
    private void Title() {
        new TitleShareXML(this, to_id).setSharerListener(new TitleShareXML.SharerListener() {
            @Override
            public void onSharer() {
                if (!LoginUtil.getInstance().checkLoginStatus(EMBA_Activity.this)) {
                    return;
                }
                initSharerPanel();
            }

            @Override
            public void onImage() {
                EMBA_Activity.this.finish();

            }
        });
    }

    @Override
    protected void initView() {
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        MMKV.initialize(App.appContext);
        avatar = user.getString("avatar", "");
        name = user.getString("name", "");
        userid = user.getInt("id", 0);
        my_invite_code = user.getString("my_invite_code", "");
        // Every extra is read through getExtras(), so the activity must be started with an extras
        // bundle; without one these calls throw a NullPointerException.
        id = getIntent().getExtras().getInt("id", 0);
        course_id = getIntent().getExtras().getInt("course_id", 0);
        link_url = getIntent().getExtras().getString("link_url", "");
        share_img1 = getIntent().getExtras().getString("share_img", "");
        order_img = getIntent().getExtras().getString("order_img", "");
        to_id = getIntent().getExtras().getString("to_id", "");
        pic_url = getIntent().getExtras().getString("pic_url", "");
        ori_price = getIntent().getExtras().getString("ori_price", "");
        sale_price = getIntent().getExtras().getString("sale_price", "");
        yeadprice = getIntent().getExtras().getString("yeadprice", "");

        // Runs after to_id is read because TitleShareXML is built with it; the share titles read
        // below are only used later, when a share is clicked.
        Title();
        share_main_title =  getIntent().getExtras().getString("share_main_title", "");
        share_sub_title =  getIntent().getExtras().getString("share_sub_title", "");

        // For example, ori_price "1999" gives "原价1999元" ("original price 1999 yuan"), struck
        // through and coloured orange below.
        String s1 = "原价" + ori_price+"元";
        SpannableString spannableString = new SpannableString(s1);
        //设置中划线并加清除线样式
        spannableString.setSpan(new StrikethroughSpan(), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Copying the string keeps its strikethrough span, so the copy ends up both struck through
        // and orange.
        SpannableString builder = new SpannableString(spannableString);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 0, s1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Reads the same "sale_price" extra that is already stored in sale_price.
        String text1 = getIntent().getExtras().getString("sale_price", "");
        String s = text1 + "元";
        SpannableString spannablePrice = new SpannableString(s);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9900")), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPrice.setText(spannablePrice);
        mPricea.setText(builder);

        presenter = new PresenterImpl(this);
        headmap = new HashMap<>();
        map = new HashMap<>();
        map.put("userid", userid);
        map.put("bannerid", id);
        // Asks the server whether this user (userid) has enrolled in this banner item (id); the
        // answer comes back through success() or error().
        presenter.get("/api/v2/checkEMBAtrainingBuy", headmap, map, EMBA_Bean.class);

        Web();
    }

    /**
     * Configures the WebView for a fixed-scale, single-column page without scrollbars, with
     * JavaScript on, then loads the course link.
     */
    private void Web() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);//不支持放大缩小
        mWebView.setDrawingCacheEnabled(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setBuiltInZoomControls(false);//不支持缩放
        mWebView.getSettings().setUseWideViewPort(true);   //将图片调整到适合webView的大小
        mWebView.setVerticalScrollBarEnabled(false);  //隐藏滚动条
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
                                      @Override
                                      public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                          return false;//所有链接都在当前webView中加载
                                      }
                                  }
        );

        String s = link_url + "?phone=1";
        Log.d(TAG, "Web: "+s);
        mWebView.loadUrl(s);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emba_;
    }

    private static Bitmap bitmap;
    private int id;
    private String yeadprice;

    @OnClick({R.id.title_ib_sharer,  R.id.price, R.id.pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_ib_sharer:
                break;

            case R.id.price:
                break;
            case R.id.pay:

                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the enrollment check when the user comes back, for example from
        // ConfirmOrderActivity, so the pay button shows the new state.
        presenter.get("/api/v2/checkEMBAtrainingBuy", headmap, map, EMBA_Bean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof EMBA_Bean) {
            EMBA_Bean emba_bean = (EMBA_Bean) data;
            if (emba_bean != null) {
                // A checkbuy of 1 means the user is already enrolled; any other value offers
                // enrollment.
                if (emba_bean.getData().getCheckbuy() == 1) {
                    mPay.setText("已报名");
                    // setOnClickListener replaces the listener that the view binding put on mPay,
                    // so from here on pay clicks no longer reach onClick.
                    mPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToastUtil.showLong(EMBA_Activity.this, "已报名");
                        }
                    });
                } else {
                    mPay.setText("立即报名");
                    mPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!LoginUtil.getInstance().checkLoginStatus(EMBA_Activity.this)) {
                                return;
                            }
                            // Writes the "EMBA" flag with commit(), which saves it synchronously
                            // before the order screen starts.
                            SharedPreferences pref = getSharedPreferences("EMBA", MODE_PRIVATE);
                            SharedPreferences.Editor edit = pref.edit();
                            edit.putString("EMBA", "1");
                            edit.commit();
                            Bundle bundle = new Bundle();
                            // Order details for ConfirmOrderActivity: module type "13", the banner
                            // id as course id, the sale price, to_id as the name and pic_url as
                            // the image.
                            bundle.putString("moduletype", "13");
                            bundle.putString("yearpayid", "");
                            bundle.putString("courseid", String.valueOf(id));
                            bundle.putString("classid", "");
                            bundle.putString("price", sale_price);
                            bundle.putString("name", to_id);
                            bundle.putString("avatar", pic_url);
                            IntentUtils.getIntents().Intent(EMBA_Activity.this, ConfirmOrderActivity.class, bundle);

                        }
                    });
                }
            }

        }
    }


    @Override
    public void error(String data) {
        Log.d(TAG, "error: " + data);
        // Any request failure shows a generic "network error, please retry later" toast; the pay
        // button keeps whatever label and listener it had.
        ToastUtil.showLong(EMBA_Activity.this, "网络异常，请稍后重试");
    }

    private SharerPanel mPw;


    /**
     * Builds and shows a share panel without a save button but with a copy-link button; each
     * target button shares the same web link and then dismisses the panel.
     */
    private void initSharerPanel() {
        mPw = new SharerPanel(this, null);
        mPw.setShowSaveBtn(false);
        mPw.setCopyLinkVisibility(View.VISIBLE);
        mPw.showPanel();
        mPw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View viewById) {
                switch (viewById.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        mPw.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        mPw.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        mPw.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        mPw.dismiss();
                        break;

                    case R.id.btn_sharer_copy_link:
                        // Copies the full share URL, that is, link_url plus the encoded query
                        // built by getUMSharerMedia.
                        mPw.copyShareLink(getUMSharerMedia().toUrl());
                        mPw.dismiss();
                        break;


                }
            }
        });
    }

    private void callWxLinkShare() {
        shareAction(SHARE_MEDIA.WEIXIN);
    }

    private void callWxLinkShareCircle() {
        shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void callSharerQQ() {
        shareAction(SHARE_MEDIA.QQ);
    }

    private void callSharerWeibo() {
        shareAction(SHARE_MEDIA.SINA);
    }

    /**
     * Shares the web link from getUMSharerMedia to the platform given by the SHARE_MEDIA constant.
     */
    private void shareAction(SHARE_MEDIA shareMediaType) {
        new ShareAction(this)
                .setPlatform(shareMediaType)
                .withMedia(getUMSharerMedia())
                .share();
    }


    /**
     * Builds the share link as link_url followed by "?" and the order and user fields as query
     * parameters, each passed through enc; the title is to_id, the description is share_sub_title
     * and the thumbnail is pic_url.
     */
    private UMWeb getUMSharerMedia() {
        // courseid is an int, so it is appended without encoding.
        String s = "money=" + enc(sale_price) + "&ori_money=" + enc(ori_price) + "&order_img=" + enc(order_img) + "&order_name=" + enc(to_id) + "&user_head=" + enc(avatar) + "&user_name=" + enc(name) + "&share_main_title=" + enc(share_main_title) + "&share_sub_title=" + enc(share_sub_title) + "&share_img=" + enc(share_img1) + "&parentcode=" + enc(my_invite_code) + "&courseid=" + id;
        UMImage thumb = new UMImage(this, pic_url);
        UMWeb web = new UMWeb(link_url + "?" + s);
        web.setTitle(to_id);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share_sub_title);//描述
        return web;
    }

    /**
     * Percent-encodes a query value as UTF-8; null becomes an empty string.
     */
    private static String enc(String v) {
        if (v == null) {
            return "";
        }
        try {
            // URLEncoder form-encodes spaces as '+', so these are changed to %20, e.g. "EMBA
            // Class" gives "EMBA+Class" and then "EMBA%20Class".
            return URLEncoder.encode(v, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return v;
        }
    }


    private static Bitmap bm;


    /**
     * webView生成图片
     */

    Bitmap getViewBitmap(WebView webView) {
        // The bitmap is as tall as the whole scaled page, not just the visible part: content
        // height times the current scale.
        int bm_h = (int) (webView.getContentHeight() * webView.getScale());
        int bm_w = webView.getWidth();
        int view_h = webView.getHeight();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, which halves memory compared
        // with ARGB_8888 for long pages.
        bm = Bitmap.createBitmap(bm_w, bm_h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bm);
        // Draws the page one screen-height slice at a time, from the bottom up, scrolling to each
        // slice and clipping to it. Example: page 2500 px, view 1000 px gives slices at 1500–2500,
        // then 500–1500, then 0–1000 (the last overlaps, since 500 < 1000 resets to 0). The
        // WebView is left scrolled to the top.
        while (bm_h > 0) {
            if (bm_h < view_h) {
                bm_h = 0;
            } else {
                bm_h = bm_h - view_h;
            }
            canvas.save();
            canvas.clipRect(0, bm_h, bm_w, bm_h + view_h);
            webView.scrollTo(0, bm_h);
            webView.draw(canvas);
            canvas.restore();

        }
        return bm;
    }



}
