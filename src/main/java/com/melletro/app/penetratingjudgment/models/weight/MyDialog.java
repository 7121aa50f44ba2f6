/*
 * Builds a title-less dialog from the dialog_my layout and then calls ButterKnife.bind on it. The
 * setters write through the four TextView fields and return the dialog, so calls can be chained
 * before show(). A button setter replaces any earlier click listener on that button.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

import butterknife.ButterKnife;

/**
 * Confirm dialog with a title, a message and two buttons; each button closes the dialog and then
 * calls its listener. The setters chain.
 */
public class MyDialog extends Dialog {

    TextView mTvTitle;
    TextView mTvMessage;
    TextView mTvNegativeButton;
    TextView mTvPositiveButton;

    public MyDialog(Context context) {
        super(context);
        // The window feature has to be requested before setContentView; a request made after it is
        // rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my);
        ButterKnife.bind(this);
    }

    public MyDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public MyDialog setMessage(String message) {
        mTvMessage.setText(message);
        return this;
    }

    public MyDialog setPositiveButton(String text, final OnMyDialogButtonClickListener listener) {
        mTvPositiveButton.setText(text);
        mTvPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closed when the listener runs. The
                // listener must not be null, because it is called without a check.
                dismiss();
                listener.onClick();
            }
        });
        return this;
    }

    public MyDialog setNegativeButton(String text, final OnMyDialogButtonClickListener listener) {
        mTvNegativeButton.setText(text);
        mTvNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick();
            }
        });
        return this;
    }

    public interface OnMyDialogButtonClickListener {
        void onClick();
    }
}
