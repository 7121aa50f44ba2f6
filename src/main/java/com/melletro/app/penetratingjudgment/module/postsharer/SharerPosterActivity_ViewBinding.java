/*
 * Finds the poster screen's scroll view, WebView and progress bar for the activity's fields, and
 * wires six buttons to its single click handler through debouncing listeners. Each button view is
 * also kept in its own field so that unbind can detach its listener. unbind may run only once: it
 * nulls the activity's fields, removes every listener set here and drops the kept views.
 */
package com.melletro.app.penetratingjudgment.module.postsharer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class SharerPosterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated call is detected.
   */
  private SharerPosterActivity target;

  private View view2131230915;

  private View view2131230911;

  private View view2131230914;

  private View view2131230912;

  private View view2131230910;

  private View view2131231852;

  @UiThread
  public SharerPosterActivity_ViewBinding(SharerPosterActivity target) {
    // The decor view is the search root, so every id must exist somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharerPosterActivity_ViewBinding(final SharerPosterActivity target, View source) {
    this.target = target;

    View view;
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    target.wbContent = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'wbContent'", WebView.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'vLoading'", ProgressBar.class);
    // findRequiredView throws if the button is missing, and the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_sharer_wx, "method 'onSharerBtnClick'");
    view2131230915 = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
    // previous click has run on the main thread, so a fast double tap on any of these buttons does
    // not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every button passes the clicked view to the activity, which switches on its id to pick
        // the action.
        target.onSharerBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_qq, "method 'onSharerBtnClick'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSharerBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_moments, "method 'onSharerBtnClick'");
    // Buttons are matched to fields only by these assignments, e.g. the moments button goes into
    // the fifth declared view field.
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSharerBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_weibo, "method 'onSharerBtnClick'");
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSharerBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_save, "method 'onSharerBtnClick'");
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSharerBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharer_cancel, "method 'onSharerBtnClick'");
    view2131231852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSharerBtnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharerPosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, so the activity stops holding these views after
    // unbinding.
    target.scContent = null;
    target.wbContent = null;
    target.vLoading = null;

    // Removing each listener stops the button from reaching the activity through the anonymous
    // listener, which captures target.
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131231852.setOnClickListener(null);
    view2131231852 = null;
  }
}
