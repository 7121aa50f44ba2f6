/*
 * Connects a GiftCardFragment to the views in its layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and sends clicks on the three tab texts to the
 * fragment's onViewClicked. unbind undoes this by nulling the fragment's view fields and removing
 * the three click listeners. unbind works only once after the constructor; a second call throws.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class GiftCardFragment_ViewBinding implements Unbinder {
  private GiftCardFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * fragment's own fields have been cleared.
   */
  private View tvBestowView;
  private View tvSendView;
  private View tvOverdueView;

  @UiThread
  public GiftCardFragment_ViewBinding(final GiftCardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so a layout change fails at bind time rather than later.
    target.ry_card_center = Utils.findRequiredViewAsType(source, R.id.ry_card_center, "field 'ry_card_center'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bestow, "field 'tv_bestow' and method 'onViewClicked'");
    target.tv_bestow = Utils.castView(view, R.id.tv_bestow, "field 'tv_bestow'", TextView.class);
    tvBestowView = view;
    // The debouncing listener drops further clicks until the first has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share one handler; the view passed in is the tapped tab, so the handler
        // can tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overdue, "field 'tv_overdue' and method 'onViewClicked'");
    target.tv_overdue = Utils.castView(view, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
    tvOverdueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.no_gift_card = Utils.findRequiredViewAsType(source, R.id.no_gift_card, "field 'no_gift_card'", ImageView.class);
    target.tv_gifts = Utils.findRequiredViewAsType(source, R.id.tv_gifts, "field 'tv_gifts'", TextView.class);
    target.mGiftsrv = Utils.findRequiredViewAsType(source, R.id.my_gift_srv, "field 'mGiftsrv'", SwipeRefreshView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.card_active_loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardFragment target = this.target;
    // The null target marks bindings as already cleared, so a repeated unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call hit the check above.
    this.target = null;

    target.ry_card_center = null;
    target.tv_bestow = null;
    target.tv_send = null;
    target.tv_overdue = null;
    target.no_gift_card = null;
    target.tv_gifts = null;
    target.mGiftsrv = null;
    target.loading = null;

    // Removing the listeners drops the anonymous classes, which hold the captured fragment.
    tvBestowView.setOnClickListener(null);
    tvBestowView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvOverdueView.setOnClickListener(null);
    tvOverdueView = null;
  }
}
