/*
 * Binds the activity's four views by id into its fields, looking them up under the window's decor
 * view or under a given root, and clears them again in unbind. A required view that is missing or
 * of the wrong type makes the lookup fail at construction.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist;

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

public class LectureHallProfoundActivity_ViewBinding implements Unbinder {
  private LectureHallProfoundActivity target;

  @UiThread
  public LectureHallProfoundActivity_ViewBinding(LectureHallProfoundActivity target) {
    // Without a root, the search starts at the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallProfoundActivity_ViewBinding(LectureHallProfoundActivity target,
      View source) {
    this.target = target;

    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_profound_title, "field 'tvToolBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_lecture_hall_profound, "field 'toolbar'", Toolbar.class);
    target.rcProfound = Utils.findRequiredViewAsType(source, R.id.rc_lecture_hall_profound, "field 'rcProfound'", RecyclerView.class);
    target.srlLectureHallChannelProfound = Utils.findRequiredViewAsType(source, R.id.srl_lecture_hall_channel_profound, "field 'srlLectureHallChannelProfound'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallProfoundActivity target = this.target;
    // Unbinding is one-shot: target is nulled first, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.toolbar = null;
    target.rcProfound = null;
    target.srlLectureHallChannelProfound = null;
  }
}
