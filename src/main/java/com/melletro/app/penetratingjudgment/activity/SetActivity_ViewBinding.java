/*
 * Binds SetActivity's three RelativeLayout fields from the given root view and routes clicks on
 * those rows and on the help row to onViewClicked. unbind undoes both steps.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * These hold the four clicked views so unbind can remove their listeners.
   */
  private View view2131231845;
  private View view2131231847;
  private View view2131231846;
  private View view2131231844;

  /**
   * Uses the window's decor view as the root, so it only works after the activity's layout has
   * been set.
   */
  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.set_personal, "field 'setPersonal' and method 'onViewClicked'");
    target.setPersonal = Utils.castView(view, R.id.set_personal, "field 'setPersonal'", RelativeLayout.class);
    view2131231845 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_we, "field 'setWe' and method 'onViewClicked'");
    target.setWe = Utils.castView(view, R.id.set_we, "field 'setWe'", RelativeLayout.class);
    view2131231847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_signout, "field 'setSignout' and method 'onViewClicked'");
    target.setSignout = Utils.castView(view, R.id.set_signout, "field 'setSignout'", RelativeLayout.class);
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help row has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.set_help, "method 'onViewClicked'");
    view2131231844 = view;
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
    SetActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops every reference between the views and the activity.
    target.setPersonal = null;
    target.setWe = null;
    target.setSignout = null;

    view2131231845.setOnClickListener(null);
    view2131231845 = null;
    view2131231847.setOnClickListener(null);
    view2131231847 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
  }
}
