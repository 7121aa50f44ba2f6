/*
 * Supplies an Html.ImageGetter that returns a new empty LevelListDrawable for every image source;
 * getDrawable does not use the stored context or TextView.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

public class MImageGetter implements Html.ImageGetter {
    Context c;
    TextView container;

    public MImageGetter(TextView t, Context c) {
        this.c = c;
        this.container = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        return new LevelListDrawable();
    }
}
