/*
 * Binds the fragment's class-count text and class list from the given root view into the
 * fragment's fields, and clears them in unbind. Both lookups throw if a view is missing or has
 * another type. Calling unbind a second time throws IllegalStateException.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class FMClassListFragment_ViewBinding implements Unbinder {
    private FMClassListFragment target;

    @UiThread
    public FMClassListFragment_ViewBinding(FMClassListFragment target, View source) {
        this.target = target;

        target.tvFmClassCount = Utils.findRequiredViewAsType(source, R.id.tv_fm_class_count, "field 'tvFmClassCount'", TextView.class);
        target.rcFmClassList = Utils.findRequiredViewAsType(source, R.id.rc_fm_class_list, "field 'rcFmClassList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMClassListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeated unbind is caught by the guard.
        this.target = null;

        target.tvFmClassCount = null;
        target.rcFmClassList = null;
    }
}
