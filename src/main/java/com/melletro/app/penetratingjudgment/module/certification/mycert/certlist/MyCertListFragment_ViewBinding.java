/*
 * Links MyCertListFragment's four view fields to the views found by id in the given layout, and
 * clears them again on unbind.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyCertListFragment_ViewBinding implements Unbinder {
  private MyCertListFragment target;

  @UiThread
  public MyCertListFragment_ViewBinding(MyCertListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or its view is not of the given class,
    // and names the field in the message.
    target.tbMyCertFragment = Utils.findRequiredViewAsType(source, R.id.toolbar_my_cert_fragment, "field 'tbMyCertFragment'", Toolbar.class);
    target.rvMyCertList = Utils.findRequiredViewAsType(source, R.id.rv_my_cert_list, "field 'rvMyCertList'", RecyclerView.class);
    target.srlMyCertList = Utils.findRequiredViewAsType(source, R.id.srl_my_cert_list, "field 'srlMyCertList'", SwipeRefreshLayout.class);
    target.tvMyCertListCount = Utils.findRequiredViewAsType(source, R.id.tv_my_cert_list_count, "field 'tvMyCertListCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.tbMyCertFragment = null;
    target.rvMyCertList = null;
    target.srlMyCertList = null;
    target.tvMyCertListCount = null;
  }
}
