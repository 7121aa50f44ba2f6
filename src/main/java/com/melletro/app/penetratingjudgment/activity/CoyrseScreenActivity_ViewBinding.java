/*
 * Binds the single screenTv text view of CoyrseScreenActivity by id and clears it on unbind.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CoyrseScreenActivity_ViewBinding implements Unbinder {
  private CoyrseScreenActivity target;

  @UiThread
  public CoyrseScreenActivity_ViewBinding(CoyrseScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoyrseScreenActivity_ViewBinding(CoyrseScreenActivity target, View source) {
    this.target = target;

    // Throws at bind time if screen_tv is missing or is not a TextView.
    target.screenTv = Utils.findRequiredViewAsType(source, R.id.screen_tv, "field 'screenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoyrseScreenActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTv = null;
  }
}
