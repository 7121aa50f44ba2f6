/*
 * Connects CertPostersActivity's view fields to the views with matching ids and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * looks up each required view under the given root and assigns it. unbind empties every field and
 * the target reference, so bindings can be cleared only once.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CertPostersActivity_ViewBinding implements Unbinder {
  private CertPostersActivity target;

  @UiThread
  public CertPostersActivity_ViewBinding(CertPostersActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertPostersActivity_ViewBinding(CertPostersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or not of the given type; the quoted
    // field name goes into that message.
    target.mTvCertPosterTitle = Utils.findRequiredViewAsType(source, R.id.tv_cert_poster_titles, "field 'mTvCertPosterTitle'", TextView.class);
    target.mToolbarCertPoster = Utils.findRequiredViewAsType(source, R.id.toolbar_cert_posters, "field 'mToolbarCertPoster'", Toolbar.class);
    target.mTvHomeCertPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_prices, "field 'mTvHomeCertPrice'", TextView.class);
    target.mTvHomeCertApply = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_applys, "field 'mTvHomeCertApply'", TextView.class);
    target.mTvHomeCertList = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_lists, "field 'mTvHomeCertList'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_cert_posters, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertPostersActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and only then are the fields cleared through the
    // local copy.
    this.target = null;

    target.mTvCertPosterTitle = null;
    target.mToolbarCertPoster = null;
    target.mTvHomeCertPrice = null;
    target.mTvHomeCertApply = null;
    target.mTvHomeCertList = null;
    target.webView = null;
  }
}
