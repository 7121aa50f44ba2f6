/*
 * Binds a LectureHallChannelInfoActivity to its layout. The constructor looks up each required
 * view by resource id, checks its type and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to profoundMoreClick and expandMoreAndLess. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind reverses this work by clearing the activity fields and detaching the
 * three listeners; it works once, and a second call finds target null and throws.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;

public class LectureHallChannelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; set to null by unbind, and that null is
   * what marks the bindings as cleared.
   */
  private LectureHallChannelInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on the profound-more button.
   */
  private View view2131230898;

  /**
   * Same role as the field above, for the expand-more toggle.
   */
  private View view2131232064;

  /**
   * Same role again, for the expand-less toggle.
   */
  private View view2131232062;

  @UiThread
  public LectureHallChannelInfoActivity_ViewBinding(LectureHallChannelInfoActivity target) {
    // Searches the whole window hierarchy, so every id bound below must already be inflated into
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallChannelInfoActivity_ViewBinding(final LectureHallChannelInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is absent or the view has
    // another type, so a layout change that drops or retypes one of these views fails here at bind
    // time.
    target.slvLectureHallChannelInfo = Utils.findRequiredViewAsType(source, R.id.slv_lecture_hall_channel_info, "field 'slvLectureHallChannelInfo'", FlingNestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_lecture_hall_channel_info, "field 'toolbar'", Toolbar.class);
    target.tvLecturerHallChannelInfoViewCount = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_hall_channel_info_view_count, "field 'tvLecturerHallChannelInfoViewCount'", TextView.class);
    target.ivLectureHallChannelBanner = Utils.findRequiredViewAsType(source, R.id.iv_lecture_hall_channel_banner, "field 'ivLectureHallChannelBanner'", ImageView.class);
    // These two include roots are stored as plain View, with no type check, unlike the
    // neighbouring lookups.
    target.tvExpandMoreContent = Utils.findRequiredView(source, R.id.include_lecture_hall_channel_expend_more, "field 'tvExpandMoreContent'");
    target.tvExpandLessContent = Utils.findRequiredView(source, R.id.include_lecture_hall_channel_expend_less, "field 'tvExpandLessContent'");
    target.srlLectureHallChannelInfo = Utils.findRequiredViewAsType(source, R.id.srl_lecture_hall_channel_info, "field 'srlLectureHallChannelInfo'", SwipeRefreshLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager_lecture_hall_channel_info_profound, "field 'mPager'", ViewPager.class);
    target.rvLectureHallChannelInfoCourse = Utils.findRequiredViewAsType(source, R.id.rv_lecture_hall_channel_info_course, "field 'rvLectureHallChannelInfoCourse'", RecyclerView.class);
    target.tvExpandMore = Utils.findRequiredViewAsType(source, R.id.tv_expand_more_content, "field 'tvExpandMore'", TextView.class);
    target.tvExpandLess = Utils.findRequiredViewAsType(source, R.id.tv_expand_less_content, "field 'tvExpandLess'", TextView.class);
    target.tvProfoundTitle = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_hall_channel_info_profound, "field 'tvProfoundTitle'", TextView.class);
    target.tvLectureHallChannelInfoFooter = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_channel_info_footer, "field 'tvLectureHallChannelInfoFooter'", TextView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_lecture_hall_chanel_info_profound, "field 'mIndicator'", ViewPagerIndicator.class);
    // Looked up once and used for both the field and the click listener; the description names
    // both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_lecture_hall_channel_info_profound_more, "field 'btnProfoundMore' and method 'profoundMoreClick'");
    target.btnProfoundMore = Utils.castView(view, R.id.btn_lecture_hall_channel_info_profound_more, "field 'btnProfoundMore'", Button.class);
    view2131230898 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-loop pass, so a burst of taps calls profoundMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profoundMoreClick();
      }
    });
    target.dividerProfound = Utils.findRequiredView(source, R.id.divider_lecture_hall_channel_info_profound, "field 'dividerProfound'");
    target.channelIntroBg = Utils.findRequiredView(source, R.id.view_lecture_hall_channel_intro_bg, "field 'channelIntroBg'");
    view = Utils.findRequiredView(source, R.id.tv_expand_more, "field 'btnExpandMore' and method 'expandMoreAndLess'");
    target.btnExpandMore = Utils.castView(view, R.id.tv_expand_more, "field 'btnExpandMore'", TextView.class);
    view2131232064 = view;
    // Both expand toggles call the same expandMoreAndLess and pass the clicked view, so the
    // activity tells them apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandMoreAndLess(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expand_less, "field 'btnExpandLess' and method 'expandMoreAndLess'");
    target.btnExpandLess = Utils.castView(view, R.id.tv_expand_less, "field 'btnExpandLess'", TextView.class);
    view2131232062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandMoreAndLess(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallChannelInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.slvLectureHallChannelInfo = null;
    target.toolbar = null;
    target.tvLecturerHallChannelInfoViewCount = null;
    target.ivLectureHallChannelBanner = null;
    target.tvExpandMoreContent = null;
    target.tvExpandLessContent = null;
    target.srlLectureHallChannelInfo = null;
    target.mPager = null;
    target.rvLectureHallChannelInfoCourse = null;
    target.tvExpandMore = null;
    target.tvExpandLess = null;
    target.tvProfoundTitle = null;
    target.tvLectureHallChannelInfoFooter = null;
    target.mIndicator = null;
    target.btnProfoundMore = null;
    target.dividerProfound = null;
    target.channelIntroBg = null;
    target.btnExpandMore = null;
    target.btnExpandLess = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // captures target.
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131232064.setOnClickListener(null);
    view2131232064 = null;
    view2131232062.setOnClickListener(null);
    view2131232062 = null;
  }
}
