/*
 * Butter Knife binding for FMCategoryListFragment. The constructor looks up five views by id and
 * stores them in the fragment's fields. It routes clicks on the price button to subYear, and
 * unbind nulls those fields and removes the click listener.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class FMCategoryListFragment_ViewBinding implements Unbinder {
  private FMCategoryListFragment target;

  private View categoryPriceView;

  @UiThread
  public FMCategoryListFragment_ViewBinding(final FMCategoryListFragment target, View source) {
    this.target = target;

    View view;
    target.fmSSV = Utils.findRequiredViewAsType(source, R.id.fm_msv, "field 'fmSSV'", SmartScrollView.class);
    target.fmAudioListView = Utils.findRequiredViewAsType(source, R.id.fm_lv, "field 'fmAudioListView'", ListView.class);
    target.fmLoadTip = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'fmLoadTip'", TextView.class);
    target.fmSrv = Utils.findRequiredViewAsType(source, R.id.fm_srv, "field 'fmSrv'", SwipeRefreshView.class);
    // The price button is both a field and a click target, so it is found once, cast to Button,
    // and also kept in categoryPriceView for unbind.
    view = Utils.findRequiredView(source, R.id.fm_tv_price_year, "field 'categoryPrice' and method 'subYear'");
    target.categoryPrice = Utils.castView(view, R.id.fm_tv_price_year, "field 'categoryPrice'", Button.class);
    categoryPriceView = view;
    // The debouncing listener drops extra taps that arrive right after one another, so a quick
    // double tap does not open the order page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subYear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FMCategoryListFragment target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmSSV = null;
    target.fmAudioListView = null;
    target.fmLoadTip = null;
    target.fmSrv = null;
    target.categoryPrice = null;

    // The listener is removed so the button no longer calls into the released fragment.
    categoryPriceView.setOnClickListener(null);
    categoryPriceView = null;
  }
}
