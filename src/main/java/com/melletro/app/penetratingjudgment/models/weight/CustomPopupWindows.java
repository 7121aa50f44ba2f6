/*
 * Builds a full-width, focusable popup from the popupwindows layout that shows a name and a round
 * avatar image, and closes when the user lifts a finger above the inner id_pop_layout block. The
 * constructor first inflates the layout and looks up its views, then configures the window, then
 * sends clicks on the determine view to this object. Callers see those clicks only through the
 * listener passed to setOnItemClickListeners. The name and avatar are filled in afterwards through
 * the two public setters.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomPopupWindows extends PopupWindow implements View.OnClickListener {
    private TextView textView;
    private Button btnTakePhoto, btnCancel, btnSelect;
    private CircleImageView circleImageView;
    private View mPopView;
    private Context context;
    private TextView textView1;

    public CustomPopupWindows(Context context) {
        super(context);
        init(context);
        setPopupWindow();
        // Only the determine view is routed to onClick; no other view in the layout is registered
        // here.
        textView.setOnClickListener(this);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the width
        // and height set in setPopupWindow size the popup instead.
        mPopView = LayoutInflater.from(context).inflate(R.layout.popupwindows, null);
        textView = mPopView.findViewById(R.id.determine);
        circleImageView = mPopView.findViewById(R.id.my_course_rn_imgs);
        textView1 = mPopView.findViewById(R.id.name);
    }

    /**
     * 姓名
     *
     * @param string
     */
    public void setTextView1(String string) {
        textView1.setText(string);
    }

    /**
     * 头像
     * @param uri
     */
    public void setImageView(Uri uri) {
        // Glide loads the image asynchronously using the application context and shows
        // personal_heading until the image arrives.
        GlideApp.with(App.context).asDrawable().placeholder(R.drawable.personal_heading).load(uri).into(circleImageView);
    }

    /**
     * 设置窗口的相关属性
     */
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        // Being focusable, together with the non-null background set below, lets back presses and
        // taps outside the window dismiss it.
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        mPopView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // This is the block's top relative to mPopView, the same coordinate space as
                // event.getY() here. For example, with a top of 300, lifting the finger at y 120
                // dismisses the popup, while lifting it at y 450 keeps it open.
                int height = mPopView.findViewById(R.id.id_pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch is consumed, so none passes through the transparent area to views
                // behind it.
                return true;
            }
        });

    }

    public interface OnItemClickListener {
        void setOnItemClicks(View v);

    }

    private OnItemClickListener mListener;

    public void setOnItemClickListeners(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped until a listener has been registered.
        if (mListener != null) {
            mListener.setOnItemClicks(v);
        }
    }
}
