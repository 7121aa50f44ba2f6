/*
 * Connects FMManuscriptActivity's bound fields and click methods to its layout. The constructor
 * finds each id in the source view, which defaults to the window's decor view, checks its type and
 * stores it on the activity. It also attaches click listeners to the play checkbox and the buy
 * button. unbind clears every field and listener so the activity is no longer referenced from its
 * views.
 */
package com.melletro.app.penetratingjudgment.module.fm.manuscript;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;

public class FMManuscriptActivity_ViewBinding implements Unbinder {
  private FMManuscriptActivity target;

  /**
   * Keeps the play checkbox view so unbind can remove its click listener.
   */
  private View view2131230940;

  /**
   * Keeps the buy button view so unbind can remove its click listener.
   */
  private View view2131230896;

  @UiThread
  public FMManuscriptActivity_ViewBinding(FMManuscriptActivity target) {
    // Binds against the whole window, so every id must be found somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FMManuscriptActivity_ViewBinding(final FMManuscriptActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the error message names the field.
    target.pbFmManuscript = Utils.findRequiredViewAsType(source, R.id.pb_fm_manuscript, "field 'pbFmManuscript'", ProgressBar.class);
    target.tvFmManuscriptTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_manuscript_title, "field 'tvFmManuscriptTitle'", TextView.class);
    target.tvFmManuscriptClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_manuscript_class_title, "field 'tvFmManuscriptClassTitle'", TextView.class);
    // The view is found and cast in separate steps so that the uncast view can be stored for its
    // listener as well as put into the field.
    view = Utils.findRequiredView(source, R.id.cb_fm_manuscript_play, "field 'cbFmManuscriptPlay' and method 'onPlayClick'");
    target.cbFmManuscriptPlay = Utils.castView(view, R.id.cb_fm_manuscript_play, "field 'cbFmManuscriptPlay'", CheckBox.class);
    view2131230940 = view;
    // The debouncing listener drops a second click that arrives right after the first, so one
    // quick double tap does not call onPlayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.wbFmManuscriptContent = Utils.findRequiredViewAsType(source, R.id.wb_fm_manuscript_content, "field 'wbFmManuscriptContent'", WebView.class);
    target.tvFmManuscriptAuthor = Utils.findRequiredViewAsType(source, R.id.tv_fm_manuscript_author, "field 'tvFmManuscriptAuthor'", TextView.class);
    target.scFmManuscript = Utils.findRequiredViewAsType(source, R.id.sc_fm_manuscript, "field 'scFmManuscript'", FlingNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_fm_class_buy, "field 'btnFmClassBuy' and method 'classBuy'");
    target.btnFmClassBuy = Utils.castView(view, R.id.btn_fm_class_buy, "field 'btnFmClassBuy'", Button.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classBuy();
      }
    });
    target.ivFmManuscriptClassCover = Utils.findRequiredViewAsType(source, R.id.iv_fm_manuscript_class_cover, "field 'ivFmManuscriptClassCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FMManuscriptActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbFmManuscript = null;
    target.tvFmManuscriptTitle = null;
    target.tvFmManuscriptClassTitle = null;
    target.cbFmManuscriptPlay = null;
    target.wbFmManuscriptContent = null;
    target.tvFmManuscriptAuthor = null;
    target.scFmManuscript = null;
    target.btnFmClassBuy = null;
    target.ivFmManuscriptClassCover = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
