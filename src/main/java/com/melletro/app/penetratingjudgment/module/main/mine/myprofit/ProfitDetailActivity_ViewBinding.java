/*
 * Assigns ProfitDetailActivity's RecyclerView and toolbar from a root view to its @BindView
 * fields, and unbind sets them back to null.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ProfitDetailActivity_ViewBinding implements Unbinder {
  private ProfitDetailActivity target;

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id or using another view class makes
    // binding fail.
    target.mRvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'mRvProfit'", RecyclerView.class);
    target.profitTl = Utils.findRequiredViewAsType(source, R.id.toolbar_my_profit_detail, "field 'profitTl'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailActivity target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProfit = null;
    target.profitTl = null;
  }
}
