/*
 * Connects HomeFragment's annotated fields and click method to views in the inflated layout, and
 * later undoes that link. The constructor looks up each view by id and casts it to the field's
 * type. For the three shortcut tiles it also installs a listener that calls target.onViewClicked.
 * unbind nulls every field and removes those three listeners. It works once per binding, because a
 * second call finds target null and throws IllegalStateException. HomeFragment gets this object
 * from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.melletro.app.penetratingjudgment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.CircleImageView;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The tile views are kept so that unbind can detach their click listeners.
   */
  private View homeLlDjtView;
  private View homeLlDjsView;
  private View homeLlFmView;

  /**
   * A required lookup fails when the id is missing from source or the view has another type, and
   * the quoted text names the field in that error.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner1id = Utils.findRequiredViewAsType(source, R.id.banner1id, "field 'banner1id'", Banner.class);
    target.fmCourseSb = Utils.findRequiredViewAsType(source, R.id.fm_course_sb, "field 'fmCourseSb'", SeekBar.class);
    target.fmCourseCurrent = Utils.findRequiredViewAsType(source, R.id.fm_course_current, "field 'fmCourseCurrent'", TextView.class);
    target.fmCourseTotal = Utils.findRequiredViewAsType(source, R.id.fm_course_total, "field 'fmCourseTotal'", TextView.class);
    target.fmCourseBtn = Utils.findRequiredViewAsType(source, R.id.fm_course_btn, "field 'fmCourseBtn'", ImageView.class);
    target.mImgKf = Utils.findRequiredViewAsType(source, R.id.ll_img_kf, "field 'mImgKf'", LinearLayout.class);
    target.mTvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'mTvKf'", TextView.class);
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.homeImageA = Utils.findRequiredViewAsType(source, R.id.home_iv_a, "field 'homeImageA'", ImageView.class);
    target.rtv2id = Utils.findRequiredViewAsType(source, R.id.rtv2id, "field 'rtv2id'", TextView.class);
    target.rtv3id = Utils.findRequiredViewAsType(source, R.id.rtv3id, "field 'rtv3id'", TextView.class);
    target.rtv4id = Utils.findRequiredViewAsType(source, R.id.rtv4id, "field 'rtv4id'", TextView.class);
    target.liid = Utils.findRequiredViewAsType(source, R.id.liid, "field 'liid'", LinearLayout.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
    target.homeSsv = Utils.findRequiredViewAsType(source, R.id.home_ssv, "field 'homeSsv'", SmartScrollView.class);
    target.homeEv = Utils.findRequiredViewAsType(source, R.id.home_ev, "field 'homeEv'", EditText.class);
    // A view that is both a bound field and a click target is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.home_ll_djt, "field 'homeLlDjt' and method 'onViewClicked'");
    target.homeLlDjt = Utils.castView(view, R.id.home_ll_djt, "field 'homeLlDjt'", LinearLayout.class);
    homeLlDjtView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on a tile opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_djs, "field 'homeLlDjs' and method 'onViewClicked'");
    target.homeLlDjs = Utils.castView(view, R.id.home_ll_djs, "field 'homeLlDjs'", LinearLayout.class);
    homeLlDjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_fm, "field 'homeLlFm' and method 'onViewClicked'");
    target.homeLlFm = Utils.castView(view, R.id.home_ll_fm, "field 'homeLlFm'", LinearLayout.class);
    homeLlFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.frescoid = Utils.findRequiredViewAsType(source, R.id.frescoid, "field 'frescoid'", CircleImageView.class);
    target.index_item = Utils.findRequiredViewAsType(source, R.id.index_item, "field 'index_item'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The line below clears target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound field in HomeFragment stays null until the next bind.
    target.banner1id = null;
    target.fmCourseSb = null;
    target.fmCourseCurrent = null;
    target.fmCourseTotal = null;
    target.fmCourseBtn = null;
    target.mImgKf = null;
    target.mTvKf = null;
    target.RecyView = null;
    target.homeImageA = null;
    target.rtv2id = null;
    target.rtv3id = null;
    target.rtv4id = null;
    target.liid = null;
    target.swipeRefreshView = null;
    target.homeSsv = null;
    target.homeEv = null;
    target.homeLlDjt = null;
    target.homeLlDjs = null;
    target.homeLlFm = null;
    target.frescoid = null;
    target.index_item = null;

    // Removing the listeners stops these views from calling back into the fragment.
    homeLlDjtView.setOnClickListener(null);
    homeLlDjtView = null;
    homeLlDjsView.setOnClickListener(null);
    homeLlDjsView = null;
    homeLlFmView.setOnClickListener(null);
    homeLlFmView = null;
  }
}
