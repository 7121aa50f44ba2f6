package com.melletro.app.penetratingjudgment.utils;

import android.os.CountDownTimer;

/**
 * A count-down that reports each tick and its end to a listener, which updates its text.
 */
public class CountDownTextUtils extends CountDownTimer {
    private CountDownListener listener;

    public CountDownTextUtils(long millisInFuture, long countDownInterval, CountDownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onCountDown(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onCountDownFinish();
    }

    public interface CountDownListener {
        void onCountDown(long millisUntilFinished);

        void onCountDownFinish();
    }
}
