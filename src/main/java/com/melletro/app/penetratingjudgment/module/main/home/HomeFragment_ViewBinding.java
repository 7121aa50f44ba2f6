/*
 * Wires five views of the home fragment to its onViewClicked handler. The constructor looks each
 * view up by id in the given root, keeps it in a field and sets a debouncing click listener on it;
 * unbind later clears those listeners and fields, and may run only once per binding.
 */
package com.melletro.app.penetratingjudgment.module.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.app.penetratingjudgment.R;

/**
 * Binds HomeFragment's views and clicks, in the form ButterKnife generates.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View view_my_home_open;
  private View view_home_image_a_text;
  private View view_home_image_b_text;
  private View view_home_image_c_text;
  private View view_home_image_d_text;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, naming the method in the message, so
    // a missing view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.my_home_open, "method 'onViewClicked'");
    view_my_home_open = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been
    // released, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view, so onViewClicked tells the five apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_a_text, "method 'onViewClicked'");
    view_home_image_a_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_b_text, "method 'onViewClicked'");
    view_home_image_b_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_c_text, "method 'onViewClicked'");
    view_home_image_c_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_d_text, "method 'onViewClicked'");
    view_home_image_d_text = view;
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
    HomeFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners drops their references to the fragment, so these views no longer call
    // into it after unbind.
    view_my_home_open.setOnClickListener(null);
    view_my_home_open = null;
    view_home_image_a_text.setOnClickListener(null);
    view_home_image_a_text = null;
    view_home_image_b_text.setOnClickListener(null);
    view_home_image_b_text = null;
    view_home_image_c_text.setOnClickListener(null);
    view_home_image_c_text = null;
    view_home_image_d_text.setOnClickListener(null);
    view_home_image_d_text = null;
  }
}
