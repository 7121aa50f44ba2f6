/*
 * Assigns InvoiceActivity's list and refresh views to its two fields and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind nulls the fields and may
 * run only once per binding.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.invoiceLv = Utils.findRequiredViewAsType(source, R.id.invoice_lv, "field 'invoiceLv'", ListView.class);
    target.invoiceSrv = Utils.findRequiredViewAsType(source, R.id.invoice_srv, "field 'invoiceSrv'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceLv = null;
    target.invoiceSrv = null;
  }
}
