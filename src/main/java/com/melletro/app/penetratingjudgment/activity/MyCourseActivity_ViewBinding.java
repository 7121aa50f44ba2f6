/*
 * Binds MyCourseActivity's refresh view and list by id, each cast to its field type, and nulls
 * both in unbind, which may run only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class MyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here makes a second unbind throw.
   */
  private MyCourseActivity target;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    target.mycourseSrv = Utils.findRequiredViewAsType(source, R.id.mycourse_srv, "field 'mycourseSrv'", SwipeRefreshView.class);
    target.mycourseLv = Utils.findRequiredViewAsType(source, R.id.mycourse_lv, "field 'mycourseLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycourseSrv = null;
    target.mycourseLv = null;
  }
}
