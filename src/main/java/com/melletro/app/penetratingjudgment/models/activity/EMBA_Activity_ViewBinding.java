package com.melletro.app.penetratingjudgment.models.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

/**
 * Connects EMBA_Activity's views to its fields by resource id. It sends clicks on the share
 * button, the price and the pay button to the activity's onClick, and unbind clears all of it
 * again.
 */
public class EMBA_Activity_ViewBinding implements Unbinder {
  private EMBA_Activity target;

  private View view2131231957;

  private View view2131231709;

  private View view2131231649;

  /**
   * Uses the activity window's decor view as the root for every view lookup.
   */
  @UiThread
  public EMBA_Activity_ViewBinding(EMBA_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EMBA_Activity_ViewBinding(final EMBA_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView… throws if the id is missing or has the wrong type, and the message names
    // the field described in the string.
    target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'mReturnIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_ib_sharer, "field 'mTitleIbSharer' and method 'onClick'");
    target.mTitleIbSharer = Utils.castView(view, R.id.title_ib_sharer, "field 'mTitleIbSharer'", ImageButton.class);
    // The clickable views are kept so that unbind can remove their listeners.
    view2131231957 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.price, "field 'mPrice' and method 'onClick'");
    target.mPrice = Utils.castView(view, R.id.price, "field 'mPrice'", TextView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mL = Utils.findRequiredViewAsType(source, R.id.l, "field 'mL'", LinearLayout.class);
    target.mPricea = Utils.findRequiredViewAsType(source, R.id.pricea, "field 'mPricea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EMBA_Activity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnIv = null;
    target.mTvTitle = null;
    target.mTitleIbSharer = null;
    target.mWebView = null;
    target.mPrice = null;
    target.mPay = null;
    target.mL = null;
    target.mPricea = null;

    // Removes the click listeners so the views no longer hold references back to the activity.
    view2131231957.setOnClickListener(null);
    view2131231957 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
