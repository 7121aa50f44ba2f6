/*
 * Connects UnicornstActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the two radio buttons to onViewClicked; unbind undoes both. Each required
 * lookup fails during construction if its id is absent from the layout. The two clicked views are
 * kept so their listeners can be removed later.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UnicornstActivity_ViewBinding implements Unbinder {
  private UnicornstActivity target;

  private View ucourseIdClickView;

  private View unicornStudyClickView;

  @UiThread
  public UnicornstActivity_ViewBinding(UnicornstActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornstActivity_ViewBinding(final UnicornstActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ucourse_id, "field 'ucourseId' and method 'onViewClicked'");
    target.ucourseId = Utils.castView(view, R.id.ucourse_id, "field 'ucourseId'", RadioButton.class);
    ucourseIdClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.upriceId = Utils.findRequiredViewAsType(source, R.id.uprice_id, "field 'upriceId'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.unicorn_img, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.unicorn_study, "field 'unicorn_study' and method 'onViewClicked'");
    target.unicorn_study = Utils.castView(view, R.id.unicorn_study, "field 'unicorn_study'", RadioButton.class);
    unicornStudyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_bottom_unicorn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_unicorn, "field 'll_bottom_unicorn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornstActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ucourseId = null;
    target.upriceId = null;
    target.webview = null;
    target.unicorn_study = null;
    target.ll_bottom_unicorn = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ucourseIdClickView.setOnClickListener(null);
    ucourseIdClickView = null;
    unicornStudyClickView.setOnClickListener(null);
    unicornStudyClickView = null;
  }
}
