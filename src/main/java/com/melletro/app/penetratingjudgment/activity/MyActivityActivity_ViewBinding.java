/*
 * Connects MyActivityActivity's three view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType fails
 * straight away if an id is missing or the view has another type, and the message names the field.
 * unbind nulls the fields and drops the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyActivityActivity_ViewBinding implements Unbinder {
    private MyActivityActivity target;

    @UiThread
    public MyActivityActivity_ViewBinding(MyActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivityActivity_ViewBinding(MyActivityActivity target, View source) {
        this.target = target;

        target.myActivityLv = Utils.findRequiredViewAsType(source, R.id.my_activity_lv, "field 'myActivityLv'", RecyclerView.class);
        target.collection_activity = Utils.findRequiredViewAsType(source, R.id.collection_activity, "field 'collection_activity'", RelativeLayout.class);
        target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myActivityLv = null;
        target.collection_activity = null;
        target.tv_collect = null;
    }
}
