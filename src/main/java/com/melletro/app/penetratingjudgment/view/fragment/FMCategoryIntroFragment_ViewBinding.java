/*
 * Butter Knife binding for FMCategoryIntroFragment: the constructor looks up the WebView by id in
 * source and stores it in wbIntro, and unbind clears that field.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class FMCategoryIntroFragment_ViewBinding implements Unbinder {
  private FMCategoryIntroFragment target;

  @UiThread
  public FMCategoryIntroFragment_ViewBinding(FMCategoryIntroFragment target, View source) {
    this.target = target;

    // Throws when the id is missing from source or the view is not a WebView.
    target.wbIntro = Utils.findRequiredViewAsType(source, R.id.wb_fmcategory_intro, "field 'wbIntro'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMCategoryIntroFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbIntro = null;
  }
}
