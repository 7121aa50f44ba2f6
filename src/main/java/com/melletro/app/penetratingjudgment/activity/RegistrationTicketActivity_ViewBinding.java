/*
 * Looks up the two text views of RegistrationTicketActivity in a view tree and stores them in the
 * activity's fields. unbind nulls them again and throws if it is called a second time.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class RegistrationTicketActivity_ViewBinding implements Unbinder {
  private RegistrationTicketActivity target;

  @UiThread
  public RegistrationTicketActivity_ViewBinding(RegistrationTicketActivity target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationTicketActivity_ViewBinding(RegistrationTicketActivity target, View source) {
    this.target = target;

    // Both lookups are required: binding throws if either id is missing or is not a TextView.
    target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
    target.ticketBm = Utils.findRequiredViewAsType(source, R.id.ticket_bm, "field 'ticketBm'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationTicketActivity target = this.target;
    // Nulling the stored target before clearing the fields makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketTv = null;
    target.ticketBm = null;

  }
}
