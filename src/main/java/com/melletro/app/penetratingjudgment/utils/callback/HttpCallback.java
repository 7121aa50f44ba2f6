package com.melletro.app.penetratingjudgment.utils.callback;

/**
 * The answer is parsed into T (the type argument of the subclass) and handed over on the main thread.
 */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(T result);

    public void onError(int code, String message) {
    }
}
