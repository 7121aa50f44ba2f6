/*
 * Finds the two text views of PaymentVipSuccessActivity in a view tree and stores them in the
 * activity's fields. unbind clears those fields again. Build it on the UI thread once the layout
 * is inflated, and call unbind only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PaymentVipSuccessActivity_ViewBinding implements Unbinder {
  private PaymentVipSuccessActivity target;

  @UiThread
  public PaymentVipSuccessActivity_ViewBinding(PaymentVipSuccessActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentVipSuccessActivity_ViewBinding(PaymentVipSuccessActivity target, View source) {
    this.target = target;

    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.tv_endData = Utils.findRequiredViewAsType(source, R.id.tv_endData, "field 'tv_endData'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentVipSuccessActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind fails at
    // once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_success = null;
    target.tv_endData = null;

  }
}
