/*
 * Binds eight TextViews of an OrderDetailsBActivity to views found by id, and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view, so the layout
 * must already be set. The two-argument one searches any given root. Each lookup is required: a
 * missing id or a view of another type makes Utils throw, with the quoted field name in the
 * message.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class OrderDetailsBActivity_ViewBinding implements Unbinder {
  private OrderDetailsBActivity target;

  @UiThread
  public OrderDetailsBActivity_ViewBinding(OrderDetailsBActivity target) {
    // getWindow().getDecorView() is the root of the whole window, so every id in the activity's
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsBActivity_ViewBinding(OrderDetailsBActivity target, View source) {
    this.target = target;

    target.detailsD = Utils.findRequiredViewAsType(source, R.id.details_d, "field 'detailsD'", TextView.class);
    target.detailsTvD = Utils.findRequiredViewAsType(source, R.id.details_tv_d, "field 'detailsTvD'", TextView.class);
    target.detailsE = Utils.findRequiredViewAsType(source, R.id.details_e, "field 'detailsE'", TextView.class);
    target.detailsTvE = Utils.findRequiredViewAsType(source, R.id.details_tv_e, "field 'detailsTvE'", TextView.class);
    target.detailsPrice = Utils.findRequiredViewAsType(source, R.id.details_price, "field 'detailsPrice'", TextView.class);
    target.detailsTvPrice = Utils.findRequiredViewAsType(source, R.id.details_tv_price, "field 'detailsTvPrice'", TextView.class);
    target.detailsS = Utils.findRequiredViewAsType(source, R.id.details_s, "field 'detailsS'", TextView.class);
    target.detailsTvS = Utils.findRequiredViewAsType(source, R.id.details_tv_s, "field 'detailsTvS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsBActivity target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops the binding's hold on the activity before its fields are
    // nulled.
    this.target = null;

    target.detailsD = null;
    target.detailsTvD = null;
    target.detailsE = null;
    target.detailsTvE = null;
    target.detailsPrice = null;
    target.detailsTvPrice = null;
    target.detailsS = null;
    target.detailsTvS = null;
  }
}
