/*
 * Binds LoginActivity's phone and code inputs, code label, login button and WX layout from a
 * source view, and sends clicks on the last three to the activity's single onViewClicked handler.
 * The constructor finds each view by id and casts it to the field's type. It keeps the clickable
 * views so unbind can remove their listeners. unbind may run only once; it nulls the activity's
 * fields and drops the listeners, so the views stop referencing the activity.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the code label.
   */
  private View view2131231076;

  private View view2131231070;

  private View view2131231069;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_etPhone, "field 'loginEtPhone'", EditText.class);
    target.loginEvCode = Utils.findRequiredViewAsType(source, R.id.login_evCode, "field 'loginEvCode'", EditText.class);
    // The view is first fetched untyped so that one reference can be cast into the field and also
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.login_tvCode, "field 'loginTvCode' and method 'onViewClicked'");
    target.loginTvCode = Utils.castView(view, R.id.login_tvCode, "field 'loginTvCode'", TextView.class);
    view2131231076 = view;
    // Debouncing drops rapid repeat clicks. All three listeners call the same onViewClicked, which
    // has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_WX, "field 'loginWX' and method 'onViewClicked'");
    target.loginWX = Utils.castView(view, R.id.login_WX, "field 'loginWX'", LinearLayout.class);
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEtPhone = null;
    target.loginEvCode = null;
    target.loginTvCode = null;
    target.loginBtn = null;
    target.loginWX = null;

    // Removing the listeners drops the reference to the activity held by the anonymous classes.
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
  }
}
