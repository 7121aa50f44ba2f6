/*
 * Binds the activity's RecyclerView and SwipeRefreshLayout fields by id, either from a given
 * source view or from the window's decor view. findRequiredViewAsType fails when a view is missing
 * or has the wrong type. unbind clears both fields and the stored target.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyFriendDetailActivity_ViewBinding implements Unbinder {
  private MyFriendDetailActivity target;

  @UiThread
  public MyFriendDetailActivity_ViewBinding(MyFriendDetailActivity target) {
    // Without an explicit source, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendDetailActivity_ViewBinding(MyFriendDetailActivity target, View source) {
    this.target = target;

    target.mFriendDetailRv = Utils.findRequiredViewAsType(source, R.id.friend_detail_rv, "field 'mFriendDetailRv'", RecyclerView.class);
    target.mFriendDetailSr = Utils.findRequiredViewAsType(source, R.id.friend_detail_sr, "field 'mFriendDetailSr'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendDetailActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendDetailRv = null;
    target.mFriendDetailSr = null;
  }
}
