/*
 * Generated ButterKnife binder that wires the six share buttons of MyFriendActivity to its
 * onSharerBtnClick method and can detach them again. The constructor looks up each button in the
 * source view, keeps it in a field and gives it a DebouncingOnClickListener. unbind clears the
 * target and every listener, and it may be called only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private MyFriendActivity target;

  /**
   * Each of these fields keeps one button found in the constructor, so unbind can remove its
   * listener and drop the reference.
   */
  private View view2131230915;

  private View view2131230911;

  private View view2131230910;

  private View view2131230914;

  private View view2131230912;

  private View view2131230913;

  /**
   * Binds against the activity's decor view, so every button id must exist somewhere in its
   * window.
   */
  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the message names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_sharer_wx, "method 'onSharerBtnClick'");
    view2131230915 = view;
    // DebouncingOnClickListener ignores a click that comes straight after another bound click, so
    // fast repeated taps do not start several shares or saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_qq, "method 'onSharerBtnClick'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_moments, "method 'onSharerBtnClick'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_weibo, "method 'onSharerBtnClick'");
    view2131230914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_save, "method 'onSharerBtnClick'");
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_sms, "method 'onSharerBtnClick'");
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendActivity target = this.target;
    // A second call throws here instead of failing on the listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
  }
}
