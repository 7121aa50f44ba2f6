/*
 * Connects ScreenShotShareActivity to its layout: it assigns ivScreenShot and makes the share
 * button call showSharePanel, and unbind undoes both.
 */
package com.melletro.app.penetratingjudgment.module.screenshot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ScreenShotShareActivity_ViewBinding implements Unbinder {
  private ScreenShotShareActivity target;

  private View btnScreenShotShare;

  @UiThread
  public ScreenShotShareActivity_ViewBinding(ScreenShotShareActivity target) {
    // The window's decor view is used as the root in which both ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenShotShareActivity_ViewBinding(final ScreenShotShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    target.ivScreenShot = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_activity, "field 'ivScreenShot'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_screen_shot_share, "method 'showSharePanel'");
    btnScreenShotShare = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a fast
    // double tap opens the panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSharePanel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes any later call to unbind throw instead of
    // running again.
    this.target = null;

    target.ivScreenShot = null;

    btnScreenShotShare.setOnClickListener(null);
    btnScreenShotShare = null;
  }
}
