package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar view used by home/HomeFragment; the circle drawing comes from the hdodenhof view.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
