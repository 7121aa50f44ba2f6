/*
 * Connects PromotionCenterActivity's annotated fields and its click handler to views in a layout,
 * and later disconnects them. The constructor looks up each id in the source view, casting each
 * view to its field's type, and wires the button's click to intentToMyPartner through a debouncing
 * listener. unbind clears the target reference, every bound field and the click listener, and can
 * succeed only once.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PromotionCenterActivity_ViewBinding implements Unbinder {
  private PromotionCenterActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was set on.
   */
  private View view2131230907;

  @UiThread
  public PromotionCenterActivity_ViewBinding(PromotionCenterActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionCenterActivity_ViewBinding(final PromotionCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type. A
    // layout change that drops or retypes one of these views therefore fails here, at bind time,
    // rather than later.
    target.tbPromotionCenter = Utils.findRequiredViewAsType(source, R.id.toolbar_promotion_center_activity, "field 'tbPromotionCenter'", Toolbar.class);
    target.tvPromotionCenterTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_total_order, "field 'tvPromotionCenterTotalOrder'", TextView.class);
    target.tvPromotionCenterBrokerage = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_brokerage, "field 'tvPromotionCenterBrokerage'", TextView.class);
    target.tvPromotionCenterInvitedRegister = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_invited_register, "field 'tvPromotionCenterInvitedRegister'", TextView.class);
    target.tvPromotionCenterPaidUser = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_paid_user, "field 'tvPromotionCenterPaidUser'", TextView.class);
    target.tvPromotionCenterMonthlyOrder = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_monthly_order, "field 'tvPromotionCenterMonthlyOrder'", TextView.class);
    target.tvPromotionCenterMonthlyAmount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_monthly_amount, "field 'tvPromotionCenterMonthlyAmount'", TextView.class);
    target.tvPromotionCenterMonthlyInvited = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_monthly_invited, "field 'tvPromotionCenterMonthlyInvited'", TextView.class);
    target.tvPromotionCenterMonthlyPaid = Utils.findRequiredViewAsType(source, R.id.tv_promotion_center_monthly_paid, "field 'tvPromotionCenterMonthlyPaid'", TextView.class);
    // The button is found once as a plain View and then cast for the field, so the field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_promotion_center_my_partner, "field 'btnPromotionCenterMyPartner' and method 'intentToMyPartner'");
    target.btnPromotionCenterMyPartner = Utils.castView(view, R.id.btn_promotion_center_my_partner, "field 'btnPromotionCenterMyPartner'", AppCompatButton.class);
    view2131230907 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one partner screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.intentToMyPartner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCenterActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPromotionCenter = null;
    target.tvPromotionCenterTotalOrder = null;
    target.tvPromotionCenterBrokerage = null;
    target.tvPromotionCenterInvitedRegister = null;
    target.tvPromotionCenterPaidUser = null;
    target.tvPromotionCenterMonthlyOrder = null;
    target.tvPromotionCenterMonthlyAmount = null;
    target.tvPromotionCenterMonthlyInvited = null;
    target.tvPromotionCenterMonthlyPaid = null;
    target.btnPromotionCenterMyPartner = null;

    // Removing the listener drops its reference to target, so a button that outlives the activity
    // does not keep the activity reachable.
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
  }
}
