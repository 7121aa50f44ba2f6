/*
 * Binds the comment box and the send button of EditMessageActivity by id and nulls both on unbind.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class EditMessageActivity_ViewBinding implements Unbinder {
  private EditMessageActivity target;

  @UiThread
  public EditMessageActivity_ViewBinding(EditMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMessageActivity_ViewBinding(EditMessageActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws during binding.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
    target.feedbackBtn = Utils.findRequiredViewAsType(source, R.id.feedback_btn, "field 'feedbackBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMessageActivity target = this.target;
    // unbind works once; a second call throws since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.feedbackBtn = null;
  }
}
