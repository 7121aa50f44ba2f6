/*
 * Connects ActivityFragment's annotated fields to views in its layout and clears them again. The
 * constructor looks up each id in the given view and casts it. findRequiredViewAsType throws an
 * exception naming the field when a view is missing or has another type. unbind sets every field
 * to null and forgets the fragment, so later callbacks in the fragment see null views.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class ActivityFragment_ViewBinding implements Unbinder {
    private ActivityFragment target;


    @UiThread
    public ActivityFragment_ViewBinding(ActivityFragment target, View view) {
        this.target = target;
        target.activitySrv = Utils.findRequiredViewAsType(view, R.id.activity_srv, "field 'activitySrv'", SwipeRefreshView.class);
        target.activitySsv = Utils.findRequiredViewAsType(view, R.id.activity_ssv, "field 'activitySsv'", SmartScrollView.class);
        target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.cityTabLayout = Utils.findRequiredViewAsType(view, R.id.city_tab_layout, "field 'cityTabLayout'", TabLayout.class);
        target.acyivityLv = Utils.findRequiredViewAsType(view, R.id.acyivity_lv, "field 'acyivityLv'", GrapeListview.class);
        target.acyivityLoad = Utils.findRequiredViewAsType(view, R.id.acyivity_load, "field 'acyivityLoad'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activitySrv = null;
        target.activitySsv = null;
        target.titleTv = null;
        target.cityTabLayout = null;
        target.acyivityLv = null;
        target.acyivityLoad = null;
    }
}
