/*
 * Looks up the activity-order fragment's four views in a given root view and assigns them to its
 * @BindView fields. unbind sets those fields back to null, so the fragment no longer holds the
 * views.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyOrderActivityFragment_ViewBinding implements Unbinder {
  private MyOrderActivityFragment target;

  @UiThread
  public MyOrderActivityFragment_ViewBinding(MyOrderActivityFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to be present inside source with the stated class. The quoted field
    // name identifies the field in the failure message.
    target.mRvMyCollections = Utils.findRequiredViewAsType(source, R.id.rv_my_collections, "field 'mRvMyCollections'", RecyclerView.class);
    target.mSflMyCollections = Utils.findRequiredViewAsType(source, R.id.sfl_my_collections, "field 'mSflMyCollections'", SwipeRefreshLayout.class);
    target.mCollectionActivity = Utils.findRequiredViewAsType(source, R.id.collection_activity, "field 'mCollectionActivity'", RelativeLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivityFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyCollections = null;
    target.mSflMyCollections = null;
    target.mCollectionActivity = null;
    target.tv_collect = null;
  }
}
