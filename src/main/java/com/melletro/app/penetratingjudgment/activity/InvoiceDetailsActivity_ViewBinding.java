/*
 * Connects InvoiceDetailsActivity's thirteen view fields to its layout and later releases them.
 * Binding looks up each id under a source view and checks its type. unbind nulls every field once,
 * after which the binding is spent. Every field set in the constructor is cleared in unbind, so
 * adding a bound view means editing both lists.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsActivity target;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the views only after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message, so a layout mismatch surfaces at bind time.
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.details_view, "field 'detailsView'", LinearLayout.class);
    target.detailsA = Utils.findRequiredViewAsType(source, R.id.details_a, "field 'detailsA'", TextView.class);
    target.detailsTvA = Utils.findRequiredViewAsType(source, R.id.details_tv_a, "field 'detailsTvA'", TextView.class);
    target.detailsB = Utils.findRequiredViewAsType(source, R.id.details_b, "field 'detailsB'", TextView.class);
    target.detailsTvB = Utils.findRequiredViewAsType(source, R.id.details_tv_b, "field 'detailsTvB'", TextView.class);
    target.detailsC = Utils.findRequiredViewAsType(source, R.id.details_c, "field 'detailsC'", TextView.class);
    target.detailsTvC = Utils.findRequiredViewAsType(source, R.id.details_tv_c, "field 'detailsTvC'", TextView.class);
    target.detailsD = Utils.findRequiredViewAsType(source, R.id.details_d, "field 'detailsD'", TextView.class);
    target.detailsTvD = Utils.findRequiredViewAsType(source, R.id.details_tv_d, "field 'detailsTvD'", TextView.class);
    target.detailsE = Utils.findRequiredViewAsType(source, R.id.details_e, "field 'detailsE'", TextView.class);
    target.detailsTvE = Utils.findRequiredViewAsType(source, R.id.details_tv_e, "field 'detailsTvE'", TextView.class);
    target.detailsF = Utils.findRequiredViewAsType(source, R.id.details_f, "field 'detailsF'", TextView.class);
    target.detailsTvF = Utils.findRequiredViewAsType(source, R.id.details_tv_f, "field 'detailsTvF'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // target is cleared before the fields are, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.detailsView = null;
    target.detailsA = null;
    target.detailsTvA = null;
    target.detailsB = null;
    target.detailsTvB = null;
    target.detailsC = null;
    target.detailsTvC = null;
    target.detailsD = null;
    target.detailsTvD = null;
    target.detailsE = null;
    target.detailsTvE = null;
    target.detailsF = null;
    target.detailsTvF = null;
  }
}
