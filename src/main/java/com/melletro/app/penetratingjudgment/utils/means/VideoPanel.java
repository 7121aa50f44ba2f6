/*
 * Popup holding the rg_video_speed radio group. A user's choice goes from the group's listener to
 * the OnCheckedChangedListener with the checked button's id. setCurrentSpeed selects a button by
 * position while the group listener is detached, so showing the current speed is not reported as a
 * new choice.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.PopupWindow;

import com.melletro.app.penetratingjudgment.R;

/**
 * Play-speed picker: five radio buttons, rb_video_speed1 to rb_video_speed5.
 */
public class VideoPanel extends PopupWindow {

    private final RadioGroup mRadioGroup;
    private OnCheckedChangedListener mListener;
    /**
     * Kept in a field so setCurrentSpeed can detach and reattach this same instance.
     */
    private final RadioGroup.OnCheckedChangeListener mGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // With no listener set, a choice checks the button but reports nothing.
            if (mListener != null) {
                mListener.onCheckedChanged(group, checkedId);
            }
        }
    };

    public VideoPanel(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.content_video_speed_panel, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        mRadioGroup = view.findViewById(R.id.rg_video_speed);
        mRadioGroup.setOnCheckedChangeListener(mGroupListener);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    /** Marks the n-th speed (1 to 5) as current without reporting it. */
    public void setCurrentSpeed(int n) {
        // Detached first because setChecked would otherwise call onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(null);
        ((RadioButton) mRadioGroup.getChildAt(n - 1)).setChecked(true);
        // Reattached so later taps by the user are reported again.
        mRadioGroup.setOnCheckedChangeListener(mGroupListener);
    }

    public interface OnCheckedChangedListener {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
