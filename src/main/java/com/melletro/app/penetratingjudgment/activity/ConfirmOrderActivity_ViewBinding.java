/*
 * Binds the order-confirmation screen's views into fields of ConfirmOrderActivity and sends clicks
 * on the two payment icons and the pay button to its onViewClicked method. The constructor looks
 * up every view in source when it runs, and each lookup stops with an exception if its id is
 * absent. unbind undoes both steps and may run only once after the constructor. The three
 * clickable views are also kept in this class's own fields, so their listeners can still be
 * detached after the activity's fields are nulled.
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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Holds the Alipay icon so unbind can remove the click listener attached to it.
   */
  private View view2131231158;

  private View view2131231168;

  private View view2131231156;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.paymentAlipayTv = Utils.findRequiredViewAsType(source, R.id.payment_alipay_tv, "field 'paymentAlipayTv'", TextView.class);
    // The plain View is fetched first because it is needed twice: once cast into the activity
    // field and once to carry the listener.
    view = Utils.findRequiredView(source, R.id.payment_alipay_iv, "field 'paymentAlipayIv' and method 'onViewClicked'");
    target.paymentAlipayIv = Utils.castView(view, R.id.payment_alipay_iv, "field 'paymentAlipayIv'", ImageView.class);
    view2131231158 = view;
    // All three clickable views forward to the same onViewClicked method with the clicked view, so
    // the activity can tell them apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.paymentWechatTv = Utils.findRequiredViewAsType(source, R.id.payment_wechat_tv, "field 'paymentWechatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_wechat_iv, "field 'paymentWechatIv' and method 'onViewClicked'");
    target.paymentWechatIv = Utils.castView(view, R.id.payment_wechat_iv, "field 'paymentWechatIv'", ImageView.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_btn, "field 'paymentBtn' and method 'onViewClicked'");
    target.paymentBtn = Utils.castView(view, R.id.payment_btn, "field 'paymentBtn'", TextView.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.payment_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'title'", TextView.class);
    target.Lname = Utils.findRequiredViewAsType(source, R.id.payment_lname, "field 'Lname'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentAlipayTv = null;
    target.paymentAlipayIv = null;
    target.paymentWechatTv = null;
    target.paymentWechatIv = null;
    target.paymentBtn = null;
    target.img = null;
    target.title = null;
    target.Lname = null;
    target.price = null;

    // Listeners are removed through the kept view fields rather than through target, whose view
    // fields were set to null just above.
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
  }
}
