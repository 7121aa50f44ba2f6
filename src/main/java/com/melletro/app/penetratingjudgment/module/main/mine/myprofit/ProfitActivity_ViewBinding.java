/*
 * Connects ProfitActivity to its views. It assigns the toolbar and five text views to the
 * activity's @BindView fields and routes clicks on the withdraw, detail and record views to the
 * activity's onClick. The three clickable views are also kept here, so unbind can detach their
 * listeners after nulling the fields. unbind may be called only once.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View withdrawView;
  private View detailView;
  private View recordView;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // When no root is given, lookups start from the window's decor view, which contains the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    View view;
    target.profitTl = Utils.findRequiredViewAsType(source, R.id.toolbar_my_profit, "field 'profitTl'", Toolbar.class);
    target.mProfitCurrentPrice = Utils.findRequiredViewAsType(source, R.id.my_profit_current_price, "field 'mProfitCurrentPrice'", TextView.class);
    // The view is fetched untyped first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.my_profit_withdraw, "field 'mMyProfitWithdraw' and method 'onClick'");
    target.mMyProfitWithdraw = Utils.castView(view, R.id.my_profit_withdraw, "field 'mMyProfitWithdraw'", TextView.class);
    withdrawView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_profit_detail, "field 'mMyProfitDetail' and method 'onClick'");
    target.mMyProfitDetail = Utils.castView(view, R.id.my_profit_detail, "field 'mMyProfitDetail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_profit_record, "field 'mMyProfitRecord' and method 'onClick'");
    target.mMyProfitRecord = Utils.castView(view, R.id.my_profit_record, "field 'mMyProfitRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up last, but it is a required lookup like the others, so this id must also exist in
    // source.
    target.mMyProfitTotalPrice = Utils.findRequiredViewAsType(source, R.id.my_profit_total_price, "field 'mMyProfitTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitActivity target = this.target;
    // Throws if unbind runs twice, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitTl = null;
    target.mProfitCurrentPrice = null;
    target.mMyProfitWithdraw = null;
    target.mMyProfitDetail = null;
    target.mMyProfitRecord = null;
    target.mMyProfitTotalPrice = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the captured target.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
