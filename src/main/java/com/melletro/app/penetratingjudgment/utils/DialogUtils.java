package com.melletro.app.penetratingjudgment.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils implements IDialog {
    private static DialogUtils dialogUtils;
    private ProgressDialog waitingDialog;
    public DialogUtils(Context context){
        waitingDialog = new ProgressDialog(context);
        waitingDialog.setMessage("等待中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
    }

    /**
     * The Context from the first call is kept for the life of the process, and later contexts are
     * ignored. The dialog therefore always belongs to that first context.
     */
    public static DialogUtils getInstance(Context context){
        if(dialogUtils == null){
            synchronized (DialogUtils.class){
                if(dialogUtils == null){
                    dialogUtils = new DialogUtils(context);
                }
            }
        }
        return dialogUtils;
    }

    @Override
    public void show() {
        waitingDialog.show();
    }

    @Override
    public void dismiss() {
        waitingDialog.dismiss();
    }
}
