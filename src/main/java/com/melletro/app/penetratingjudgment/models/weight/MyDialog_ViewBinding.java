/*
 * Binds MyDialog's title, message and two button TextViews to its fields by view ID, and clears
 * them again on unbind. The one-argument constructor searches the dialog window's decor view, so
 * the dialog's content must already be set. Each lookup throws if its view is missing or is not a
 * TextView.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyDialog_ViewBinding implements Unbinder {
  private MyDialog target;

  @UiThread
  public MyDialog_ViewBinding(MyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDialog_ViewBinding(MyDialog target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when the lookup fails.
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvNegativeButton = Utils.findRequiredViewAsType(source, R.id.tv_negativeButton, "field 'mTvNegativeButton'", TextView.class);
    target.mTvPositiveButton = Utils.findRequiredViewAsType(source, R.id.tv_positiveButton, "field 'mTvPositiveButton'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDialog target = this.target;
    // A second unbind fails immediately rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMessage = null;
    target.mTvNegativeButton = null;
    target.mTvPositiveButton = null;
    target.mTvTitle = null;
  }
}
