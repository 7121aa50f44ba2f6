/*
 * Assigns four views of LectureHallActivity from the given layout: the category grid, the
 * swipe-refresh container, the scroll view and the frame that later holds the course list. unbind
 * sets them back to null. Every lookup throws if the id is missing or the view type differs. No
 * listeners are attached here, so unbind clears only fields, and a second unbind throws because
 * target is already cleared.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;

public class LectureHallActivity_ViewBinding implements Unbinder {
  private LectureHallActivity target;

  @UiThread
  public LectureHallActivity_ViewBinding(LectureHallActivity target, View source) {
    this.target = target;

    // The RecyclerView bound here receives its grid layout manager and adapter later, in initView
    // and setResult.
    target.mRecyid = Utils.findRequiredViewAsType(source, R.id.mRecyid, "field 'mRecyid'", RecyclerView.class);
    target.hallSrv = Utils.findRequiredViewAsType(source, R.id.hall_srv, "field 'hallSrv'", SwipeRefreshLayout.class);
    target.hallSsv = Utils.findRequiredViewAsType(source, R.id.hall_ssv, "field 'hallSsv'", SmartScrollView.class);
    target.hallFl = Utils.findRequiredViewAsType(source, R.id.hall_fl, "field 'hallFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyid = null;
    target.hallSrv = null;
    target.hallSsv = null;
    target.hallFl = null;
  }
}
