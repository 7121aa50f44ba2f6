/*
 * Wires the payment screen's views to the activity's fields for ButterKnife: the constructor looks
 * up each view by id under the given root, stores it in the activity and routes the clicks of
 * eight of them to onViewClicked through debouncing listeners. unbind reverses this by nulling the
 * activity's view fields and detaching those listeners, and it may run only once per binding.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UnicornOrderStudyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UnicornOrderStudyActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the activity's
   * own fields have been nulled.
   */
  private View paymentAlipayNameStudyView;
  private View paymentAlipayTvStudyView;
  private View paymentAlipayIvStudyView;
  private View paymentWechatTvStudyView;
  private View paymentWechatIvStudyView;
  private View payidStudyView;

  private View btnRechargeView;

  private View ivCoinPayView;

  @UiThread
  public UnicornOrderStudyActivity_ViewBinding(UnicornOrderStudyActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornOrderStudyActivity_ViewBinding(final UnicornOrderStudyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, quoting the field and method in the
    // message; castView then throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.payment_alipay_name_study, "field 'paymentAlipayNameStudy' and method 'onViewClicked'");
    target.paymentAlipayNameStudy = Utils.castView(view, R.id.payment_alipay_name_study, "field 'paymentAlipayNameStudy'", TextView.class);
    paymentAlipayNameStudyView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, then passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_tv_study, "field 'paymentAlipayTvStudy' and method 'onViewClicked'");
    target.paymentAlipayTvStudy = Utils.castView(view, R.id.payment_alipay_tv_study, "field 'paymentAlipayTvStudy'", TextView.class);
    paymentAlipayTvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_iv_study, "field 'paymentAlipayIvStudy' and method 'onViewClicked'");
    target.paymentAlipayIvStudy = Utils.castView(view, R.id.payment_alipay_iv_study, "field 'paymentAlipayIvStudy'", ImageView.class);
    paymentAlipayIvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_tv_study, "field 'paymentWechatTvStudy' and method 'onViewClicked'");
    target.paymentWechatTvStudy = Utils.castView(view, R.id.payment_wechat_tv_study, "field 'paymentWechatTvStudy'", TextView.class);
    paymentWechatTvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_iv_study, "field 'paymentWechatIvStudy' and method 'onViewClicked'");
    target.paymentWechatIvStudy = Utils.castView(view, R.id.payment_wechat_iv_study, "field 'paymentWechatIvStudy'", ImageView.class);
    paymentWechatIvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payid_study, "field 'payidStudy' and method 'onViewClicked'");
    target.payidStudy = Utils.castView(view, R.id.payid_study, "field 'payidStudy'", Button.class);
    payidStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The price label, the coin label and the toolbar take no clicks, so they are only looked up
    // and cast, and no view is kept for them.
    target.paymentAlipayYeadpriceStudy = Utils.findRequiredViewAsType(source, R.id.payment_alipay_yeadprice_study, "field 'paymentAlipayYeadpriceStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_unicornorder_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_unicornorder_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unicornorder_coin, "field 'ivCoinPay' and method 'onViewClicked'");
    target.ivCoinPay = Utils.castView(view, R.id.iv_unicornorder_coin, "field 'ivCoinPay'", ImageView.class);
    ivCoinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCoinPay = Utils.findRequiredViewAsType(source, R.id.tv_unicornorder_coin, "field 'tvCoinPay'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_unicorn_order_activity, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornOrderStudyActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor filled in the activity is nulled here, so the activity no
    // longer refers to views of this layout.
    target.paymentAlipayNameStudy = null;
    target.paymentAlipayTvStudy = null;
    target.paymentAlipayIvStudy = null;
    target.paymentWechatTvStudy = null;
    target.paymentWechatIvStudy = null;
    target.payidStudy = null;
    target.paymentAlipayYeadpriceStudy = null;
    target.btnRecharge = null;
    target.ivCoinPay = null;
    target.tvCoinPay = null;
    target.toolbar = null;

    // Removing each listener stops later clicks from reaching onViewClicked on an activity whose
    // fields are now null.
    paymentAlipayNameStudyView.setOnClickListener(null);
    paymentAlipayNameStudyView = null;
    paymentAlipayTvStudyView.setOnClickListener(null);
    paymentAlipayTvStudyView = null;
    paymentAlipayIvStudyView.setOnClickListener(null);
    paymentAlipayIvStudyView = null;
    paymentWechatTvStudyView.setOnClickListener(null);
    paymentWechatTvStudyView = null;
    paymentWechatIvStudyView.setOnClickListener(null);
    paymentWechatIvStudyView = null;
    payidStudyView.setOnClickListener(null);
    payidStudyView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    ivCoinPayView.setOnClickListener(null);
    ivCoinPayView = null;
  }
}
