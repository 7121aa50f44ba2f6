/*
 * Looks up each view of NoticeActivity's layout and assigns it to the matching field of the
 * activity, then nulls those fields again on unbind. No listeners are attached here, so unbinding
 * only clears references. The target reference is cleared first, which makes a second unbind
 * throw.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The window's decor view is the root for the lookups, so they cover the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class.
    target.ry_notice = Utils.findRequiredViewAsType(source, R.id.ry_notice, "field 'ry_notice'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_confirm_order_activity, "field 'toolbar'", Toolbar.class);
    target.pgStudyCardActiveLoading = Utils.findRequiredViewAsType(source, R.id.pg_study_card_active_loading, "field 'pgStudyCardActiveLoading'", ProgressBar.class);
    target.mMynoticesrv = Utils.findRequiredViewAsType(source, R.id.my_notice_srv, "field 'mMynoticesrv'", SwipeRefreshView.class);
    target.iv_no_notice = Utils.findRequiredViewAsType(source, R.id.iv_no_notice, "field 'iv_no_notice'", ImageView.class);
    target.tv_no_news = Utils.findRequiredViewAsType(source, R.id.tv_no_news, "field 'tv_no_news'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Fails on a repeated call, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_notice = null;
    target.toolbar = null;
    target.pgStudyCardActiveLoading = null;
    target.mMynoticesrv = null;
    target.iv_no_notice = null;
    target.tv_no_news = null;
  }
}
