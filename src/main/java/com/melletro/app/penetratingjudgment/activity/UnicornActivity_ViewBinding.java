/*
 * Assigns UnicornActivity's six annotated view fields from a root view. No click listeners are set
 * here, so unbind only clears the fields and detaches the target.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UnicornActivity_ViewBinding implements Unbinder {
  private UnicornActivity target;

  @UiThread
  public UnicornActivity_ViewBinding(UnicornActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set
    // for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornActivity_ViewBinding(UnicornActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.st = Utils.findRequiredViewAsType(source, R.id.stid, "field 'st'", ImageView.class);
    target.unicornRv = Utils.findRequiredViewAsType(source, R.id.unicorn_rv, "field 'unicornRv'", RecyclerView.class);
    target.uStudyPrice = Utils.findRequiredViewAsType(source, R.id.unicore_uprice, "field 'uStudyPrice'", LinearLayout.class);
    target.unicore_uprice_id = Utils.findRequiredViewAsType(source, R.id.unicore_uprice_id, "field 'unicore_uprice_id'", LinearLayout.class);
    target.uprice = Utils.findRequiredViewAsType(source, R.id.uprice_id, "field 'uprice'", TextView.class);
    target.pg_unicorn_loading = Utils.findRequiredViewAsType(source, R.id.pg_unicorn_loading, "field 'pg_unicorn_loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st = null;
    target.unicornRv = null;
    target.uStudyPrice = null;
    target.unicore_uprice_id = null;
    target.uprice = null;
    target.pg_unicorn_loading = null;
  }
}
