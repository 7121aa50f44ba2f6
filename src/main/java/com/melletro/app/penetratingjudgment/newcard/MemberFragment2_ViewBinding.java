/*
 * Binds the views of a MemberFragment2 layout into the fragment's fields and sends clicks on two
 * text views to the fragment's onViewClicked. It then undoes all of this on unbind. The
 * constructor looks up each required view under the given source view and casts it to the field's
 * type. It also keeps the two clickable views so that unbind can detach their listeners. unbind
 * may run once only: it clears the target reference first, so a second call throws.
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
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class MemberFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private MemberFragment2 target;

  /**
   * Kept only so unbind can remove the click listener that was put on tv_buy.
   */
  private View view2131232032;

  private View view2131232059;

  @UiThread
  public MemberFragment2_ViewBinding(final MemberFragment2 target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing from source or the view has
    // another type. A layout without one of these views therefore fails at bind time rather than
    // with a null later.
    target.ry_card_center = Utils.findRequiredViewAsType(source, R.id.ry_card_center, "field 'ry_card_center'", RecyclerView.class);
    View view;
    // Lookup and cast are separate steps here because the same raw View must be both stored in the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view2131232032 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // dispatched. Both views call the same onViewClicked, so the fragment must tell them apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draw, "field 'tv_draw' and method 'onViewClicked'");
    target.tv_draw = Utils.castView(view, R.id.tv_draw, "field 'tv_draw'", TextView.class);
    view2131232059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_no_member = Utils.findRequiredViewAsType(source, R.id.tv_no_member, "field 'tv_no_member'", TextView.class);
    target.no_member_card = Utils.findRequiredViewAsType(source, R.id.no_member_card, "field 'no_member_card'", ImageView.class);
    target.mMyMembersrv = Utils.findRequiredViewAsType(source, R.id.my_member_srv, "field 'mMyMembersrv'", SwipeRefreshView.class);
    target.activitySsv = Utils.findRequiredViewAsType(source, R.id.activity_msv, "field 'activitySsv'", SmartScrollView.class);
    target.acyivityLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'acyivityLoad'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.card_active_loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_card_center = null;
    target.tv_buy = null;
    target.tv_draw = null;
    target.tv_no_member = null;
    target.no_member_card = null;
    target.mMyMembersrv = null;
    target.activitySsv = null;
    target.acyivityLoad = null;
    target.loading = null;

    // The listeners are removed, not only the field, because each anonymous listener captures the
    // target fragment.
    view2131232032.setOnClickListener(null);
    view2131232032 = null;
    view2131232059.setOnClickListener(null);
    view2131232059 = null;
  }
}
