/*
 * Fills MyCollectionActivityFragment's three view fields from a root view, and clears them again.
 * The constructor looks up each id under source, and unbind nulls the same fields. The two steps
 * must run in that order, and unbind only once.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyCollectionActivityFragment_ViewBinding implements Unbinder {
  private MyCollectionActivityFragment target;

  @UiThread
  public MyCollectionActivityFragment_ViewBinding(MyCollectionActivityFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class. The quoted field name is used in that message.
    target.mRvMyCollections = Utils.findRequiredViewAsType(source, R.id.rv_my_collections, "field 'mRvMyCollections'", RecyclerView.class);
    target.mSflMyCollections = Utils.findRequiredViewAsType(source, R.id.sfl_my_collections, "field 'mSflMyCollections'", SwipeRefreshLayout.class);
    target.mCollectionActivity = Utils.findRequiredViewAsType(source, R.id.collection_activity, "field 'mCollectionActivity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mRvMyCollections = null;
    target.mSflMyCollections = null;
    target.mCollectionActivity = null;
  }
}
