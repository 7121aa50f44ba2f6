/*
 * Hosts the web-based certificate exam in a WebView and links the page to native code. initView
 * loads the exam center page for the logged-in user, keeps navigation inside the WebView only for
 * https pages on the exam host, and exposes this activity to page script under the name "zzzj".
 * Page script calls wxOrAliPay to pay: the order is posted to the server, and the reply drives
 * either a WeChat Pay request or an Alipay task on a worker thread, whose result returns through
 * mPayHandler. onNewIntent also calls the page's paySuccess() when the intent carries flag
 * "success". Gallery picks started by ExamChromeClient finish in onActivityResult, and the back
 * key is steered by the current page title.
 */
package com.melletro.app.penetratingjudgment.module.certification.exam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AlipayBean;
import com.melletro.app.penetratingjudgment.model.entity.WXZFBean;
import com.melletro.app.penetratingjudgment.module.certification.certpost.CertPosterActivity;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.UploadUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.zf.PayResult;

import java.io.File;
import java.util.Map;

public class CertExamActivity extends BaseActivity {
    private static final String TAG = "CertExamActivity";
    /**
     * Created in the field initializer so it exists before initView installs it; it also holds the
     * pending file callback that onActivityResult answers.
     */
    private ExamChromeClient examChromeClient = new ExamChromeClient(this);
    @BindView(R.id.wb_cert_exam)
    WebView wbCertExam;
    @BindView(R.id.pb_cert_exam_loading)
    ProgressBar pbCertExam;

    private IWXAPI wxApi;
    private File file;
    private String mAliPayResult;
    /**
     * Built on the thread that creates the activity, so the Alipay result sent from the worker
     * thread in callAliPay is handled here, where touching the WebView and showing toasts is
     * allowed. Only messages with what == 1 are handled, and only result status "9000" counts as
     * success.
     */
    private Handler mPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                PayResult payResult = null;
                try {
                    // msg.obj carries the result map returned by payV2 in callAliPay.
                    payResult = new PayResult((Map<String, String>)msg.obj);
                }catch (Exception e){
                    Log.w("payment handle", "handleMessage: ",e );
                }
                if(TextUtils.equals(payResult.getResultStatus(), "9000")){
                    ToastUtil.showShort(CertExamActivity.this,"支付成功");
                    // Tells the page the payment went through; the page must define paySuccess()
                    // for this to have any effect.
                    wbCertExam.loadUrl("javascript:paySuccess() ");
                }else{
                    ToastUtil.showShort(CertExamActivity.this,"支付失败");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cert_exam;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        WebView.setWebContentsDebuggingEnabled(true);
        SharedPreferences preferences = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        int id = preferences.getInt("id", 0);
        // The user id from LoginUtil is appended as the userid query parameter, so the exam center
        // opens for the current user.
        wbCertExam.loadUrl("https://sharer.certhub.example/examination/exam_center/index.html?userid=".concat(LoginUtil.getInstance().getUserId(this)));
        WebSettings certExamSet = wbCertExam.getSettings();
        wbCertExam.setHorizontalScrollBarEnabled(false);//水平不显示
        wbCertExam.getSettings().setAllowUniversalAccessFromFileURLs(false);
        wbCertExam.getSettings().setAllowFileAccessFromFileURLs(false);
        wbCertExam.getSettings().setAllowFileAccess(true);
        //设置可以使用localStorage即本地存储
        wbCertExam.getSettings().setDomStorageEnabled(true);
        //设置本地缓存即离线加载
        wbCertExam.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        //获取应用缓存的绝对路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        //设置Application Caches缓存目录
        wbCertExam.getSettings().setAppCachePath(appCachePath);
        wbCertExam.getSettings().setAllowFileAccess(true);//允许访问文件
        wbCertExam.getSettings().setAppCacheEnabled(true);//允许缓存

        wbCertExam.getSettings().setBlockNetworkImage(false);//不阻塞网络图片加载
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许 HTTPS 页面加载 HTTP 资源
            certExamSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        wbCertExam.getSettings().setJavaScriptEnabled(true);
        wbCertExam.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Methods marked @JavascriptInterface on this activity become callable from page script as
        // zzzj.methodName; shouldOverrideUrlLoading keeps pages from other hosts out of this
        // WebView.
        wbCertExam.addJavascriptInterface(this, "zzzj");
        wbCertExam.setWebChromeClient(examChromeClient);
        wbCertExam.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only exam pages, over https, run beside the "zzzj" bridge. Any other link goes to
                // an outside app, and if no app can handle it, the link is only logged.
                if (!isExamPageUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no activity for " + url);
                    }
                    return true;
                }
                // Before Android O the WebView is told to load the URL itself and the event is
                // consumed; from O on, returning false lets the WebView continue the navigation on
                // its own.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar stays visible from page start until onPageFinished hides it.
                pbCertExam.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbCertExam.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True only for https URLs on the exam host, both compared case-insensitively. For example, an
     * http link to the same host returns false, and a URL with no scheme or host gives null parts,
     * which equalsIgnoreCase rejects.
     */
    private boolean isExamPageUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "sharer.certhub.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Answers file inputs on the page by opening the image gallery; the page's callback is kept
     * until onActivityResult hands back the chosen file.
     */
    class ExamChromeClient extends WebChromeClient {
        private Activity mContext;
        private ValueCallback<Uri[]> mFilePathCallbacks;

        private ExamChromeClient(Activity mContext) {
            this.mContext = mContext;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {
            // Stored so onActivityResult can answer it; request code 1 ties the gallery result
            // back to this chooser.
            mFilePathCallbacks = filePathCallbacks;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            mContext.startActivityForResult(intent, 1);
            return true;
        }
    }

    /**
     * Called by page script. payType is parsed as an int: 0 posts a WeChat order with body,
     * total_fee and a fixed IP field, and 1 posts an Alipay order with subject and total_amount.
     * Any other number does nothing, and a non-numeric payType throws NumberFormatException.
     */
    @JavascriptInterface
    public void wxOrAliPay(String payType, String name, String id, String fee) {
        ArrayMap<String, String> params = new ArrayMap<>();
        switch (Integer.parseInt(payType)) {
            case 0:
                params.clear();
                params.put("body", name);
                params.put("out_trade_no", id);
                params.put("total_fee", fee);
                params.put("spbill_create_ip", "0.0.0.0");
                callWxPay(params);
                break;
            case 1:
                params.clear();
                params.put("subject", name);
                params.put("out_trade_no", id);
                params.put("total_amount", fee);
                callAliPay(params);
                break;
        }
    }

    /**
     * Lets the page close the exam screen.
     */
    @JavascriptInterface
    public void clickBackBtn() {
        finish();
    }

    /**
     * Opens CertPosterActivity with the page's values packed into a Bundle: paramTwo goes to
     * certpostfee, paramThree to avatar, paramFour to certpostname and paramFive to certposttype.
     */
    @JavascriptInterface
    public void pushExamWebVC(String paramTwo, String paramThree, String url, String paramFour, int paramFive, String register_url, String share_main_title, String share_sub_title, String share_img) {
        Bundle bundle = new Bundle();
        bundle.putString("certpostname", paramFour);
        bundle.putInt("certposttype", paramFive);
        bundle.putString("certpostfee", paramTwo);
        bundle.putString("url", url);
        bundle.putString("avatar", paramThree);
        bundle.putString("poster_url_h5", register_url);
        bundle.putString("share_main_title", share_main_title);
        bundle.putString("share_sub_title",share_sub_title);
        bundle.putString("share_img", share_img);
        IntentUtils.getIntents().Intent(CertExamActivity.this, CertPosterActivity.class, bundle);
    }

    /**
     * Runs when the activity is relaunched with a new intent. A "flag" extra of "success" makes
     * the page run paySuccess(), as the Alipay path does in mPayHandler; a missing flag is
     * harmless because the literal is on the left of equals.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String string = intent.getStringExtra("flag");
        if ("success".equals(string)) {
            wbCertExam.loadUrl("javascript:paySuccess()");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick from ExamChromeClient. The page's callback is
        // answered with the chosen file, or with null when no data came back, so the file input is
        // not left waiting.
        if (requestCode == 1) {
            if (null != data && null != examChromeClient.mFilePathCallbacks) {
                // UploadUtil turns the gallery's content URI into a filesystem path, which is
                // handed back to the page as a file URI.
                file = new File(UploadUtil.getRealPathFromUri(this, data.getData()));
                examChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            } else if (null != examChromeClient.mFilePathCallbacks) {
                examChromeClient.mFilePathCallbacks.onReceiveValue(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears and destroys the WebView before the superclass teardown, and nulls the field so
        // later calls see no WebView.
        if (wbCertExam != null) {
            wbCertExam.clearHistory();
            wbCertExam.removeAllViews();
            wbCertExam.destroy();
            wbCertExam = null;
        }
        super.onDestroy();
    }

    /**
     * Posts the order, takes the signed order string from the reply's data.data and runs
     * PayTask.payV2 on a new thread, because it blocks while the payment screen is open. The
     * result map is then sent to mPayHandler as message 1.
     */
    private void callAliPay(ArrayMap<String, String> params) {
        OkHttpUtils.getInstance().post("https://api.certhub.example//api/v1/alipay", params, new HttpCallback<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean response) {
                mAliPayResult = response.getData().getData();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CertExamActivity.this);
                        Map<String, String> result = alipay.payV2(mAliPayResult, true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mPayHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(CertExamActivity.this, errorMsg);
            }
        });
    }

    /**
     * Creates the WeChat API object, posts the order, then builds a PayReq from the signed fields
     * in the server's reply. packageValue is the fixed "Sign=WXPay" and extData is set to
     * "certificate".
     */
    private void callWxPay(ArrayMap<String, String> params) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        OkHttpUtils.getInstance().post("https://api.certhub.example//api/v1/wxpay2", params, new HttpCallback<WXZFBean>() {
            @Override
            public void onSuccess(WXZFBean response) {
                WXZFBean.DataBean data = response.getData();
                PayReq req = new PayReq();
                req.appId = data.getAppid();
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.packageValue = "Sign=WXPay";
                req.sign = data.getSign();
                req.extData = "certificate";
                wxApi.sendReq(req);
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtil.showShort(CertExamActivity.this, errorMsg);
            }
        });
    }

    /**
     * When the WebView has history, the current page title decides what the back key does. The
     * exam center title closes the activity, the in-exam title asks the page to run backHome()
     * instead of leaving, and any other title reloads the first history entry. Each of these three
     * consumes the key.
     */
    @Override
    @JavascriptInterface
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wbCertExam.canGoBack()) {
            WebBackForwardList mWebBackForwardList = wbCertExam.copyBackForwardList();
            if (mWebBackForwardList.getSize() > 0) {
                WebHistoryItem currentItem = mWebBackForwardList.getCurrentItem();
                if (currentItem.getTitle().equals("证书考试中心")) {
                    finish();
                } else if (currentItem.getTitle().equals("正在考试")) {
                    wbCertExam.loadUrl("javascript:backHome()");
                } else {
                    // Index 0 is the oldest history entry, normally the exam center page loaded in
                    // initView, so back returns there in one step.
                    wbCertExam.loadUrl(mWebBackForwardList.getItemAtIndex(0).getUrl());
                }
                return true;
            } else {
                wbCertExam.goBack();
            }
        }
        // With no WebView history, or for any other key, the default handling applies.
        return super.onKeyDown(keyCode, event);
    }
}
