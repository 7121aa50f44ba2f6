/*
 * Looks up the WebView and progress bar for StudyCardIntroActivity by id and assigns them to its
 * annotated fields. When no source view is given, it uses the activity's decor view, and a missing
 * view or wrong type stops binding with an error. unbind clears those fields and throws if it has
 * already run, since the first call sets target to null.
 */
package com.melletro.app.penetratingjudgment.module.studycard.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class StudyCardIntroActivity_ViewBinding implements Unbinder {
  private StudyCardIntroActivity target;

  @UiThread
  public StudyCardIntroActivity_ViewBinding(StudyCardIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCardIntroActivity_ViewBinding(StudyCardIntroActivity target, View source) {
    this.target = target;

    target.wbStudyCardIntro = Utils.findRequiredViewAsType(source, R.id.wb_study_card_intro, "field 'wbStudyCardIntro'", WebView.class);
    target.pgStudyCardIntroLoading = Utils.findRequiredViewAsType(source, R.id.pg_study_card_intro_loading, "field 'pgStudyCardIntroLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCardIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbStudyCardIntro = null;
    target.pgStudyCardIntroLoading = null;
  }
}
