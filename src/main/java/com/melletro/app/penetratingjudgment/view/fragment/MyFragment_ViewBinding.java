/*
 * Binds the views of a MyFragment's layout to its fields and sends clicks from seven rows to the
 * fragment's one onViewClicked handler. The constructor looks up each required view by id in
 * source, casts and assigns it, keeps a reference to each clickable view and attaches a debouncing
 * listener. unbind undoes this: it nulls the fragment's fields, removes the listeners and drops
 * the stored views. unbind may run only once per binding.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null marks the bindings as cleared, so a second unbind throws.
   */
  private MyFragment target;

  /**
   * Each of these seven fields holds one clickable view so unbind can remove its listener later.
   */
  private View view2131231102;

  private View view2131231105;

  private View view2131231103;

  private View view2131231099;

  private View view2131231104;

  private View view2131231100;

  private View view2131231101;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup fail, and the quoted text names the
    // field in that error.
    target.myIvPortrait = Utils.findRequiredViewAsType(source, R.id.my_iv_portrait, "field 'myIvPortrait'", ImageView.class);
    target.myTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'myTvName'", TextView.class);
    // The local view is reused for each clickable row, so one lookup feeds both the cast into the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.my_ll_kc, "field 'myLlKc' and method 'onViewClicked'");
    target.myLlKc = Utils.castView(view, R.id.my_ll_kc, "field 'myLlKc'", LinearLayout.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every row sends the clicked view to the same handler, so onViewClicked has to tell the
        // rows apart by the view itself.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_sy, "field 'myLlSy' and method 'onViewClicked'");
    target.myLlSy = Utils.castView(view, R.id.my_ll_sy, "field 'myLlSy'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_sc, "field 'myLlSc' and method 'onViewClicked'");
    target.myLlSc = Utils.castView(view, R.id.my_ll_sc, "field 'myLlSc'", LinearLayout.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_bz, "field 'myLlBz' and method 'onViewClicked'");
    target.myLlBz = Utils.castView(view, R.id.my_ll_bz, "field 'myLlBz'", LinearLayout.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_set, "field 'myLlSet' and method 'onViewClicked'");
    target.myLlSet = Utils.castView(view, R.id.my_ll_set, "field 'myLlSet'", LinearLayout.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myCourseRnRv = Utils.findRequiredViewAsType(source, R.id.my_course_rn_rv, "field 'myCourseRnRv'", RelativeLayout.class);
    // my_ll_bk and my_ll_tz are bound only for clicks; the fragment gets no field for them, so the
    // stored view is the only reference kept here.
    view = Utils.findRequiredView(source, R.id.my_ll_bk, "method 'onViewClicked'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ll_tz, "method 'onViewClicked'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment at hand for clearing its fields after this.target is set
    // to null.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the check above instead of clearing
    // twice.
    this.target = null;

    target.myIvPortrait = null;
    target.myTvName = null;
    target.myLlKc = null;
    target.myLlSy = null;
    target.myLlSc = null;
    target.myLlBz = null;
    target.myLlSet = null;
    target.myCourseRnRv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
