/*
 * Binds the views of ConfirmOrderActivity's layout to its fields and routes clicks to its
 * handlers: the three payment check boxes go to onPayMethodChange, and the pay and recharge
 * buttons go to postOrder. The two-argument constructor does every lookup and attaches every
 * listener in one pass. unbind reverses this by nulling the activity's view fields and detaching
 * the listener from each stored click view. Between those two calls the binding holds the target
 * and the five click views, so unbind is valid exactly once, after construction.
 */
package com.melletro.app.penetratingjudgment.module.confirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept so unbind can remove the click listener. The next four fields follow the same pattern for
   * the other clickable views.
   */
  private View cbAliPayClickView;

  private View cbWxPayClickView;

  private View cbCoinPayClickView;

  private View btnConfirmPayClickView;

  private View btnRechargeClickView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so the instance stored for unbind is
    // the same one the listener is attached to.
    View view;
    target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_alipay, "field 'tvAliPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_confirmorder_alipay, "field 'cbAliPay' and method 'onPayMethodChange'");
    target.cbAliPay = Utils.castView(view, R.id.cb_confirmorder_alipay, "field 'cbAliPay'", CheckBox.class);
    cbAliPayClickView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a handled one, so a
    // double tap does not run onPayMethodChange twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed back as a CheckBox, so the one handler can tell which of the
        // three boxes fired.
        target.onPayMethodChange(Utils.<CheckBox>castParam(p0, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
      }
    });
    target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_wxpay, "field 'tvWxPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_confirmorder_wxpay, "field 'cbWxPay' and method 'onPayMethodChange'");
    target.cbWxPay = Utils.castView(view, R.id.cb_confirmorder_wxpay, "field 'cbWxPay'", CheckBox.class);
    cbWxPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChange(Utils.<CheckBox>castParam(p0, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
      }
    });
    target.tvCoinPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_coinpay, "field 'tvCoinPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_confirmorder_coinpay, "field 'cbCoinPay' and method 'onPayMethodChange'");
    target.cbCoinPay = Utils.castView(view, R.id.cb_confirmorder_coinpay, "field 'cbCoinPay'", CheckBox.class);
    cbCoinPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChange(Utils.<CheckBox>castParam(p0, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
      }
    });
    // The field is typed TextView, but the click handler casts the same view to Button, so the
    // view behind this id has to be a Button for clicks to work.
    view = Utils.findRequiredView(source, R.id.btn_confirmorder_pay, "field 'btnConfirmPay' and method 'postOrder'");
    target.btnConfirmPay = Utils.castView(view, R.id.btn_confirmorder_pay, "field 'btnConfirmPay'", TextView.class);
    btnConfirmPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postOrder(Utils.<Button>castParam(p0, "doClick", 0, "postOrder", 0, Button.class));
      }
    });
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_course_name, "field 'tvCourseName'", TextView.class);
    target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_lecturer_name, "field 'tvLectureName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_price, "field 'tvCoursePrice'", TextView.class);
    target.ivCourseImg = Utils.findRequiredViewAsType(source, R.id.iv_confirmorder_course_img, "field 'ivCourseImg'", ImageView.class);
    // The recharge button shares the postOrder handler with the pay button, and postOrder receives
    // whichever Button was clicked.
    view = Utils.findRequiredView(source, R.id.btn_confirmorder_recharge, "field 'btnRecharge' and method 'postOrder'");
    target.btnRecharge = Utils.castView(view, R.id.btn_confirmorder_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postOrder(Utils.<Button>castParam(p0, "doClick", 0, "postOrder", 0, Button.class));
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_confirm_order_activity, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call finds target already cleared and throws instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its views once unbinding is done.
    target.tvAliPay = null;
    target.cbAliPay = null;
    target.tvWxPay = null;
    target.cbWxPay = null;
    target.tvCoinPay = null;
    target.cbCoinPay = null;
    target.btnConfirmPay = null;
    target.tvCourseName = null;
    target.tvLectureName = null;
    target.tvCoursePrice = null;
    target.ivCourseImg = null;
    target.btnRecharge = null;
    target.toolbar = null;

    // The anonymous listeners capture target, so detaching them drops those references as well.
    cbAliPayClickView.setOnClickListener(null);
    cbAliPayClickView = null;
    cbWxPayClickView.setOnClickListener(null);
    cbWxPayClickView = null;
    cbCoinPayClickView.setOnClickListener(null);
    cbCoinPayClickView = null;
    btnConfirmPayClickView.setOnClickListener(null);
    btnConfirmPayClickView = null;
    btnRechargeClickView.setOnClickListener(null);
    btnRechargeClickView = null;
  }
}
