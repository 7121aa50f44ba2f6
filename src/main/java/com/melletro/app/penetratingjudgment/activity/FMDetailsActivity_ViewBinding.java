/*
 * Finds the details screen's image and text views inside a root view and assigns them to the
 * activity's fields. unbind clears the fields again and may only be called once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class FMDetailsActivity_ViewBinding implements Unbinder {
    private FMDetailsActivity target;

    @UiThread
    public FMDetailsActivity_ViewBinding(FMDetailsActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMDetailsActivity_ViewBinding(FMDetailsActivity target, View source) {
        this.target = target;

        target.fmdetailsIv = Utils.findRequiredViewAsType(source, R.id.fmdetails_iv, "field 'fmdetailsIv'", ImageView.class);
        target.fmdetailsTv = Utils.findRequiredViewAsType(source, R.id.fmdetails_tv, "field 'fmdetailsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMDetailsActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmdetailsIv = null;
        target.fmdetailsTv = null;
    }
}
