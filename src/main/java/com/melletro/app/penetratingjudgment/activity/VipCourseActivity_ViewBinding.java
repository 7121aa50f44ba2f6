/*
 * Connects VipCourseActivity's bannerTop, buyBtn and vipImageView fields to views found by id
 * under a root view, and sends clicks on the badge view to onViewClicked through a debouncing
 * listener. unbind undoes this once by clearing the fields and the listener. A second call throws
 * IllegalStateException.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.youth.banner.Banner;

public class VipCourseActivity_ViewBinding implements Unbinder {
  private VipCourseActivity target;

  private View openVipImageView;

  @UiThread
  public VipCourseActivity_ViewBinding(VipCourseActivity target) {
    // With one argument, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCourseActivity_ViewBinding(final VipCourseActivity target, View source) {
    this.target = target;

    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_vipCourse, "field 'bannerTop'"
        , Banner.class);
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_vip_btn, "field 'buyBtn'"
        , TextView.class);
    // One lookup serves both the field and the click method, and the view is kept in
    // openVipImageView so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.vipCourse_openVipImage, "field 'vipImageView' and method 'onViewClicked'");
    target.vipImageView = Utils.castView(view, R.id.vipCourse_openVipImage, "field 'vipImageView'", TextView.class);
    openVipImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTop = null;
    target.buyBtn = null;
    target.vipImageView = null;

    openVipImageView.setOnClickListener(null);
    openVipImageView = null;
  }
}
