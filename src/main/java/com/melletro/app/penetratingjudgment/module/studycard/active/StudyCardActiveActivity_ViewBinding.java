/*
 * Connects StudyCardActiveActivity's annotated fields and click handler to the views in its
 * layout, and undoes that link in unbind. The one-argument constructor searches the activity's
 * decor view. The two-argument one looks up each required id under source and fails if a view is
 * missing or of the wrong type. It stores each view in the target's fields and routes confirm
 * clicks to onActiveBtnClick.
 */
package com.melletro.app.penetratingjudgment.module.studycard.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class StudyCardActiveActivity_ViewBinding implements Unbinder {
  private StudyCardActiveActivity target;

  private View btnStudyCardActiveConfirmView;

  @UiThread
  public StudyCardActiveActivity_ViewBinding(StudyCardActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCardActiveActivity_ViewBinding(final StudyCardActiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm' and method 'onActiveBtnClick'");
    target.btnStudyCardActiveConfirm = Utils.castView(view, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm'", Button.class);
    // The button is kept separately so unbind can still detach its listener after the target's
    // field is cleared.
    btnStudyCardActiveConfirmView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not start two activation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActiveBtnClick();
      }
    });
    target.etStudyCardActiveCode = Utils.findRequiredViewAsType(source, R.id.et_study_card_active_code, "field 'etStudyCardActiveCode'", EditText.class);
    target.pgStudyCardActiveLoading = Utils.findRequiredViewAsType(source, R.id.pg_study_card_active_loading, "field 'pgStudyCardActiveLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCardActiveActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStudyCardActiveConfirm = null;
    target.etStudyCardActiveCode = null;
    target.pgStudyCardActiveLoading = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // click callback.
    btnStudyCardActiveConfirmView.setOnClickListener(null);
    btnStudyCardActiveConfirmView = null;
  }
}
