/*
 * Popup built from the popupwindow layout, full width and as tall as its content, focusable, with
 * a transparent background and its own animation style. Taps on my_profit_price go to the listener
 * set through setOnItemClickListener; if no listener is set, nothing happens.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melletro.app.penetratingjudgment.R;

/**
 * Bottom popup offering to bind WeChat; the my_profit_price button goes to the listener.
 */
public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {
    private View mPopView;
    private OnItemClickListener mListener;

    public CustomPopupWindow(Context context) {
        super(context);
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
        setPopupWindow();
        mPopView.findViewById(R.id.my_profit_price).setOnClickListener(this);
    }

    /**
     * 设置窗口的相关属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A release above id_pop_layout dismisses the window.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The top of id_pop_layout is read on each touch, so it follows the laid-out
                // position. For example, a release at y = 30 against a top of 200 falls in the
                // area above the content and dismisses the popup.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < height) {
                    dismiss();
                }
                // Returning true consumes every touch on the root view, including touches inside
                // the content.
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
}
