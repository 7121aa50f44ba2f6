/*
 * Shows a completion screen with a finish button and a share link. initView reads the extras and
 * the saved out_trade_no from the "user" preferences, and decodes one QR-code bitmap up front.
 * Each tap on the share link builds a fresh full-screen popup. Its two share entries pass that
 * same bitmap to WxShareAndLoginUtils.WxBitmapShare and then close the popup. onDestroy dismisses
 * a popup that is still open and recycles the bitmap, so the bitmap field is shared by initView,
 * the popup handlers and teardown.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.wxapi.WxShareAndLoginUtils;

public class SuccessfulActivity extends BaseActivity {


    @BindView(R.id.successful_iv)
    ImageView successfulIv;
    @BindView(R.id.successful_tv)
    TextView successfulTv;
    @BindView(R.id.successful_btn)
    Button successfulBtn;
    @BindView(R.id.successful_tv_fx)
    TextView successfulTvFx;
    private int cityId;
    private View popupView;
    /**
     * Replaced on every share tap, so only the latest popup is reachable here; that is the one
     * onDestroy checks and dismisses.
     */
    private PopupWindow pw;
    /**
     * Decoded once in initView; the share handlers skip sharing while it is null, and onDestroy
     * recycles it.
     */
    private Bitmap bitmapImageviewQ;
    private String out_trade_no;
    /**
     * Nothing in this class assigns zfb or wxpay, so the log in initView prints their default 0.
     */
    private int zfb;
    private int wxpay;
    private SharedPreferences mSharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful;
    }

    @Override
    protected void initView() {
        //得到传递过来的信息
        getIntent().getExtras().getString("content_fx");
        // getExtras() must return a bundle, so the activity has to be started with extras; a
        // missing cityId falls back to 0.
        cityId = getIntent().getExtras().getInt("cityId",0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_4444 stores 2 bytes per pixel instead of the default 4, which halves the decoded
        // bitmap's memory at the cost of colour depth.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        bitmapImageviewQ = BitmapFactory.decodeResource(getResources(), R.mipmap.active_qrcode,options);
        //分享
        successfulTvFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                popupView = getLayoutInflater().inflate(R.layout.share_popup, null);
                // Because both dimensions are MATCH_PARENT, the popup covers the screen and its
                // translucent black background dims the whole activity behind it.
                pw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
                // Focusable lets the popup take key events, so the back key closes it.
                pw.setFocusable(true);
                //设置popupwindow出来的位置在底部
                pw.showAtLocation(successfulBtn, Gravity.BOTTOM, 0, 0);
                View sharer_poster = popupView.findViewById(R.id.sharer_poster);
                // The poster entry is hidden, leaving only the two share entries and cancel.
                sharer_poster.setVisibility(View.GONE);
                View sharer_wx = popupView.findViewById(R.id.sharer_wx);
                sharer_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If decoding failed, the tap does nothing and the popup stays open; this
                        // handler differs from the next one only in passing 0 instead of 1.
                        if (bitmapImageviewQ != null) {
                            WxShareAndLoginUtils.WxBitmapShare(bitmapImageviewQ, 0);
                            pw.dismiss();
                        }
                    }
                });
                View sharer_moments = popupView.findViewById(R.id.sharer_moments);
                sharer_moments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bitmapImageviewQ != null) {
                            WxShareAndLoginUtils.WxBitmapShare(bitmapImageviewQ, 1);
                            pw.dismiss();
                        }
                    }
                });
                View sharer_cancel = popupView.findViewById(R.id.sharer_cancel);
                sharer_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                    }
                });
            }
        });
        mSharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        out_trade_no = mSharedPreferences.getString("out_trade_no", "");
        Log.i("out_tr3ade_no", "zfb"+zfb+"wxpay"+wxpay+"out_trade_no"+out_trade_no);

    }

    /**
     * 取得缩放的尺寸
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth,
                                    int reqHeight) {
        // 源图片的高度和宽度
        int width = options.outWidth;
        int height = options.outHeight;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int inSampleSize = 1;
        // Doubles the factor while both half-dimensions still reach the request. For 1000x800 with
        // 200x200 requested, the halves are 500 and 400: factor 1 passes, factor 2 passes (250,
        // 200), and at factor 4 the width 125 falls short, so 4 is returned.
        while (halfWidth / inSampleSize >= reqWidth &&
                halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }


    @OnClick(R.id.successful_btn)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pw is only created on the first share tap, hence the null check before dismissing.
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
        if (!bitmapImageviewQ.isRecycled()) {
            bitmapImageviewQ.recycle();
            bitmapImageviewQ = null;
            System.gc();
        }
    }

}
