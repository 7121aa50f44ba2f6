/*
 * Connects FMCategoryDetailsActivity's five view fields to views found by id under a source view,
 * and unbind() later drops those references. The one-argument constructor searches the activity
 * window's decor view, so it must run after the content view is set. Each lookup throws if the id
 * is missing or the view is of another type, and unbind() may be called just once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melletro.app.penetratingjudgment.R;

public class FMCategoryDetailsActivity_ViewBinding implements Unbinder {
    private FMCategoryDetailsActivity target;

    @UiThread
    public FMCategoryDetailsActivity_ViewBinding(FMCategoryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMCategoryDetailsActivity_ViewBinding(FMCategoryDetailsActivity target, View source) {
        this.target = target;

        target.ivLecturer = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'ivLecturer'", RoundedImageView.class);
        target.tvLecturer = Utils.findRequiredViewAsType(source, R.id.tv_lecturer, "field 'tvLecturer'", TextView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.fm_content_container, "field 'contentContainer'", FrameLayout.class);
        target.fmRadioGroup = Utils.findRequiredViewAsType(source, R.id.fm_radio_group, "field 'fmRadioGroup'", RadioGroup.class);
        target.ivTmp = Utils.findRequiredViewAsType(source, R.id.iv_tmp, "field 'ivTmp'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMCategoryDetailsActivity target = this.target;
        // A second unbind() lands here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.ivLecturer = null;
        target.tvLecturer = null;
        target.contentContainer = null;
        target.fmRadioGroup = null;
        target.ivTmp = null;
    }
}
