/*
 * Binds AllActivity's views by id: it finds the frame, the bottom bar and the floating button,
 * stores them in the activity's fields, and sends button clicks to onLuckMoneyFloatBtn through a
 * debouncing listener. unbind clears those fields and the click listener and may run only once.
 */
package com.melletro.app.penetratingjudgment.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class AllActivity_ViewBinding implements Unbinder {
  private AllActivity target;

  private View view2131230900;

  @UiThread
  public AllActivity_ViewBinding(AllActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllActivity_ViewBinding(final AllActivity target, View source) {
    this.target = target;

    View view;
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.bnvAllActivity = Utils.findRequiredViewAsType(source, R.id.bnv_all_activity, "field 'bnvAllActivity'", BottomNavigationView.class);
    // The button is kept in a field so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_luck_money_float, "field 'ibtnLuckMoneyFloat' and method 'onLuckMoneyFloatBtn'");
    target.ibtnLuckMoneyFloat = Utils.castView(view, R.id.btn_luck_money_float, "field 'ibtnLuckMoneyFloat'", ImageButton.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLuckMoneyFloatBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame = null;
    target.bnvAllActivity = null;
    target.ibtnLuckMoneyFloat = null;

    view2131230900.setOnClickListener(null);
    view2131230900 = null;
  }
}
