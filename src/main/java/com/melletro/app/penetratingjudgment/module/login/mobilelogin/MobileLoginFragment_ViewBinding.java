/*
 * Connects MobileLoginFragment's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and casts the two inputs and the get-code
 * button into the fragment's fields. It gives all three clickable views a debouncing listener that
 * forwards to mobileLoginOnClick. The clickable views are kept in fields so that unbind can detach
 * their listeners and clear the fragment's references. unbind may run only once.
 */
package com.melletro.app.penetratingjudgment.module.login.mobilelogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MobileLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MobileLoginFragment target;

  private View view2131230899;

  private View view2131230893;

  private View view2131232125;

  @UiThread
  public MobileLoginFragment_ViewBinding(final MobileLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_change_password_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_change_password_code, "field 'etCode'", EditText.class);
    // The get-code button is both a bound field and a click target, so it is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.btn_change_password_get_code, "field 'btnGetCode' and method 'mobileLoginOnClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_change_password_get_code, "field 'btnGetCode'", Button.class);
    view2131230893 = view;
    // Debouncing ignores clicks that follow the first one too closely, so a fast double tap calls
    // mobileLoginOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileLoginOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_confirm, "method 'mobileLoginOnClick'");
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileLoginOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_login_agrement, "method 'mobileLoginOnClick'");
    view2131232125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileLoginOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileLoginFragment target = this.target;
    // A second call throws rather than running on already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.btnGetCode = null;

    // Detaching each listener drops the anonymous listener's hold on the fragment it captured as
    // target.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131232125.setOnClickListener(null);
    view2131232125 = null;
  }
}
