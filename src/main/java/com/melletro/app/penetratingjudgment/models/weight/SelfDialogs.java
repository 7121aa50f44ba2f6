/*
 * Works like SelfDialog but uses the icon_dialogs layout, has one fewer text field, and uses a
 * TextView as the close control. The setters store text, which onCreate copies into the views when
 * the dialog is first shown, so later setter calls do not reach the screen. Clicking the close
 * view only notifies the listener.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

public class SelfDialogs extends Dialog {
    private TextView titleTv,noView,wTv,messageTv;
    private String  titleStr, wStr,messageStr;
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器

    /**
     * 设置取消按钮的监听
     *
     * @param noOnclickListener
     */
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }


    public SelfDialogs(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_dialogs);
        initView();
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    private void initEvent() {
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click is ignored and the dialog stays open.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * A null title or message leaves the layout's text as it is. A null w string clears its view,
     * because that check tests the view, not the string.
     */
    private void initData() {
        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        //设置按钮的文字
        if (wTv != null) {
            wTv.setText(wStr);
        }
    }

    private void initView() {
        titleTv = findViewById(R.id.qq);
        // The www view is assigned to a TextView here, so it must be one in icon_dialogs;
        // otherwise the assignment throws ClassCastException.
        noView = findViewById(R.id.www);
        messageTv = findViewById(R.id.q);
        wTv = findViewById(R.id.w);
    }


    /**
     * A String argument resolves to this overload, not to Dialog.setTitle(CharSequence), so the
     * window title is never set.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }


    public void setW(String wStr) {
        this.wStr = wStr;
    }

    //取消按钮
    public interface onNoOnclickListener {
        public void onNoClick();
    }
}
