/*
 * Fills MyCollectionActivity's four view fields from a view hierarchy, and clears them later. The
 * one-argument constructor searches the activity's window, while the two-argument one searches any
 * root it is given. unbind nulls all four fields and throws if it is called again.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The window's decor view is the top of the activity's hierarchy, so any id in the content
    // view is found under it. This holds only once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // the wrong type, so no field is left silently null.
    target.mTvMyCollectionMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_main_title, "field 'mTvMyCollectionMainTitle'", TextView.class);
    target.mMyCollectionsMainTitle = Utils.findRequiredViewAsType(source, R.id.my_collections_main_title, "field 'mMyCollectionsMainTitle'", Toolbar.class);
    target.mTlMyCollectionsMain = Utils.findRequiredViewAsType(source, R.id.tl_my_collections_main, "field 'mTlMyCollectionsMain'", TabLayout.class);
    target.mVpMyCollectionContent = Utils.findRequiredViewAsType(source, R.id.vp_my_collection_content, "field 'mVpMyCollectionContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above instead of running twice.
    this.target = null;

    target.mTvMyCollectionMainTitle = null;
    target.mMyCollectionsMainTitle = null;
    target.mTlMyCollectionsMain = null;
    target.mVpMyCollectionContent = null;
  }
}
