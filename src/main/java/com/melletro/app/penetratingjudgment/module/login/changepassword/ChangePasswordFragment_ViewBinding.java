/*
 * Links the fragment's @BindView fields and its @OnClick method to views in the inflated layout.
 * The constructor finds each required view by id, assigns it to the target, and sends clicks on
 * the get-code button to changePasswordOnClick. unbind undoes all of this.
 */
package com.melletro.app.penetratingjudgment.module.login.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Keeps the get-code button so unbind can remove its click listener.
   */
  private View view2131230893;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_change_password_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_change_password_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_password_get_code, "field 'btnGetCode' and method 'changePasswordOnClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_change_password_get_code, "field 'btnGetCode'", Button.class);
    view2131230893 = view;
    // DebouncingOnClickListener, from ButterKnife, drops repeated rapid clicks before calling
    // doClick, so one tap triggers sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changePasswordOnClick(clickedView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_password, "field 'etPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.etPassword = null;

    // Clears the listener so the button no longer holds a reference to the fragment.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
