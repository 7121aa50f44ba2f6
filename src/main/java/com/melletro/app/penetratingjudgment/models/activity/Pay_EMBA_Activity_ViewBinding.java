/*
 * Connects the five share and save buttons of Pay_EMBA_Activity to its onSharerBtnClick method,
 * and removes those connections on unbind. The constructor finds each button under the given root
 * view, keeps it in a field and attaches a debouncing listener; unbind clears the listeners and
 * all references, and it may be called only once.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class Pay_EMBA_Activity_ViewBinding implements Unbinder {
  private Pay_EMBA_Activity target;

  private View sharerWxView;
  private View sharerQqView;
  private View sharerMomentsView;
  private View sharerWeiboView;
  private View sharerSaveView;

  @UiThread
  public Pay_EMBA_Activity_ViewBinding(Pay_EMBA_Activity target) {
    // The window's decor view is used as the search root, so the buttons can sit anywhere in the
    // activity's content, which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_EMBA_Activity_ViewBinding(final Pay_EMBA_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the text given names the bound
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.btn_sharer_wx, "method 'onSharerBtnClick'");
    sharerWxView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap leads to one onSharerBtnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_qq, "method 'onSharerBtnClick'");
    sharerQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_moments, "method 'onSharerBtnClick'");
    sharerMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_weibo, "method 'onSharerBtnClick'");
    sharerWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharerBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_save, "method 'onSharerBtnClick'");
    sharerSaveView = view;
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
    // target is checked and nulled first, so a second unbind throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the button from referencing the activity through the anonymous
    // listener.
    sharerWxView.setOnClickListener(null);
    sharerWxView = null;
    sharerQqView.setOnClickListener(null);
    sharerQqView = null;
    sharerMomentsView.setOnClickListener(null);
    sharerMomentsView = null;
    sharerWeiboView.setOnClickListener(null);
    sharerWeiboView = null;
    sharerSaveView.setOnClickListener(null);
    sharerSaveView = null;
  }
}
