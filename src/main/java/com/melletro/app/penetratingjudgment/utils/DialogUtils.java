/*
 * Keeps one shared waiting dialog that is indeterminate and cannot be cancelled. getInstance
 * reuses it while the same context is passed and builds a new one for a different context; show
 * and dismiss act on that dialog.
 */
package com.melletro.app.penetratingjudgment.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils implements IDialog {
    /**
     * Because this is static, it keeps the last context and its dialog alive until getInstance is
     * called with another context.
     */
    private static DialogUtils dialogUtils;
    private ProgressDialog waitingDialog;
    private Context owner;
    public DialogUtils(Context context){
        owner = context;
        waitingDialog = new ProgressDialog(context);
        waitingDialog.setMessage("等待中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
    }

    /**
     * The instance is rebuilt whenever a different Context is passed, so the dialog always
     * belongs to the most recent context.
     */
    public static DialogUtils getInstance(Context context){
        if(dialogUtils == null || dialogUtils.owner != context){
            synchronized (DialogUtils.class){
                if(dialogUtils == null || dialogUtils.owner != context){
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
