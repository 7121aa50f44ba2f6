/*
 * Connects a CouponFragment to its inflated views and later disconnects it. The constructor looks
 * up each required view in source, casts it, writes it into the fragment's fields and attaches
 * click listeners that forward to onViewClicked. buyView and drawView keep the clickable views so
 * unbind can remove those listeners. unbind clears everything and can succeed only once.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    private View buyView;
    private View drawView;

    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;
        // A missing view, or one of the wrong type, fails here with an exception naming the field
        // instead of leaving the field null.
        target.ry_card_center = Utils.findRequiredViewAsType(source, R.id.ry_card_center, "field 'ry_card_center'", RecyclerView.class);
        View viewById = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
        target.tv_buy = Utils.castView(viewById, R.id.tv_buy, "field 'tv_buy'", TextView.class);
        buyView = viewById;
        // The debouncing listener drops further clicks until the main thread re-enables it after
        // the current one, so a fast double tap is handled once.
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewById1 = Utils.findRequiredView(source, R.id.tv_draw, "field 'tv_draw' and method 'onViewClicked'");
        target.tv_draw = Utils.castView(viewById1, R.id.tv_draw, "field 'tv_draw'", TextView.class);
        drawView = viewById1;
        viewById1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponFragment target = this.target;
        // Because target is nulled first, a second unbind throws here instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ry_card_center = null;
        target.tv_buy = null;
        target.tv_draw = null;

        // Removing the listeners releases the anonymous classes that hold the fragment.
        buyView.setOnClickListener(null);
        buyView = null;
        drawView.setOnClickListener(null);
        drawView = null;
    }
}
