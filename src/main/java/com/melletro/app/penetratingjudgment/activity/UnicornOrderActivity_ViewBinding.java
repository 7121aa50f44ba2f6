/*
 * Connects UnicornOrderActivity's annotated view fields and its onViewClicked handler to the views
 * in its layout, and later breaks those links. The constructor looks up each view by id under
 * source and casts it to the field's type. The three clickable views, the two payment icons and
 * the pay button, get a debouncing listener that forwards to onViewClicked and are also kept in
 * fields. unbind nulls every field and removes the listeners; calling it a second time throws
 * IllegalStateException.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UnicornOrderActivity_ViewBinding implements Unbinder {
  private UnicornOrderActivity target;

  /**
   * Keeps the Alipay icon so unbind can remove its click listener.
   */
  private View view2131231652;

  /**
   * Keeps the WeChat icon so unbind can remove its click listener.
   */
  private View view2131231661;

  /**
   * Keeps the pay button so unbind can remove its click listener.
   */
  private View view2131232252;

  @UiThread
  public UnicornOrderActivity_ViewBinding(UnicornOrderActivity target) {
    // Searches the whole window's decor view, so each id may sit anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornOrderActivity_ViewBinding(final UnicornOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once. The quoted description names the
    // field in that error message.
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'returnTv'", TextView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.unicornLvTitle = Utils.findRequiredViewAsType(source, R.id.unicorn_lv_title, "field 'unicornLvTitle'", TextView.class);
    target.unicornLvName = Utils.findRequiredViewAsType(source, R.id.unicorn_lv_name, "field 'unicornLvName'", TextView.class);
    target.unicornLvPrice = Utils.findRequiredViewAsType(source, R.id.unicorn_lv_price, "field 'unicornLvPrice'", TextView.class);
    target.paymentAlipayTv = Utils.findRequiredViewAsType(source, R.id.payment_alipay_tv, "field 'paymentAlipayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_alipay_iv, "field 'paymentAlipayIv' and method 'onViewClicked'");
    target.paymentAlipayIv = Utils.castView(view, R.id.payment_alipay_iv, "field 'paymentAlipayIv'", ImageView.class);
    view2131231652 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs, which limits
    // double taps on the same or another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentWechatTv = Utils.findRequiredViewAsType(source, R.id.payment_wechat_tv, "field 'paymentWechatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_wechat_iv, "field 'paymentWechatIv' and method 'onViewClicked'");
    target.paymentWechatIv = Utils.castView(view, R.id.payment_wechat_iv, "field 'paymentWechatIv'", ImageView.class);
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upayid, "field 'payid' and method 'onViewClicked'");
    target.payid = Utils.castView(view, R.id.upayid, "field 'payid'", Button.class);
    view2131232252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unicornLvPosition = Utils.findRequiredViewAsType(source, R.id.unicorn_lv_position, "field 'unicornLvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornOrderActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails the check above.
    this.target = null;

    target.returnIv = null;
    target.returnTv = null;
    target.orderImg = null;
    target.unicornLvTitle = null;
    target.unicornLvName = null;
    target.unicornLvPrice = null;
    target.paymentAlipayTv = null;
    target.paymentAlipayIv = null;
    target.paymentWechatTv = null;
    target.paymentWechatIv = null;
    target.payid = null;
    target.unicornLvPosition = null;

    // The anonymous listeners hold target, so removing them lets the views stop referencing the
    // activity.
    view2131231652.setOnClickListener(null);
    view2131231652 = null;
    view2131231661.setOnClickListener(null);
    view2131231661 = null;
    view2131232252.setOnClickListener(null);
    view2131232252 = null;
  }
}
