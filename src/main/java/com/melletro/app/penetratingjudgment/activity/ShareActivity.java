/*
 * Share screen that builds a 400x400 QR bitmap and keeps it hidden. The share button opens a
 * full-screen popup with chat, moments and cancel choices. The chat choice sends the QR bitmap and
 * then a link card, the moments choice sends only the link card, and both use the launcher icon as
 * the card thumbnail. Each choice closes the popup.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.ZXingUtils;
import com.melletro.app.penetratingjudgment.wxapi.WxShareAndLoginUtils;

public class ShareActivity extends BaseActivity {


    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.share_btn)
    Button shareBtn;
    /**
     * Made once in initView and reused as the image payload of the chat share.
     */
    private Bitmap bitmapImageviewQ;
    private View popupView;
    /**
     * A new popup view and window replace these fields on every tap of the share button.
     */
    private PopupWindow pw;

    @Override
    protected void initView() {

        //初始化头部
        new TitleXML(this, "分享", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        bitmapImageviewQ = ZXingUtils.createQRImage("真知灼见", 400, 400);
        shareIv.setImageBitmap(bitmapImageviewQ);
        // The QR image stays hidden on screen; it is used only as share content.
        shareIv.setVisibility(View.GONE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @OnClick(R.id.share_btn)
    public void onViewClicked() {

        // The thumbnail is decoded on each tap; if decoding returns null, both share choices do
        // nothing and the popup stays open.
        final Bitmap bmp = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_launcher_new);
        popupView = getLayoutInflater().inflate(R.layout.share_popup, null);
        pw = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A semi-transparent backdrop, together with focusable, lets the popup take key input such
        // as back.
        pw.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3C000000")));
        pw.setFocusable(true);
        LinearLayout posterLayout = popupView.findViewById(R.id.sharer_poster);
        // The poster container is emptied before showing, so the popup shows no poster content.
        posterLayout.removeAllViews();
        // The button only supplies the window to attach to; at full size with bottom gravity the
        // popup covers the whole screen.
        pw.showAtLocation(shareBtn, Gravity.BOTTOM, 0, 0);

        popupView.findViewById(R.id.sharer_wx).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bmp != null) {
                    // scene 0: WeChat chat session
                    WxShareAndLoginUtils.WxBitmapShare(bitmapImageviewQ, 0);

                    String url = "http://m.eqxiu.com/s/1ODlpmBq";
                    String title = "真知灼见介绍";
                    String Description = "真知灼见APP由北京大学90后优秀青年企业家、星河集团董事长王晓明联合北大、清华多位校友创办的垂直于金融领域知识付费平台。";

                    // The same link card is sent after the QR bitmap, so the chat gets two shares
                    // from one tap.
                    WxShareAndLoginUtils.WxUrlShare(url, title, Description, bmp, 0);

                    pw.dismiss();
                }
            }
        });

        popupView.findViewById(R.id.sharer_moments).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (bmp != null) {

                    String url = "http://m.eqxiu.com/s/1ODlpmBq";
                    String title = "真知灼见介绍";
                    String Description = "真知灼见APP由北京大学90后优秀青年企业家、星河集团董事长王晓明联合北大、清华多位校友创办的垂直于金融领域知识付费平台。";

                    // scene 1: WeChat moments
                    WxShareAndLoginUtils.WxUrlShare(url, title, Description, bmp, 1);

                    pw.dismiss();
                }
            }
        });

        // Cancel only closes the popup and sends nothing.
        popupView.findViewById(R.id.sharer_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });

    }
}
