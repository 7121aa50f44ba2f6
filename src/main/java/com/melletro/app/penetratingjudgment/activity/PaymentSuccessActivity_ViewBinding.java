/*
 * Binds the success button and toolbar of a PaymentSuccessActivity from the given root, or from
 * the window decor view by default. unbind nulls them again. Both lookups are required and throw
 * on a missing id or a wrong view type.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {
    this.target = target;

    target.successBtn = Utils.findRequiredViewAsType(source, R.id.success_btn, "field 'successBtn'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pay_success_activity, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // A second call finds target null and throws, so the binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops the binding from holding on to the activity.
    this.target = null;

    target.successBtn = null;
    target.toolbar = null;
  }
}
