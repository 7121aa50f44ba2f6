/*
 * Wires the sharer activity to its layout. Each annotated field is looked up by id in the given
 * root, checked for type, and stored on the activity, and the five panel buttons get listeners
 * that all call onSharerPanelClick. The button views are kept so unbind can later detach their
 * listeners. unbind then clears every reference the constructor set, and a second unbind throws.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class LectureHallProfoundSharerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as a guard against being called
   * twice.
   */
  private LectureHallProfoundSharerActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View viewSharerWx;
  private View viewSharerQq;
  private View viewSharerMoments;
  private View viewSharerWeibo;
  private View viewSharerSave;

  @UiThread
  public LectureHallProfoundSharerActivity_ViewBinding(LectureHallProfoundSharerActivity target) {
    // With no explicit root, the window's decor view is searched, so any id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallProfoundSharerActivity_ViewBinding(final LectureHallProfoundSharerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view has another type, so a layout change that drops an id breaks here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_lecture_hall_profound_sharer, "field 'mToolbar'", Toolbar.class);
    target.llLectureHallProfoundContainer = Utils.findRequiredViewAsType(source, R.id.ll_lecture_hall_profound_sharer_container, "field 'llLectureHallProfoundContainer'", LinearLayout.class);
    target.pbProfoundSharerLoading = Utils.findRequiredViewAsType(source, R.id.pb_profound_sharer_loading, "field 'pbProfoundSharerLoading'", ProgressBar.class);
    target.svProfoundSharerContent = Utils.findRequiredViewAsType(source, R.id.sv_lecture_hall_profound_sharer_content, "field 'svProfoundSharerContent'", ScrollView.class);
    target.tvProfoundMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_profound_main_title, "field 'tvProfoundMainTitle'", TextView.class);
    target.ivLectureHallProfoundQRCode = Utils.findRequiredViewAsType(source, R.id.iv_lecture_hall_profound_qr_code, "field 'ivLectureHallProfoundQRCode'", ImageView.class);
    target.tvProfoundSharerFrom = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_profound_sharer_from, "field 'tvProfoundSharerFrom'", TextView.class);
    target.tvProfoundSharerUName = Utils.findRequiredViewAsType(source, R.id.tv_lecture_hall_profound_user_name, "field 'tvProfoundSharerUName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sharer_wx, "method 'onSharerPanelClick'");
    viewSharerWx = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid taps don't
    // start several shares or saves. All five buttons route to the same method, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerPanelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_qq, "method 'onSharerPanelClick'");
    viewSharerQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerPanelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_moments, "method 'onSharerPanelClick'");
    viewSharerMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerPanelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_weibo, "method 'onSharerPanelClick'");
    viewSharerWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerPanelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_save, "method 'onSharerPanelClick'");
    viewSharerSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerPanelClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallProfoundSharerActivity target = this.target;
    // Nulling target first makes any repeated call fail at this check before touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.llLectureHallProfoundContainer = null;
    target.pbProfoundSharerLoading = null;
    target.svProfoundSharerContent = null;
    target.tvProfoundMainTitle = null;
    target.ivLectureHallProfoundQRCode = null;
    target.tvProfoundSharerFrom = null;
    target.tvProfoundSharerUName = null;

    // Removing the listeners drops their reference to the activity held through target.
    viewSharerWx.setOnClickListener(null);
    viewSharerWx = null;
    viewSharerQq.setOnClickListener(null);
    viewSharerQq = null;
    viewSharerMoments.setOnClickListener(null);
    viewSharerMoments = null;
    viewSharerWeibo.setOnClickListener(null);
    viewSharerWeibo = null;
    viewSharerSave.setOnClickListener(null);
    viewSharerSave = null;
  }
}
