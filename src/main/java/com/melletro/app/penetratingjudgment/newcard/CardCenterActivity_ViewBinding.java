/*
 * Connects CardCenterActivity to its layout: the constructor finds the title, right tag, three tab
 * rows, frame, three underline views and back icon in the given root and assigns them to the
 * activity's fields. The three tab rows each get a debounced listener that passes the clicked view
 * to onViewClicked, which tells them apart by id. unbind nulls every bound field and removes the
 * three row listeners, and throws if called a second time.
 */
package com.melletro.app.penetratingjudgment.newcard;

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

public class CardCenterActivity_ViewBinding implements Unbinder {
    private CardCenterActivity target;

    /**
     * Row views are kept separately so unbind can clear their listeners after the activity fields
     * are nulled.
     */
    private View rlMemberView;
    private View rlGiftView;
    private View rlCouponView;

    @UiThread
    public CardCenterActivity_ViewBinding(CardCenterActivity target) {
        // The decor view serves as root, so the layout must be set first or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardCenterActivity_ViewBinding(final CardCenterActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right_tag = Utils.findRequiredViewAsType(source, R.id.tv_right_tag, "field 'tv_right_tag'", TextView.class);
        // The failure description names both the field and the click method, since a missing view
        // breaks both.
        view = Utils.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onViewClicked'");
        target.rl_member = Utils.castView(view, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
        rlMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gift, "field 'rl_gift' and method 'onViewClicked'");
        target.rl_gift = Utils.castView(view, R.id.rl_gift, "field 'rl_gift'", RelativeLayout.class);
        rlGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rl_coupon' and method 'onViewClicked'");
        target.rl_coupon = Utils.castView(view, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
        rlCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        // Plain View lookups: the underlines need no cast because only their visibility is
        // changed.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call hits the check above.
        this.target = null;

        target.tv_title = null;
        target.tv_right_tag = null;
        target.rl_member = null;
        target.rl_gift = null;
        target.rl_coupon = null;
        target.frame = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.return_iv = null;

        // Listeners are removed so the rows stop holding references to the activity through the
        // anonymous listener classes.
        rlMemberView.setOnClickListener(null);
        rlMemberView = null;
        rlGiftView.setOnClickListener(null);
        rlGiftView = null;
        rlCouponView.setOnClickListener(null);
        rlCouponView = null;
    }
}
