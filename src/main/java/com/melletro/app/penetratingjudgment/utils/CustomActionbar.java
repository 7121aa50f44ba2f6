/*
 * Wires a shared action bar layout inside an Activity to a callback. The constructor stores the
 * context, which must be an Activity because init casts it, along with two visibility switches and
 * the listener. init looks up the three views, fills them in and registers this object for their
 * clicks, and onClick forwards left and right taps to the listener by view id. init must run after
 * the content view holding those ids is set; otherwise findViewById returns null and the setters
 * throw.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

public class CustomActionbar implements View.OnClickListener {

    private Context mContext;
    private boolean mCenterTagVisible;
    private boolean mRightTagVisible;



    public interface ActionBarClickListener {
        void onLeftTagClick();

        void onRightTagClick();
    }

    private ActionBarClickListener mAcitionbarClickListener;

    public CustomActionbar(Context context,
                           boolean centerTagVisible,
                           boolean rightTagVisible,
                           ActionBarClickListener listener) {
        this.mContext = context;
        this.mCenterTagVisible = centerTagVisible;
        this.mRightTagVisible = rightTagVisible;
        this.mAcitionbarClickListener = listener;
    }

    public void init(@DrawableRes int leftTagRes, String title, String rightTitle) {
        ImageView leftTag = ((Activity) mContext).findViewById(R.id.iv_actionbar_left_tag);
        TextView centerTitle = ((Activity) mContext).findViewById(R.id.tv_actionbar_center_title);
        TextView rightTag = ((Activity) mContext).findViewById(R.id.tv_actionbar_title_right_tag);

        leftTag.setImageResource(leftTagRes);
        if (mCenterTagVisible) {
            centerTitle.setText(title);
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the other views stay in place.
            centerTitle.setVisibility(View.INVISIBLE);
        }
        if (mRightTagVisible) {
            rightTag.setText(rightTitle);
            // The right tag gets a click listener only when it is visible, so a hidden one never
            // reports taps.
            rightTag.setOnClickListener(this);
        } else {
            rightTag.setVisibility(View.INVISIBLE);
        }
        leftTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mAcitionbarClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_actionbar_left_tag:
                mAcitionbarClickListener.onLeftTagClick();
                break;
            case R.id.tv_actionbar_title_right_tag:
                mAcitionbarClickListener.onRightTagClick();
                break;
            default:
                break;
        }
    }
}
