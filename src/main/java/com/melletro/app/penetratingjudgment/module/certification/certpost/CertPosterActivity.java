/*
 * Shows a certification poster page in a WebView and lets the user sign up for it, browse its
 * courses or share it. initView reads every input from the launching intent's extras, asks the
 * presenter whether the stored user has bought this certification type, then loads the poster URL
 * and wires the title bar and course-list button. The presenter answers through success or error.
 * success saves the certification details to the "certlistfee" preferences and picks the apply
 * button's behaviour from the checkbuy flag. onRestart repeats the same query with the maps built
 * in initView, so initView must have run first. The title bar's share action opens a panel whose
 * buttons all send the link built by getUMSharerMedia.
 */
package com.melletro.app.penetratingjudgment.module.certification.certpost;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.models.bean.CheckCertificationBuy_Bean;
import com.melletro.app.penetratingjudgment.models.nets.Contract;
import com.melletro.app.penetratingjudgment.models.persenter.PresenterImpl;
import com.melletro.app.penetratingjudgment.module.certification.CertCourseListActivity;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleShareXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SharerPanel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements Contract.View so that the presenter created in initView can deliver the
 * purchase-check reply to success or error.
 */
public class CertPosterActivity extends BaseActivity implements Contract.View {
    private static final String TAG = "aaa";
    @BindView(R.id.tv_home_cert_price)
    TextView mTvHomeCertPrice;
    @BindView(R.id.tv_home_cert_apply)
    TextView mTvHomeCertApply;
    @BindView(R.id.tv_home_cert_list)
    TextView mTvHomeCertList;
    @BindView(R.id.wb_cert_poster)
    WebView webView;

    private String certpostname;
    /**
     * Both maps are built once in initView and reused unchanged by onRestart, so each re-check
     * sends the same user id and type.
     */
    private Map<String, Object> headmap;
    private Map<String, Object> map;

    private PresenterImpl presenter;
    private String url;
    private String certpostfee;
    /**
     * Purchase flag from the last server reply, where 1 means already bought; it stays 0 until
     * success runs, and it is also passed on to the course list.
     */
    private int checkbuy;
    private String certype;
    private String avatar;
    private int certposttype;
    private int fee;
    private CheckCertificationBuy_Bean.DataBean dataBean;

    private String my_invite_code;
    private String share_main_title;
    private String share_sub_title;
    private String share_img;
    private String poster_url_h5;
    /**
     * A new panel is created each time initSharerPanel runs.
     */
    private SharerPanel pw;
    private String share_img1;
    private String share_sub_title1;
    private String poster_url_h51;


    /////////////////////////////////////////////////////////////////////////////
    // 重写
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_poster;
    }

    @Override
    protected void initView() {
        // Every value comes from getIntent().getExtras(), so the activity needs a Bundle with
        // these keys; getString gives null for a missing key.
        certposttype = getIntent().getExtras().getInt("certposttype");
        certposttype = getIntent().getExtras().getInt("certposttype");

        certpostname = getIntent().getExtras().getString("certpostname");

        poster_url_h5 = getIntent().getExtras().getString("poster_url_h5");

        my_invite_code = getIntent().getExtras().getString("my_invite_code");
        share_main_title = getIntent().getExtras().getString("share_main_title");
        share_sub_title = getIntent().getExtras().getString("share_sub_title");
        share_img = getIntent().getExtras().getString("share_img");

        poster_url_h51 = getIntent().getExtras().getString("poster_url_h5");
        share_sub_title1 = getIntent().getExtras().getString("share_sub_title");
        share_img1 = getIntent().getExtras().getString("share_img");

        presenter = new PresenterImpl(this);
        // The user id comes from the "user" preferences and falls back to 0 when none is stored;
        // that 0 is still sent as userid.
        SharedPreferences user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        int userId = user.getInt("id", 0);

        headmap = new HashMap<>();

        map = new HashMap<>();
        map.put("userid", userId);
        map.put("certype", certposttype);
        // The reply is delivered to this view's success or error; until success runs, the apply
        // button has no click listener from this class.
        presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);

        // onImage closes the screen, while onSharer opens the share panel only after the login
        // check passes.
        new TitleShareXML(CertPosterActivity.this, certpostname)
                .setSharerListener(new TitleShareXML.SharerListener() {
                    @Override
                    public void onImage() {
                        finish();
                    }

                    @Override
                    public void onSharer() {
                        if (!LoginUtil.getInstance().checkLoginStatus(CertPosterActivity.this)) {
                            return;
                        }
                        initSharerPanel();
                    }
                });
        // certpostfee must be a numeric string, because Double.parseDouble on the next line throws
        // otherwise.
        certpostfee = getIntent().getExtras().getString("certpostfee");

        // Takes sixty percent of the fee, and the int cast truncates toward zero: a fee of "99"
        // gives 59.4, stored as 59.
        fee = (int) (Double.parseDouble(certpostfee) * 0.6);
        url = getIntent().getExtras().getString("url");
        avatar = getIntent().getExtras().getString("avatar");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);          //不支持缩放
        webView.getSettings().setBuiltInZoomControls(false);  //隐藏原生的缩放控件

        /**webview滚动设置开始**/
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        /**webview滚动设置结束**/
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webView.loadUrl(url);
        Log.d(TAG, "initView: " + url);
        // Types 1 and 3 get the first level label, and types 2 and 4 get the second.
        if (certposttype == 1 || certposttype==3) {
            certype = "初级";
        } else if (certposttype==2||certposttype==4) {
            certype = "中级";
        }

        // Example: a fee of "200" and type 2 display "200真知币/中级".
        mTvHomeCertPrice.setText(certpostfee.concat("真知币/").concat(certype));
        mTvHomeCertList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the current state to the course list, including checkbuy as last
                // received, which is 0 if the button is clicked before success runs; the fee goes
                // under both certpostfee and price.
                Bundle bundle = new Bundle();
                bundle.putString("certpostname", getIntent().getExtras().getString("certpostname"));
                bundle.putInt("certposttype", certposttype);
                bundle.putString("certpostfee", certpostfee);
                bundle.putString("url", url);
                bundle.putString("str", "2");
                bundle.putString("avatar", getIntent().getExtras().getString("avatar"));
                bundle.putInt("checkbuy", checkbuy);
                bundle.putString("price", certpostfee);
                IntentUtils.getIntents().Intent(CertPosterActivity.this, CertCourseListActivity.class, bundle);
            }
        });
    }

    @Override
    public void success(Object data) {
        // Replies of any other type are ignored.
        if (data instanceof CheckCertificationBuy_Bean) {
            checkbuy = ((CheckCertificationBuy_Bean) data).getData().getCheckbuy();
            // Writes the name, fee, avatar and type to the "certlistfee" preferences on every
            // reply, whatever checkbuy is; commit writes synchronously.
            SharedPreferences certlistfee = CertPosterActivity.this.getSharedPreferences("certlistfee", MODE_PRIVATE);
            SharedPreferences.Editor edit = certlistfee.edit();
            edit.putString("certpostname", certpostname);
            edit.putString("certlistfee", certpostfee);
            edit.putString("avatar", avatar);
            edit.putInt("certposttype", certposttype);
            edit.commit();

            // A checkbuy of 1 turns the button into a signed-up notice; any other value keeps its
            // text and makes it open order confirmation after a login check.
            if (checkbuy == 1) {
                mTvHomeCertApply.setText("已报名");
                mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginUtil.getInstance().checkLoginStatus(CertPosterActivity.this)) {
                            return;
                        }
                        ToastUtil.showShort(CertPosterActivity.this, "已报名");
                    }
                });
            } else {
                // This is the same preferences file as above, and 5 is stored under "no" only in
                // the not-bought branch.
                SharedPreferences no = CertPosterActivity.this.getSharedPreferences("certlistfee", MODE_PRIVATE);
                SharedPreferences.Editor edit1 = no.edit();
                edit1.putInt("no", 5);
                edit1.commit();
                mTvHomeCertApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!LoginUtil.getInstance().checkLoginStatus(CertPosterActivity.this)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("name", getIntent().getExtras().getString("certpostname"));
                        bundle.putString("position", "");
                        bundle.putString("price", certpostfee);
                        bundle.putString("lecturer", "");
                        bundle.putString("courseid", "");
                        bundle.putString("avatar", avatar);
                        bundle.putString("classid", "");
                        // moduletype is the certification type plus 4, so type 2 is sent as "6".
                        bundle.putString("moduletype", String.valueOf(certposttype+4));
                        bundle.putString("yearpayid", "");
                        bundle.putString("id", "1");
                        IntentUtils.getIntents().Intent(CertPosterActivity.this, ConfirmOrderActivity.class, bundle);
                    }
                });


            }


        }
    }

    @Override
    public void error(String message) {
        // A failure only shows the message, and checkbuy and the apply button keep their previous
        // state.
        ToastUtil.showShort(CertPosterActivity.this, message);
    }

    /////////////////////////////////////////////////////////////////////////////
    // 生命周期
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks the purchase each time the user comes back, so a purchase made on another
        // screen shows on the button; this relies on the presenter and maps from initView.
        presenter.get("/api/v2/checkCertificationBuy", headmap, map, CheckCertificationBuy_Bean.class);
    }

    /////////////////////////////////////////////////////////////////////////////
    // 分享模块
    /////////////////////////////////////////////////////////////////////////////

    private void initSharerPanel() {
        // The listener is attached after showPanel, and each handled button dismisses the panel
        // once its action has run.
        pw = new SharerPanel(this, null);
        pw.setShowSaveBtn(false);
        pw.setCopyLinkVisibility(View.VISIBLE);

        pw.showPanel();

        pw.setOnSharerBtnClickListener(new SharerPanel.OnSharerBtnClickListener() {
            @Override
            public void onSharerClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_sharer_wx:
                        callWxLinkShare();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_moments:
                        callWxLinkShareCircle();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_weibo:
                        callSharerWeibo();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_qq:
                        callSharerQQ();
                        pw.dismiss();
                        break;
                    case R.id.btn_sharer_copy_link:
                        // The copy-link button copies the same URL that the share buttons send.
                        pw.copyShareLink(getUMSharerMedia().toUrl());
                        pw.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each of the four share methods sends the UMWeb from getUMSharerMedia and differs only in the
     * target platform.
     */
    private void callWxLinkShare() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callWxLinkShareCircle() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerQQ() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(getUMSharerMedia())
                .share();
    }

    private void callSharerWeibo() {
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.SINA)
                .withMedia(getUMSharerMedia())
                .share();
    }

    /**
     * Rebuilds the link on every call from the intent values, so copy and share always match; the
     * title, subtitle and image also become the card's title, description and thumbnail.
     */
    private UMWeb getUMSharerMedia() {

        // Values are URL-encoded before they are appended. For example, code "ab", fee "100" and
        // type 1 start the query as "parentcode=ab&money=100&type=1".
        String query = "parentcode=" + encodeParam(my_invite_code) +
                "&money=" + encodeParam(certpostfee) +
                "&type=" + certposttype +
                "&order_img=" + encodeParam(avatar) +
                "&poster_url_h5=" + encodeParam(poster_url_h5) +
                "&share_main_title=" + encodeParam(share_main_title) +
                "&share_sub_title=" + encodeParam(share_sub_title) +
                "&share_img=" + encodeParam(share_img);
        // share_img is used unencoded as the thumbnail URL, while its copy in the query is
        // encoded.
        UMImage thumb = new UMImage(this, share_img); //网络图片

        // poster_url_h5 is used as-is as the base, and "?" is always appended before the query.
        UMWeb web = new UMWeb(poster_url_h5 + "?" + query);
        web.setTitle(share_main_title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(share_sub_title);//描述
        return web;
    }

    /**
     * String.valueOf turns a null extra into the text "null" before encoding; if UTF-8 were
     * unsupported, the value would be returned unencoded.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }




}
