/*
 * Fills four view fields of FMActivity with the swipe-refresh container, the list, the scroll view
 * and the loading text from the given layout, and nulls them again in unbind. Each lookup throws
 * if its id is missing or the view has another type. No listeners are attached, so unbind only
 * clears fields. Calling unbind a second time throws because target is cleared on the first call.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class FMActivity_ViewBinding implements Unbinder {
  private FMActivity target;

  @UiThread
  public FMActivity_ViewBinding(FMActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's id and type in one call, so a layout missing fm_srv fails here
    // rather than later at first use.
    target.fmSrv = Utils.findRequiredViewAsType(source, R.id.fm_srv, "field 'fmSrv'", SwipeRefreshView.class);
    target.fmLv = Utils.findRequiredViewAsType(source, R.id.fm_lv, "field 'fmLv'", GrapeListview.class);
    target.fmSsv = Utils.findRequiredViewAsType(source, R.id.fm_ssv, "field 'fmSsv'", SmartScrollView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.load, "field 'tvLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMActivity target = this.target;
    // target is cleared first, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmSrv = null;
    target.fmLv = null;
    target.fmSsv = null;
    target.tvLoad = null;
  }
}
