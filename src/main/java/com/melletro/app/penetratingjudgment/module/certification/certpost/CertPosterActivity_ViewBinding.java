/*
 * Binds CertPosterActivity's four annotated view fields to views looked up by id, and clears them
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any given root view.
 */
package com.melletro.app.penetratingjudgment.module.certification.certpost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CertPosterActivity_ViewBinding implements Unbinder {
  private CertPosterActivity target;

  @UiThread
  public CertPosterActivity_ViewBinding(CertPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertPosterActivity_ViewBinding(CertPosterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, and names the
    // field in its message.
    target.mTvHomeCertPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_price, "field 'mTvHomeCertPrice'", TextView.class);
    target.mTvHomeCertApply = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_apply, "field 'mTvHomeCertApply'", TextView.class);
    target.mTvHomeCertList = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_list, "field 'mTvHomeCertList'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_cert_poster, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertPosterActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHomeCertPrice = null;
    target.mTvHomeCertApply = null;
    target.mTvHomeCertList = null;
    target.webView = null;
  }
}
