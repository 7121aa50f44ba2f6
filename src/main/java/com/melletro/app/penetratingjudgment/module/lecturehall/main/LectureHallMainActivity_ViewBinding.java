/*
 * Butter Knife binding for LectureHallMainActivity. The constructor finds each bound id under the
 * given root, or under the window's decor view, and stores the typed view in the activity's
 * package-visible field. unbind releases the target and nulls every field so the views are no
 * longer referenced.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.youth.banner.Banner;

public class LectureHallMainActivity_ViewBinding implements Unbinder {
  private LectureHallMainActivity target;

  @UiThread
  public LectureHallMainActivity_ViewBinding(LectureHallMainActivity target) {
    // Uses the whole window's view tree as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallMainActivity_ViewBinding(LectureHallMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field name appears in that error.
    target.bannerLectureHallMain = Utils.findRequiredViewAsType(source, R.id.banner_lecture_hall_main, "field 'bannerLectureHallMain'", Banner.class);
    target.tlHotChannel = Utils.findRequiredViewAsType(source, R.id.tl_lecture_hall_main_hot_channel, "field 'tlHotChannel'", TabLayout.class);
    target.rcLectureHallMain = Utils.findRequiredViewAsType(source, R.id.rc_lecture_hall_main, "field 'rcLectureHallMain'", RecyclerView.class);
    target.tvLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_main_footer, "field 'tvLoadMoreFooter'", TextView.class);
    target.srlLectureHallMain = Utils.findRequiredViewAsType(source, R.id.srl_lecture_hall_main, "field 'srlLectureHallMain'", SwipeRefreshLayout.class);
    target.slvLectureHallMain = Utils.findRequiredViewAsType(source, R.id.slv_lecture_hall_main, "field 'slvLectureHallMain'", FlingNestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallMainActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLectureHallMain = null;
    target.tlHotChannel = null;
    target.rcLectureHallMain = null;
    target.tvLoadMoreFooter = null;
    target.srlLectureHallMain = null;
    target.slvLectureHallMain = null;
  }
}
