/*
 * Binds seven views of a PaymentActivity and wires three of them, the Alipay icon, the WeChat icon
 * and the pay button, to the activity's onViewClicked. The wiring goes through ButterKnife's
 * DebouncingOnClickListener, which drops a click that comes before the previous one has been
 * handled. The three clickable views are kept in fields so that unbind can detach their listeners.
 * Lookups are required, so a missing id or wrong view type throws.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners. The other four
   * views need no cleanup beyond nulling the target's fields.
   */
  private View paymentAlipayIvView;
  private View paymentWechatIvView;
  private View paymentBtnView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    target.paymentPay = Utils.findRequiredViewAsType(source, R.id.payment_pay, "field 'paymentPay'", TextView.class);
    target.paymentAlipayTv = Utils.findRequiredViewAsType(source, R.id.payment_alipay_tv, "field 'paymentAlipayTv'", TextView.class);
    // findRequiredView is used before castView here because the same view also receives a
    // listener. The message names both the field and the method for a clearer error.
    view = Utils.findRequiredView(source, R.id.payment_alipay_iv, "field 'paymentAlipayIv' and method 'onViewClicked'");
    target.paymentAlipayIv = Utils.castView(view, R.id.payment_alipay_iv, "field 'paymentAlipayIv'", ImageView.class);
    paymentAlipayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view on, and onViewClicked switches on its id to tell
        // the three apart.
        target.onViewClicked(p0);
      }
    });
    target.paymentWechatTv = Utils.findRequiredViewAsType(source, R.id.payment_wechat_tv, "field 'paymentWechatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_wechat_iv, "field 'paymentWechatIv' and method 'onViewClicked'");
    target.paymentWechatIv = Utils.castView(view, R.id.payment_wechat_iv, "field 'paymentWechatIv'", ImageView.class);
    paymentWechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn' and method 'onViewClicked'");
    target.paymentBtn = Utils.castView(view, R.id.payment_btn, "field 'paymentBtn'", TextView.class);
    paymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call finds target null and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTime = null;
    target.paymentPay = null;
    target.paymentAlipayTv = null;
    target.paymentAlipayIv = null;
    target.paymentWechatTv = null;
    target.paymentWechatIv = null;
    target.paymentBtn = null;

    // Removing the listeners stops a later click from calling onViewClicked on an activity whose
    // view fields are already null.
    paymentAlipayIvView.setOnClickListener(null);
    paymentAlipayIvView = null;
    paymentWechatIvView.setOnClickListener(null);
    paymentWechatIvView = null;
    paymentBtnView.setOnClickListener(null);
    paymentBtnView = null;
  }
}
