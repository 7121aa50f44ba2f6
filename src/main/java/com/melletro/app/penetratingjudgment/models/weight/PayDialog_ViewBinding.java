/*
 * Connects PayDialog's two payment checkboxes and its confirm control to the dialog's fields, and
 * routes their clicks to onPayMethodChange and payOrder. Each view is looked up once, cast, stored
 * in both the dialog and a local field, and given a debouncing click listener. The local copies
 * let unbind remove the listeners after the dialog's fields are cleared. The one-argument
 * constructor searches the dialog window's decor view.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View cbWxPayView;
  private View cbAliPayView;
  private View btnConfirmPayView;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.cb_confirmorder_wxpay, "field 'cbWxPay' and method 'onPayMethodChange'");
    target.cbWxPay = Utils.castView(view, R.id.cb_confirmorder_wxpay, "field 'cbWxPay'", CheckBox.class);
    cbWxPayView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
    // runs on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a CheckBox before passing it on; if it is not,
        // it reports both method names.
        target.onPayMethodChange(Utils.castParam(clicked, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_confirmorder_alipay, "field 'cbAliPay' and method 'onPayMethodChange'");
    target.cbAliPay = Utils.castView(view, R.id.cb_confirmorder_alipay, "field 'cbAliPay'", CheckBox.class);
    cbAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayMethodChange(Utils.castParam(clicked, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmorder_pay, "field 'btnConfirmPay' and method 'payOrder'");
    target.btnConfirmPay = Utils.castView(view, R.id.confirmorder_pay, "field 'btnConfirmPay'", TextView.class);
    btnConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payOrder(Utils.castParam(clicked, "doClick", 0, "payOrder", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // Unbinding twice fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbWxPay = null;
    target.cbAliPay = null;
    target.btnConfirmPay = null;

    // Clearing the listeners stops the views from holding references back to the dialog through
    // the click callbacks.
    cbWxPayView.setOnClickListener(null);
    cbWxPayView = null;
    cbAliPayView.setOnClickListener(null);
    cbAliPayView = null;
    btnConfirmPayView.setOnClickListener(null);
    btnConfirmPayView = null;
  }
}
