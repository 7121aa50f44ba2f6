/*
 * Binds the company profile screen's toolbar and WebView to the activity's fields and clears them
 * again on unbind. Each lookup fails with the quoted field name if its id is missing or has the
 * wrong type, and a second unbind throws.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CompanyProfileActivity_ViewBinding implements Unbinder {
  private CompanyProfileActivity target;

  @UiThread
  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target, View source) {
    this.target = target;

    target.mCompanyWebToolbar = Utils.findRequiredViewAsType(source, R.id.company_web_toolbar, "field 'mCompanyWebToolbar'", Toolbar.class);
    target.mCompanyWeb = Utils.findRequiredViewAsType(source, R.id.company_web, "field 'mCompanyWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.mCompanyWebToolbar = null;
    target.mCompanyWeb = null;
  }
}
