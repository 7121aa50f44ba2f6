/*
 * Fills RegistrationFormActivity's five input fields and its next button from a view tree. Clicks
 * on that button are debounced and routed to onViewClicked. The button view is also kept
 * privately, so unbind can remove its listener after the activity's fields are nulled. unbind may
 * run only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class RegistrationFormActivity_ViewBinding implements Unbinder {
  private RegistrationFormActivity target;

  /**
   * Kept only so unbind can detach the click listener, because target.formNext is already null at
   * that point.
   */
  private View formNextView;

  @UiThread
  public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target) {
    // Defaults the source to the window's decor view, so the layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationFormActivity_ViewBinding(final RegistrationFormActivity target, View source) {
    this.target = target;

    target.formEtName = Utils.findRequiredViewAsType(source, R.id.form_et_name, "field 'formEtName'", EditText.class);
    target.formEtPhone = Utils.findRequiredViewAsType(source, R.id.form_et_phone, "field 'formEtPhone'", EditText.class);
    target.formEtMailbox = Utils.findRequiredViewAsType(source, R.id.form_et_mailbox, "field 'formEtMailbox'", EditText.class);
    target.formEtCompany = Utils.findRequiredViewAsType(source, R.id.form_et_company, "field 'formEtCompany'", EditText.class);
    target.formEtPosition = Utils.findRequiredViewAsType(source, R.id.form_et_position, "field 'formEtPosition'", EditText.class);
    View view;
    // One required lookup feeds both the field and the listener. If form_next is missing from the
    // layout, binding throws with this description.
    view = Utils.findRequiredView(source, R.id.form_next, "field 'formNext' and method 'onViewClicked'");
    target.formNext = Utils.castView(view, R.id.form_next, "field 'formNext'", TextView.class);
    formNextView = view;
    // Debouncing means a quick double tap runs onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFormActivity target = this.target;
    // Copying the target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formEtName = null;
    target.formEtPhone = null;
    target.formEtMailbox = null;
    target.formEtCompany = null;
    target.formEtPosition = null;
    target.formNext = null;

    // The view keeps the anonymous listener, and that listener holds target, so clearing it
    // releases the activity.
    formNextView.setOnClickListener(null);
    formNextView = null;
  }
}
