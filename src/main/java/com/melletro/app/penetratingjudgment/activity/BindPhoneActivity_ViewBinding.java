/*
 * Binds the phone-binding screen's two input fields, the code link and the bind button to the
 * activity, and routes link clicks to onViewClicked. unbind clears these fields and the link's
 * listener, and throws if called a second time.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View textHqcodeView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.editInputphone = Utils.findRequiredViewAsType(source, R.id.edit_inputphone, "field 'editInputphone'", EditText.class);
    target.editInputcode = Utils.findRequiredViewAsType(source, R.id.edit_inputcode, "field 'editInputcode'", EditText.class);
    // Looked up as a plain View so the reference can be cast into the field and kept for detaching
    // the listener later.
    view = Utils.findRequiredView(source, R.id.text_hqcode, "field 'textHqcode' and method 'onViewClicked'");
    target.textHqcode = Utils.castView(view, R.id.text_hqcode, "field 'textHqcode'", TextView.class);
    textHqcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // No listener is bound to the bind button here; the activity sets one after a code result
    // arrives.
    target.btnBindphone = Utils.findRequiredViewAsType(source, R.id.btn_bindphone, "field 'btnBindphone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputphone = null;
    target.editInputcode = null;
    target.textHqcode = null;
    target.btnBindphone = null;

    // Uses the stored view since target.textHqcode was cleared above.
    textHqcodeView.setOnClickListener(null);
    textHqcodeView = null;
  }
}
