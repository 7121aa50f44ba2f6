/*
 * Adds two-finger zoom to an image, off until enable() is called. A ScaleGestureDetector
 * multiplies the running scale by each step's factor, clamps it to between 1 and 3, and scales the
 * view around the fingers' focus point. While zooming is on, the parent is kept from intercepting
 * touches that belong to the zoom.
 */
package com.melletro.app.penetratingjudgment.adapter.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that, once enabled, zooms with two fingers between 1x and 3x.
 */
public class PhotoView extends ImageView {

    private boolean isEnable;
    /**
     * Kept across gestures, so a later pinch continues from the current zoom.
     */
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped product: at 2.5 a factor of 1.5 gives 3.75, stored as 3, and at 1.0 a
                // factor of 0.8 stays at 1.
                mScale = Math.max(1f, Math.min(3f, mScale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    /**
     * There is no way to switch zooming back off.
     */
    public void enable() {
        isEnable = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // While zoomed in, keep the gesture from the pager.
        getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        // Consuming every event keeps the rest of the gesture here. At 1x with one finger the
        // parent may intercept again, so swipes reach the pager.
        return true;
    }
}
