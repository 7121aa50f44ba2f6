/*
 * Assigns SuccessfulActivity's four annotated view fields from a root view and routes
 * successful_btn clicks to onViewClicked. unbind reverses both, and after that the binder cannot
 * be unbound again.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class SuccessfulActivity_ViewBinding implements Unbinder {
  private SuccessfulActivity target;

  private View successfulBtnView;

  @UiThread
  public SuccessfulActivity_ViewBinding(SuccessfulActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulActivity_ViewBinding(final SuccessfulActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type; the quoted text only names the
    // field in that error.
    target.successfulIv = Utils.findRequiredViewAsType(source, R.id.successful_iv, "field 'successfulIv'", ImageView.class);
    target.successfulTv = Utils.findRequiredViewAsType(source, R.id.successful_tv, "field 'successfulTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.successful_btn, "field 'successfulBtn' and method 'onViewClicked'");
    target.successfulBtn = Utils.castView(view, R.id.successful_btn, "field 'successfulBtn'", Button.class);
    // Kept so unbind can still remove the listener after the target's field has been nulled.
    successfulBtnView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.successfulTvFx = Utils.findRequiredViewAsType(source, R.id.successful_tv_fx, "field 'successfulTvFx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessfulActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successfulIv = null;
    target.successfulTv = null;
    target.successfulBtn = null;
    target.successfulTvFx = null;

    successfulBtnView.setOnClickListener(null);
    successfulBtnView = null;
  }
}
