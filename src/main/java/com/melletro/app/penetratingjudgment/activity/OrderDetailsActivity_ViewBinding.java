/*
 * ButterKnife binding for OrderDetailsActivity. It finds the eight @BindView TextViews under a
 * root view and assigns them to the activity's fields. unbind nulls them all and marks itself
 * cleared, so it works once per instance. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private OrderDetailsActivity target;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searching from the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or has another type. The
    // quoted field name goes into that error message.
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
    OrderDetailsActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the activity's views be released after unbinding.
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
