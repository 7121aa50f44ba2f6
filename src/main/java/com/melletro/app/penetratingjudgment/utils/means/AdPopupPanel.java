/*
 * A full-screen PopupWindow with a translucent black backdrop. It inflates the ad layout, loads
 * the animated drawable into its image with Glide, and shows centered over the activity's decor
 * view. Taps on the image and on the close button are forwarded to listeners that can be set at
 * any time after construction. The close button only calls its listener, so closing the panel is
 * left to that listener.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;

/**
 * Centered advert popup: a picture that reports taps, and a close button.
 */
public class AdPopupPanel extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private OnPopupCloseListener mOnPopupCloseListener;
    private OnPopupImgListener mOnPopupImgListener;

    public AdPopupPanel(Activity activity) {
        super(activity);
        mActivity = activity;
        // Inflated with no parent, so the layout root's size params are ignored; the popup size is
        // set just below.
        mPopupView = LayoutInflater.from(activity).inflate(R.layout.content_ad_popup_panel, null);
        setContentView(mPopupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The ARGB colour has alpha 0x99, which is 153 of 255, so the backdrop is black at about
        // 60% opacity.
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        ImageView img = mPopupView.findViewById(R.id.iv_ad_popup_panel_img);
        Glide.with(activity).load(R.drawable.ic_luck_money_popup_gif).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may still be unset, and then a tap does nothing.
                if (mOnPopupImgListener != null) {
                    mOnPopupImgListener.onImgClick(v);
                }
            }
        });
        mPopupView.findViewById(R.id.btn_ad_popup_panel_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopupCloseListener != null) {
                    mOnPopupCloseListener.onCloseClick(v);
                }
            }
        });
    }

    public void showPanel() {
        // The decor view only provides the window token, so this must run once the activity's
        // window is attached.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setmOnPopupCloseListener(OnPopupCloseListener listener) {
        mOnPopupCloseListener = listener;
    }

    public void setmOnPopupImgListener(OnPopupImgListener listener) {
        mOnPopupImgListener = listener;
    }

    public interface OnPopupCloseListener {
        void onCloseClick(View view);
    }

    public interface OnPopupImgListener {
        void onImgClick(View view);
    }
}
