/*
 * Shows a two-button dialog, then replaces its button click handlers so that each click first
 * dismisses the dialog and then calls the caller's listener.
 */
package com.melletro.app.penetratingjudgment.utils.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A two-button question; either button closes it, then runs its listener.
 */
public class AlertDialogUtil {

    public static void show(Context context, String title, String message, String positive, String negative,
                            final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        // The builder gets null listeners only to create the two buttons; the real handlers are
        // attached after show().
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, null)
                .setNegativeButton(negative, null)
                .show();
        // getButton returns the buttons only once the dialog is shown, so these lines must follow
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both listeners must be non-null; they are called without a check.
                positiveListener.onClick(v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                negativeListener.onClick(v);
            }
        });
    }
}
