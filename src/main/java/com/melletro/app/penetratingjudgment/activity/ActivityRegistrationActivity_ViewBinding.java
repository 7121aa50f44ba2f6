/*
 * Binds ActivityRegistrationActivity's view fields to the views in its layout and routes clicks on
 * the ticket add and reduce buttons to the activity's modifyTicketCount handler. The constructor
 * looks up every view by id under one root view and stores the two button views so their listeners
 * can be removed later. unbind reverses this: it nulls every field it set on the target and
 * detaches both listeners. The target is cleared on the first call, so unbind can run only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.MapContainer;

public class ActivityRegistrationActivity_ViewBinding implements Unbinder {
  private ActivityRegistrationActivity target;

  /**
   * Kept only so unbind can remove the click listener, because the target has no field for either
   * button.
   */
  private View btnTicketAddView;
  private View btnTicketReduceView;

  @UiThread
  public ActivityRegistrationActivity_ViewBinding(ActivityRegistrationActivity target) {
    // Uses the window's decor view as the root, so the whole window hierarchy is searched for each
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRegistrationActivity_ViewBinding(final ActivityRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // quoted description names the field in that error.
    target.registrationIv = Utils.findRequiredViewAsType(source, R.id.registration_iv, "field 'registrationIv'", ImageView.class);
    target.registrationTitle = Utils.findRequiredViewAsType(source, R.id.registration_title, "field 'registrationTitle'", TextView.class);
    target.registrationTime = Utils.findRequiredViewAsType(source, R.id.registration_time, "field 'registrationTime'", TextView.class);
    target.registrationAddress = Utils.findRequiredViewAsType(source, R.id.registration_address, "field 'registrationAddress'", TextView.class);
    target.registrationDetails = Utils.findRequiredViewAsType(source, R.id.registration_details, "field 'registrationDetails'", WebView.class);
    target.ticketPrice = Utils.findRequiredViewAsType(source, R.id.ticket_price, "field 'ticketPrice'", TextView.class);
    target.ticketTotalPrice = Utils.findRequiredViewAsType(source, R.id.ticket_total_price, "field 'ticketTotalPrice'", TextView.class);
    target.ticketTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'ticketTotalCount'", TextView.class);
    target.ticketLeftCount = Utils.findRequiredViewAsType(source, R.id.ticket_left_count, "field 'ticketLeftCount'", TextView.class);
    target.registrationBm = Utils.findRequiredViewAsType(source, R.id.registration_bm, "field 'registrationBm'", Button.class);
    target.registrationMap = Utils.findRequiredViewAsType(source, R.id.registration_map, "field 'registrationMap'", MapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.registrationSv = Utils.findRequiredViewAsType(source, R.id.registration_sv, "field 'registrationSv'", ScrollView.class);
    target.registrationCoBtn = Utils.findRequiredViewAsType(source, R.id.registration_co_btn, "field 'registrationCoBtn'", Button.class);
    // Both buttons call the same modifyTicketCount and pass it the clicked view, which is how the
    // handler can tell add from reduce.
    view = Utils.findRequiredView(source, R.id.btn_ticket_add, "method 'modifyTicketCount'");
    btnTicketAddView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so fast double taps on the
    // same button reach modifyTicketCount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyTicketCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ticket_reduce, "method 'modifyTicketCount'");
    btnTicketReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyTicketCount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRegistrationActivity target = this.target;
    // Because target is set to null just below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registrationIv = null;
    target.registrationTitle = null;
    target.registrationTime = null;
    target.registrationAddress = null;
    target.registrationDetails = null;
    target.ticketPrice = null;
    target.ticketTotalPrice = null;
    target.ticketTotalCount = null;
    target.ticketLeftCount = null;
    target.registrationBm = null;
    target.registrationMap = null;
    target.mapContainer = null;
    target.registrationSv = null;
    target.registrationCoBtn = null;

    // Removing the listeners drops each button's reference to the anonymous listener, which holds
    // the target activity.
    btnTicketAddView.setOnClickListener(null);
    btnTicketAddView = null;
    btnTicketReduceView.setOnClickListener(null);
    btnTicketReduceView = null;
  }
}
