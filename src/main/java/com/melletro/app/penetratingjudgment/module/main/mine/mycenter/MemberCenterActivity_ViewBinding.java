/*
 * Connects MemberCenterActivity's fields to views under a root view and sends clicks on six views
 * (buy_card, tv_vip, tv_svip, buy_cardone, ll_rule, ll_treaty) to the single onViewClicked
 * handler. That handler receives the clicked view, so it must tell them apart by its id. Each
 * clickable view is also kept in its own field so unbind can detach its listener. unbind clears
 * every bound field and listener and may run only once per binding.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
    private MemberCenterActivity target;

    /**
     * One field per clickable view; each is set alongside the matching target field and cleared in
     * unbind.
     */
    private View view7f090399;
    private View view7f0903f6;
    private View view7f090262;
    private View view7f09039c;
    private View view7f0903b9;
    private View view7f0902e1;

    @UiThread
    public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
        // Searching the decor view covers the whole window, so every id below must already be
        // present in the inflated content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with its description string when the id is missing, so a layout
        // lacking any of these views fails at bind time instead of producing null fields.
        target.member_center_ry = Utils.findRequiredViewAsType(source, R.id.member_center_ry, "field 'member_center_ry'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.buy_card, "field 'buy_card' and method 'onViewClicked'");
        target.buy_card = Utils.castView(view, R.id.buy_card, "field 'buy_card'", TextView.class);
        view7f090399 = view;
        // The debouncing listener drops clicks arriving before the main thread enables clicking
        // again, so a double tap on buy_card causes one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_time = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tv_user_time'", TextView.class);
        // tv_vip and tv_svip share the handler, so onViewClicked gets the tapped view itself to
        // separate them.
        view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tv_vip' and method 'onViewClicked'");
        target.tv_vip = Utils.castView(view, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        view7f0903f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_svip, "field 'tv_svip' and method 'onViewClicked'");
        target.tv_svip = Utils.castView(view, R.id.tv_svip, "field 'tv_svip'", TextView.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vip_line and svip_line are bound as plain views with no cast, so any view type with
        // these ids is accepted.
        target.vip_line = Utils.findRequiredView(source, R.id.vip_line, "field 'vip_line'");
        target.svip_line = Utils.findRequiredView(source, R.id.svip_line, "field 'svip_line'");
        view = Utils.findRequiredView(source, R.id.buy_cardone, "field 'buy_cardone' and method 'onViewClicked'");
        target.buy_cardone = Utils.castView(view, R.id.buy_cardone, "field 'buy_cardone'", TextView.class);
        view7f090262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two LinearLayouts vipcard_bg and vipcentermaxbgview are bound without click
        // handling; among the layouts only ll_rule and ll_treaty receive clicks.
        target.vipcard_bg = Utils.findRequiredViewAsType(source, R.id.vipcard_bg, "field 'vipcard_bg'", LinearLayout.class);
        target.vipcentermaxbgview = Utils.findRequiredViewAsType(source, R.id.vipcentermaxbgview, "field 'vipcentermaxbgview'", LinearLayout.class);
        target.tv_explanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'tv_explanation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rule, "field 'll_rule' and method 'onViewClicked'");
        target.ll_rule = Utils.castView(view, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
        view7f0903b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_treaty, "field 'll_treaty' and method 'onViewClicked'");
        target.ll_treaty = Utils.castView(view, R.id.ll_treaty, "field 'll_treaty'", LinearLayout.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The field name differs from its id, my_course_rn_img; renaming either side must keep
        // this pairing.
        target.my_rn_img = Utils.findRequiredViewAsType(source, R.id.my_course_rn_img, "field 'my_rn_img'", ImageView.class);
        target.iv_rights = Utils.findRequiredViewAsType(source, R.id.iv_rights, "field 'iv_rights'", ImageView.class);
        target.my_member_vip = Utils.findRequiredViewAsType(source, R.id.my_member_vip, "field 'my_member_vip'", ImageView.class);
        // my_member_vip and my_member_svip are image views bound after the pager; none of the
        // image views here are clickable.
        target.my_member_svip = Utils.findRequiredViewAsType(source, R.id.my_member_svip, "field 'my_member_svip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing fields twice.
        MemberCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.member_center_ry = null;
        target.buy_card = null;
        target.tv_user_name = null;
        target.tv_user_time = null;
        target.tv_vip = null;
        target.tv_svip = null;
        target.vip_line = null;
        target.svip_line = null;
        target.buy_cardone = null;
        target.vipcard_bg = null;
        target.vipcentermaxbgview = null;
        target.tv_explanation = null;
        target.ll_rule = null;
        target.ll_treaty = null;
        target.mViewPager = null;
        target.my_rn_img = null;
        target.iv_rights = null;
        target.my_member_vip = null;
        target.my_member_svip = null;

        // Removing each listener drops the reference from the view back to the activity held by
        // the anonymous listener.
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f0903f6.setOnClickListener(null);
        view7f0903f6 = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f090262.setOnClickListener(null);
        view7f090262 = null;
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
    }
}
