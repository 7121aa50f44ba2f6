/*
 * ImageView that spins one full turn per second, at constant speed and without end, while it is
 * started. The animator is built on the first start and then reused; stopping cancels it but keeps
 * it. onDeAttachedToWindow drops it, so the next start builds a new one.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Loading picture that spins while the rotation animation runs.
 */
public class LoadingDialog extends ImageView {

    private ObjectAnimator mAnimator;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotationAnimation() {
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            mAnimator.setDuration(1000);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        mAnimator.start();
    }

    public void stopRotationAnimation() {
        if (mAnimator != null) {
            // cancel leaves the view at the angle where it stopped; the rotation is not reset to
            // zero.
            mAnimator.cancel();
        }
    }

    /** Called by the host when it is destroyed: stops and drops the animation. */
    public void onDeAttachedToWindow() {
        stopRotationAnimation();
        mAnimator = null;
    }
}
