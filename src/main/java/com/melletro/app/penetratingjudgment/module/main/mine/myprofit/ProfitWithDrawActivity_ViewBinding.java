/*
 * Connects a withdrawal screen's toolbar, two text views and an amount input to the activity's
 * fields through ButterKnife, and later disconnects them. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any given root. unbind may run only
 * once, and afterwards the activity's view fields are null again.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ProfitWithDrawActivity_ViewBinding implements Unbinder {
  private ProfitWithDrawActivity target;

  @UiThread
  public ProfitWithDrawActivity_ViewBinding(ProfitWithDrawActivity target) {
    // Delegating with the decor view lets the lookups reach every view in the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitWithDrawActivity_ViewBinding(ProfitWithDrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.mToolbarMyProfitWithdraw = Utils.findRequiredViewAsType(source, R.id.toolbar_my_profit_withdraw, "field 'mToolbarMyProfitWithdraw'", Toolbar.class);
    target.mMyProfitWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.my_profit_withdraw_price, "field 'mMyProfitWithdrawPrice'", TextView.class);
    target.mProfitToPrice = Utils.findRequiredViewAsType(source, R.id.my_profit_to_price, "field 'mProfitToPrice'", TextView.class);
    target.mProfitEditPrice = Utils.findRequiredViewAsType(source, R.id.my_profit_withdraw_edit_price, "field 'mProfitEditPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitWithDrawActivity target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarMyProfitWithdraw = null;
    target.mMyProfitWithdrawPrice = null;
    target.mProfitToPrice = null;
    target.mProfitEditPrice = null;
  }
}
