/*
 * Connects MyInvoiceActivity's five @BindView fields to their views by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root; both are marked to run on the UI thread.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the bindings are cleared exactly once; null afterwards.
   */
  private MyInvoiceActivity target;

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the field in the message.
    target.myInvoiceKc = Utils.findRequiredViewAsType(source, R.id.my_invoice_kc, "field 'myInvoiceKc'", RadioButton.class);
    target.myInvoiceHd = Utils.findRequiredViewAsType(source, R.id.my_invoice_hd, "field 'myInvoiceHd'", RadioButton.class);
    target.myInvoiceRg = Utils.findRequiredViewAsType(source, R.id.my_invoice_rg, "field 'myInvoiceRg'", RadioGroup.class);
    target.myInvoiceLv = Utils.findRequiredViewAsType(source, R.id.my_invoice_lv, "field 'myInvoiceLv'", GrapeListview.class);
    target.myInvoiceSrv = Utils.findRequiredViewAsType(source, R.id.my_invoice_srv, "field 'myInvoiceSrv'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInvoiceKc = null;
    target.myInvoiceHd = null;
    target.myInvoiceRg = null;
    target.myInvoiceLv = null;
    target.myInvoiceSrv = null;
  }
}
