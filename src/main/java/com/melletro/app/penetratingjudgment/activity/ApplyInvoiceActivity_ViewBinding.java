/*
 * Binds the invoice application screen's views to the activity's fields and wires its submit
 * button, then undoes all of it on unbind. The constructor looks up each view by resource id under
 * a root view and fails, quoting the field name, if an id is missing or has the wrong type. unbind
 * clears the same fields and detaches the button listener. An instance serves one activity, and
 * unbind may run only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private ApplyInvoiceActivity target;

  /**
   * Keeps the button separately so unbind can still detach its listener after target.applyBtn has
   * been set to null.
   */
  private View applyBtnView;

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.applyRiseEt = Utils.findRequiredViewAsType(source, R.id.apply_rise_et, "field 'applyRiseEt'", EditText.class);
    target.applyDutyEt = Utils.findRequiredViewAsType(source, R.id.apply_duty_et, "field 'applyDutyEt'", EditText.class);
    target.applyNameEt = Utils.findRequiredViewAsType(source, R.id.apply_name_et, "field 'applyNameEt'", EditText.class);
    target.applyPhoneEt = Utils.findRequiredViewAsType(source, R.id.apply_phone_et, "field 'applyPhoneEt'", EditText.class);
    target.applyRbDz = Utils.findRequiredViewAsType(source, R.id.apply_rb_dz, "field 'applyRbDz'", RadioButton.class);
    target.applyRgZz = Utils.findRequiredViewAsType(source, R.id.apply_rg_zz, "field 'applyRgZz'", RadioButton.class);
    target.applyRg = Utils.findRequiredViewAsType(source, R.id.apply_rg, "field 'applyRg'", RadioGroup.class);
    target.applyMailboxEt = Utils.findRequiredViewAsType(source, R.id.apply_mailbox_et, "field 'applyMailboxEt'", EditText.class);
    target.applyMailboxLl = Utils.findRequiredViewAsType(source, R.id.apply_mailbox_ll, "field 'applyMailboxLl'", LinearLayout.class);
    target.applyRegionEt = Utils.findRequiredViewAsType(source, R.id.apply_region_et, "field 'applyRegionEt'", EditText.class);
    target.applyRegionLl = Utils.findRequiredViewAsType(source, R.id.apply_region_ll, "field 'applyRegionLl'", LinearLayout.class);
    target.applyAddressEt = Utils.findRequiredViewAsType(source, R.id.apply_address_et, "field 'applyAddressEt'", EditText.class);
    target.applyAddressLl = Utils.findRequiredViewAsType(source, R.id.apply_address_ll, "field 'applyAddressLl'", LinearLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also kept
    // in applyBtnView for the listener.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    applyBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls onViewClicked
    // once.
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
    ApplyInvoiceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRiseEt = null;
    target.applyDutyEt = null;
    target.applyNameEt = null;
    target.applyPhoneEt = null;
    target.applyRbDz = null;
    target.applyRgZz = null;
    target.applyRg = null;
    target.applyMailboxEt = null;
    target.applyMailboxLl = null;
    target.applyRegionEt = null;
    target.applyRegionLl = null;
    target.applyAddressEt = null;
    target.applyAddressLl = null;
    target.applyBtn = null;

    // Uses the saved reference because the target's button field was cleared just above.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
