/*
 * Connects AllActivity's annotated fields and its click method to the views under a given root
 * view. The constructor looks up each required view by id, casts it to the field's type and stores
 * it. The three bottom-bar buttons also get a debouncing click listener that forwards to
 * onBottomNvBarClick. The button views are kept so that unbind can detach those listeners, and
 * unbind clears everything it set; it works only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class AllActivity_ViewBinding implements Unbinder {
  private AllActivity target;

  /**
   * The button views are held only so unbind can remove their click listeners.
   */
  private View view2131231142;

  private View view2131231141;

  private View view2131231143;

  @UiThread
  public AllActivity_ViewBinding(final AllActivity target, View source) {
    this.target = target;

    View view;
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.nv_btn_index, "field 'nvBtnIndex' and method 'onBottomNvBarClick'");
    target.nvBtnIndex = Utils.castView(view, R.id.nv_btn_index, "field 'nvBtnIndex'", RelativeLayout.class);
    view2131231142 = view;
    // The debouncing listener ignores clicks that come before it re-enables, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the plain View into the RelativeLayout that onBottomNvBarClick declares
        // as its parameter.
        target.onBottomNvBarClick(Utils.castParam(p0, "doClick", 0, "onBottomNvBarClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_btn_activity, "field 'nvBtnActivity' and method 'onBottomNvBarClick'");
    target.nvBtnActivity = Utils.castView(view, R.id.nv_btn_activity, "field 'nvBtnActivity'", RelativeLayout.class);
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomNvBarClick(Utils.castParam(p0, "doClick", 0, "onBottomNvBarClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_btn_me, "field 'nvBtnMe' and method 'onBottomNvBarClick'");
    target.nvBtnMe = Utils.castView(view, R.id.nv_btn_me, "field 'nvBtnMe'", RelativeLayout.class);
    view2131231143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomNvBarClick(Utils.castParam(p0, "doClick", 0, "onBottomNvBarClick", 0, RelativeLayout.class));
      }
    });
    target.nvIcon1 = Utils.findRequiredViewAsType(source, R.id.nv_icon1, "field 'nvIcon1'", ImageView.class);
    target.nvIcon2 = Utils.findRequiredViewAsType(source, R.id.nv_icon2, "field 'nvIcon2'", ImageView.class);
    target.nvIcon3 = Utils.findRequiredViewAsType(source, R.id.nv_icon3, "field 'nvIcon3'", ImageView.class);
    target.nvText1 = Utils.findRequiredViewAsType(source, R.id.nv_text1, "field 'nvText1'", TextView.class);
    target.nvText2 = Utils.findRequiredViewAsType(source, R.id.nv_text2, "field 'nvText2'", TextView.class);
    target.nvText3 = Utils.findRequiredViewAsType(source, R.id.nv_text3, "field 'nvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind is detected by the check above.
    this.target = null;

    target.frame = null;
    target.nvBtnIndex = null;
    target.nvBtnActivity = null;
    target.nvBtnMe = null;
    target.nvIcon1 = null;
    target.nvIcon2 = null;
    target.nvIcon3 = null;
    target.nvText1 = null;
    target.nvText2 = null;
    target.nvText3 = null;

    // Removing the listeners drops their captured reference to the activity along with the
    // handler.
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231143.setOnClickListener(null);
    view2131231143 = null;
  }
}
