/*
 * Connects LoginMainFragment's annotated fields and its click handler to the views under a given
 * root, using ButterKnife. The constructor looks up each id as a required view, casts it to the
 * field's type, stores it in the fragment, and attaches a debounced listener that forwards clicks
 * to loginFragmentOnClick. Each clickable view is also kept in its own field so that unbind can
 * detach its listener. unbind clears the fragment's fields and the listeners, and throws if it is
 * called a second time.
 */
package com.melletro.app.penetratingjudgment.module.login.loginmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class LoginMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also acts as the flag that the bindings are still
   * live.
   */
  private LoginMainFragment target;

  /**
   * This and the next three fields keep the clicked views so unbind can remove their listeners;
   * the names are used as they stand.
   */
  private View view2131230901;

  private View view2131232119;

  private View view2131231368;

  private View view2131230899;

  /**
   * Must run on the UI thread, since it touches views and sets listeners.
   */
  @UiThread
  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_login_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", EditText.class);
    // This view backs both a field and the click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_mobile_fast_login, "field 'btnMobileLogin' and method 'loginFragmentOnClick'");
    target.btnMobileLogin = Utils.castView(view, R.id.btn_mobile_fast_login, "field 'btnMobileLogin'", Button.class);
    view2131230901 = view;
    // Debouncing drops a second click that arrives while an earlier click is still being handled,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFragmentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tvForgetPassword' and method 'loginFragmentOnClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_login_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFragmentOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wx_login, "field 'ivWxLogin' and method 'loginFragmentOnClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_login_wx_login, "field 'ivWxLogin'", ImageView.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFragmentOnClick(p0);
      }
    });
    // The confirm button has no field in the fragment, so only its listener and its view reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.btn_login_confirm, "method 'loginFragmentOnClick'");
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginFragmentOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMainFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here and not with a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after they are released.
    target.etMobile = null;
    target.etPassword = null;
    target.btnMobileLogin = null;
    target.tvForgetPassword = null;
    target.ivWxLogin = null;

    // Each listener holds the fragment, so it is removed before the view reference is dropped.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
  }
}
