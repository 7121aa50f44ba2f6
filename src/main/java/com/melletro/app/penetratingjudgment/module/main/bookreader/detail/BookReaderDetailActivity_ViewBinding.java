/*
 * Connects BookReaderDetailActivity's view fields to the views in a layout, wires two click
 * handlers, and undoes all of it on unbind. The two-argument constructor looks up each required
 * view by id, casts it to the field's type and stores it on the activity. The play button gets a
 * debounced click listener that calls startPlayer, and the buy button gets one that calls
 * confirmBuy. unbind must run once after binding: it nulls every field, detaches both listeners
 * and drops the target, and a second call throws IllegalStateException.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;

public class BookReaderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BookReaderDetailActivity target;

  /**
   * Kept so unbind can remove the play button's click listener, since the activity's own field is
   * nulled before the listeners are cleared.
   */
  private View ibtnBookReaderPlayView;

  /**
   * Buy button view, held for the same listener removal in unbind.
   */
  private View btnBookReaderDetailBuyView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public BookReaderDetailActivity_ViewBinding(BookReaderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookReaderDetailActivity_ViewBinding(final BookReaderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for the two clickable views, each of which needs both the raw View for its listener
    // and a cast field.
    View view;
    target.pbBookReaderDetailLoading = Utils.findRequiredViewAsType(source, R.id.pb_book_reader_detail_loading, "field 'pbBookReaderDetailLoading'", ProgressBar.class);
    target.ivBookReaderDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_book_reader_item_cover, "field 'ivBookReaderDetailCover'", ImageView.class);
    target.tvBookReaderDetailReader = Utils.findRequiredViewAsType(source, R.id.tv_book_reader_detail_reader, "field 'tvBookReaderDetailReader'", TextView.class);
    target.tvBookReaderDetailTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_book_reader_detail_time_start, "field 'tvBookReaderDetailTimeStart'", TextView.class);
    target.getTvBookReaderDetailTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_book_reader_detail_time_end, "field 'getTvBookReaderDetailTimeEnd'", TextView.class);
    target.sbBookReaderDetailSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_book_reader_detail_progress, "field 'sbBookReaderDetailSeekBar'", SeekBar.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the uncast
    // View for setOnClickListener and for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ibtn_book_reader_Play, "field 'ibtnBookReaderPlay' and method 'startPlayer'");
    target.ibtnBookReaderPlay = Utils.castView(view, R.id.ibtn_book_reader_Play, "field 'ibtnBookReaderPlay'", ImageButton.class);
    ibtnBookReaderPlayView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not reach
    // startPlayer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPlayer();
      }
    });
    target.wvBookReaderContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wvBookReaderContent'", WebView.class);
    target.svBookReaderDetail = Utils.findRequiredViewAsType(source, R.id.sv_book_reader_detail, "field 'svBookReaderDetail'", FlingNestedScrollView.class);
    target.tvBookReaderDetailTip = Utils.findRequiredViewAsType(source, R.id.tv_book_reader_detail_tip, "field 'tvBookReaderDetailTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book_reader_detail_buy, "field 'btnBookReaderDetailBuy' and method 'confirmBuy'");
    target.btnBookReaderDetailBuy = Utils.castView(view, R.id.btn_book_reader_detail_buy, "field 'btnBookReaderDetailBuy'", Button.class);
    btnBookReaderDetailBuyView = view;
    // Same pattern for the buy button, keeping a quick double tap from reaching confirmBuy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBuy();
      }
    });
    // The remaining discount views get no listeners; only their fields are set.
    target.mll_vip_discount = Utils.findRequiredViewAsType(source, R.id.ll_vip_discount, "field 'mll_vip_discount'", LinearLayout.class);
    target.tv_vip_discount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tv_vip_discount'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.mNo_vip_discount = Utils.findRequiredViewAsType(source, R.id.no_vip_discount, "field 'mNo_vip_discount'", LinearLayout.class);
    target.mVipNouser = Utils.findRequiredViewAsType(source, R.id.vip_no_user, "field 'mVipNouser'", Button.class);
    target.mVipdiscount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'mVipdiscount'", Button.class);
    target.mUnvipbuy = Utils.findRequiredViewAsType(source, R.id.unvip_buy, "field 'mUnvipbuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still null the
    // activity's fields.
    BookReaderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbBookReaderDetailLoading = null;
    target.ivBookReaderDetailCover = null;
    target.tvBookReaderDetailReader = null;
    target.tvBookReaderDetailTimeStart = null;
    target.getTvBookReaderDetailTimeEnd = null;
    target.sbBookReaderDetailSeekBar = null;
    target.ibtnBookReaderPlay = null;
    target.wvBookReaderContent = null;
    target.svBookReaderDetail = null;
    target.tvBookReaderDetailTip = null;
    target.btnBookReaderDetailBuy = null;
    target.mll_vip_discount = null;
    target.tv_vip_discount = null;
    target.tv_discount = null;
    target.mNo_vip_discount = null;
    target.mVipNouser = null;
    target.mVipdiscount = null;
    target.mUnvipbuy = null;

    // Listeners are cleared through the stored views because the activity's fields were already
    // set to null above.
    ibtnBookReaderPlayView.setOnClickListener(null);
    ibtnBookReaderPlayView = null;
    btnBookReaderDetailBuyView.setOnClickListener(null);
    btnBookReaderDetailBuyView = null;
  }
}
