/*
 * Binds the course-order fragment's five views from a root view into its @BindView fields. unbind
 * sets those fields back to null, so the fragment no longer references the view tree.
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

public class MyOrderCourseFragment_ViewBinding implements Unbinder {
  private MyOrderCourseFragment target;

  @UiThread
  public MyOrderCourseFragment_ViewBinding(MyOrderCourseFragment target, View source) {
    this.target = target;

    // Each required lookup expects the id inside source with the given class. The quoted text
    // names the field when the lookup fails.
    target.mRvMyCollections = Utils.findRequiredViewAsType(source, R.id.rv_my_collections, "field 'mRvMyCollections'", RecyclerView.class);
    target.mSflMyCollections = Utils.findRequiredViewAsType(source, R.id.sfl_my_collections, "field 'mSflMyCollections'", SwipeRefreshLayout.class);
    target.mCollectionCourse = Utils.findRequiredViewAsType(source, R.id.collection_course, "field 'mCollectionCourse'", RelativeLayout.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderCourseFragment target = this.target;
    // Throws on a repeated unbind, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyCollections = null;
    target.mSflMyCollections = null;
    target.mCollectionCourse = null;
    target.tv_collect = null;
    target.collect = null;
  }
}
