package com.melletro.app.penetratingjudgment.utils;

/**
 * A waiting dialog that can be shown and dismissed.
 */
public interface IDialog {
    void show();

    void dismiss();
}
