/*
 * Connects the profile fragment to its layout in two passes: the constructor first stores 23 views
 * into the fragment's fields, cast to their declared types, then sets a debouncing click listener
 * on 15 views that all call onViewClicked. unbind reverses both, nulling the fragment's fields and
 * removing and dropping the listeners, and throws if called a second time. Several ids are bound
 * in both passes, so one view can be both a field and a click source.
 */
package com.melletro.app.penetratingjudgment.module.main.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;
import com.youth.banner.Banner;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyFragment's views and clicks, in the form ButterKnife generates.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses that null to detect a repeat
   * call.
   */
  private MyFragment target;

  /**
   * These 15 references are kept only so unbind can clear the listener on each clickable view.
   */
  private View view_my_course_rn_img;
  private View view_my_fragment_head_name;
  private View view_my_course_tv;
  private View view_my_sc_tv;
  private View view_my_activity_tv;
  private View view_my_fragment_friend_name;
  private View view_my_fragment_order_name;
  private View view_my_fragment_card_name;
  private View view_my_fragment_account_name;
  private View view_my_fragment_profit_name;
  private View view_my_fragment_activate_name;
  private View view_my_fragment_cert;
  private View view_my_fragment_cert_test;
  private View view_my_fragment_head_alarm;
  private View view_my_fragment_promotion_center;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each click source in turn; each view's own field keeps the reference after the
    // variable moves on.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change to any of these ids fails here at bind time, with the field name in the
    // message.
    target.mMyCourseRnImg = Utils.findRequiredViewAsType(source, R.id.my_course_rn_img, "field 'mMyCourseRnImg'", CircleImageView.class);
    // The head name view is bound here as mMyLogin and again below as a click source; field names
    // here don't follow the ids, so match them by the id argument.
    target.mMyLogin = Utils.findRequiredViewAsType(source, R.id.my_fragment_head_name, "field 'mMyLogin'", TextView.class);
    target.mMyCourseCount = Utils.findRequiredViewAsType(source, R.id.my_course_count, "field 'mMyCourseCount'", TextView.class);
    target.mMyActivityCount = Utils.findRequiredViewAsType(source, R.id.my_activity_count, "field 'mMyActivityCount'", TextView.class);
    target.mMyScCount = Utils.findRequiredViewAsType(source, R.id.my_sc_count, "field 'mMyScCount'", TextView.class);
    target.mMyCertTest = Utils.findRequiredViewAsType(source, R.id.my_fragment_cert_test, "field 'mMyCertTest'", TextView.class);
    target.mMyCert = Utils.findRequiredViewAsType(source, R.id.my_fragment_cert, "field 'mMyCert'", TextView.class);
    target.mMyactivate = Utils.findRequiredViewAsType(source, R.id.my_fragment_activate_name, "field 'mMyactivate'", TextView.class);
    target.mMyPromoteCenter = Utils.findRequiredViewAsType(source, R.id.my_fragment_promotion_center, "field 'mMyPromoteCenter'", TextView.class);
    // The class argument must match the view declared in the layout; here my_fragment_head_set is
    // an ImageView even though the field is named myLlSet.
    target.myLlSet = Utils.findRequiredViewAsType(source, R.id.my_fragment_head_set, "field 'myLlSet'", ImageView.class);
    target.mMy_vip = Utils.findRequiredViewAsType(source, R.id.my_fragment_vip, "field 'mMy_vip'", ImageView.class);
    target.mMy_Svip = Utils.findRequiredViewAsType(source, R.id.my_fragment_svip, "field 'mMy_Svip'", ImageView.class);
    target.mMy_vipDate = Utils.findRequiredViewAsType(source, R.id.my_user_time, "field 'mMy_vipDate'", TextView.class);
    target.vip_in = Utils.findRequiredViewAsType(source, R.id.vip_in, "field 'vip_in'", TextView.class);
    target.my_Alarm = Utils.findRequiredViewAsType(source, R.id.my_fragment_head_alarm, "field 'my_Alarm'", ImageView.class);
    // These three LinearLayouts are also the click sources my_course_tv, my_sc_tv and
    // my_fragment_friend_name set up below.
    target.myLlKc = Utils.findRequiredViewAsType(source, R.id.my_course_tv, "field 'myLlKc'", LinearLayout.class);
    target.myLlSc = Utils.findRequiredViewAsType(source, R.id.my_sc_tv, "field 'myLlSc'", LinearLayout.class);
    target.myLlBz = Utils.findRequiredViewAsType(source, R.id.my_fragment_friend_name, "field 'myLlBz'", LinearLayout.class);
    // The banner at my_fragment_friendorvip_go is the youth Banner class; its id and field name
    // differ.
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.my_fragment_friendorvip_go, "field 'bannerTop'", Banner.class);
    // SwipeRefreshView is the app's own class from utils.means, so the layout must declare that
    // exact class for this cast to pass.
    target.mMynoticesrv = Utils.findRequiredViewAsType(source, R.id.my_notice_srv, "field 'mMynoticesrv'", SwipeRefreshView.class);
    target.coin_alarm = Utils.findRequiredViewAsType(source, R.id.coin_alarm, "field 'coin_alarm'", ImageView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // From here each clickable view is looked up again without a type, since only
    // setOnClickListener is needed, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.my_course_rn_img, "method 'onViewClicked'");
    view_my_course_rn_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 15 listeners go to the same handler, which must tell them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_head_name, "method 'onViewClicked'");
    view_my_fragment_head_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_course_tv, "method 'onViewClicked'");
    view_my_course_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sc_tv, "method 'onViewClicked'");
    view_my_sc_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // my_activity_tv and the order, card, account and profit rows below are click-only: the
    // fragment has no field for them and sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.my_activity_tv, "method 'onViewClicked'");
    view_my_activity_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_friend_name, "method 'onViewClicked'");
    view_my_fragment_friend_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_order_name, "method 'onViewClicked'");
    view_my_fragment_order_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_card_name, "method 'onViewClicked'");
    view_my_fragment_card_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_account_name, "method 'onViewClicked'");
    view_my_fragment_account_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_profit_name, "method 'onViewClicked'");
    view_my_fragment_profit_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_activate_name, "method 'onViewClicked'");
    view_my_fragment_activate_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_cert, "method 'onViewClicked'");
    view_my_fragment_cert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_cert_test, "method 'onViewClicked'");
    view_my_fragment_cert_test = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fragment_head_alarm, "method 'onViewClicked'");
    view_my_fragment_head_alarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The promotion center view was also bound above as mMyPromoteCenter, so it is both a TextView
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.my_fragment_promotion_center, "method 'onViewClicked'");
    view_my_fragment_promotion_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Throws on a second call; target is nulled just below, so the first call marks the binding as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment instance
    // lives on, and any later access sees null instead of a view from the old layout.
    target.mMyCourseRnImg = null;
    target.mMyLogin = null;
    target.mMyCourseCount = null;
    target.mMyActivityCount = null;
    target.mMyScCount = null;
    target.mMyCertTest = null;
    target.mMyCert = null;
    target.mMyactivate = null;
    target.mMyPromoteCenter = null;
    target.myLlSet = null;
    target.mMy_vip = null;
    target.mMy_Svip = null;
    target.mMy_vipDate = null;
    target.vip_in = null;
    target.my_Alarm = null;
    target.myLlKc = null;
    target.myLlSc = null;
    target.myLlBz = null;
    target.bannerTop = null;
    target.mMynoticesrv = null;
    target.coin_alarm = null;
    target.rl_head = null;
    target.tv_content = null;

    // Each anonymous listener holds the fragment, so leaving it set would keep the fragment
    // reachable from the view; the listener is cleared before the stored reference is dropped.
    view_my_course_rn_img.setOnClickListener(null);
    view_my_course_rn_img = null;
    view_my_fragment_head_name.setOnClickListener(null);
    view_my_fragment_head_name = null;
    view_my_course_tv.setOnClickListener(null);
    view_my_course_tv = null;
    view_my_sc_tv.setOnClickListener(null);
    view_my_sc_tv = null;
    view_my_activity_tv.setOnClickListener(null);
    view_my_activity_tv = null;
    view_my_fragment_friend_name.setOnClickListener(null);
    view_my_fragment_friend_name = null;
    view_my_fragment_order_name.setOnClickListener(null);
    view_my_fragment_order_name = null;
    view_my_fragment_card_name.setOnClickListener(null);
    view_my_fragment_card_name = null;
    view_my_fragment_account_name.setOnClickListener(null);
    view_my_fragment_account_name = null;
    view_my_fragment_profit_name.setOnClickListener(null);
    view_my_fragment_profit_name = null;
    view_my_fragment_activate_name.setOnClickListener(null);
    view_my_fragment_activate_name = null;
    view_my_fragment_cert.setOnClickListener(null);
    view_my_fragment_cert = null;
    view_my_fragment_cert_test.setOnClickListener(null);
    view_my_fragment_cert_test = null;
    view_my_fragment_head_alarm.setOnClickListener(null);
    view_my_fragment_head_alarm = null;
    view_my_fragment_promotion_center.setOnClickListener(null);
    view_my_fragment_promotion_center = null;
  }
}
