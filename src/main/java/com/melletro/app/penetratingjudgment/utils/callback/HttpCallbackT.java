package com.melletro.app.penetratingjudgment.utils.callback;

/**
 * Gets the answer as plain text on the main thread.
 */
public abstract class HttpCallbackT {
    public abstract void onSuccess(String result);

    public void onError(int code, String message) {
    }
}
