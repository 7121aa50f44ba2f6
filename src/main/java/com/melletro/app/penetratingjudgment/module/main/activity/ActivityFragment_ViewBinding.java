/*
 * Connects ActivityFragment's six annotated view fields to views in its inflated layout, and later
 * releases them. The constructor looks up each id in the source view and casts it, failing if a
 * view is missing or has another type. unbind nulls the same fields and may run only once.
 */
package com.melletro.app.penetratingjudgment.module.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class ActivityFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind clears the same fragment this constructor filled.
   */
  private ActivityFragment target;

  @UiThread
  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.activitySrv = Utils.findRequiredViewAsType(source, R.id.activity_srv, "field 'activitySrv'", SwipeRefreshView.class);
    target.activitySsv = Utils.findRequiredViewAsType(source, R.id.activity_msv, "field 'activitySsv'", SmartScrollView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.cityTabLayout = Utils.findRequiredViewAsType(source, R.id.city_tab, "field 'cityTabLayout'", TabLayout.class);
    target.acyivityLv = Utils.findRequiredViewAsType(source, R.id.activity_lv, "field 'acyivityLv'", ListView.class);
    target.acyivityLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'acyivityLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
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
