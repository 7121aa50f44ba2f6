/*
 * Fills the two @BindView fields of ProfitRecodeActivity from its view tree and clears them again
 * on unbind.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myprofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ProfitRecodeActivity_ViewBinding implements Unbinder {
    private ProfitRecodeActivity target;

    @UiThread
    public ProfitRecodeActivity_ViewBinding(ProfitRecodeActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitRecodeActivity_ViewBinding(ProfitRecodeActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is missing or the view is of another
        // type.
        target.mRvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'mRvProfit'", RecyclerView.class);
        target.profitTl = Utils.findRequiredViewAsType(source, R.id.toolbar_my_profit_detail, "field 'profitTl'", Toolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProfitRecodeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvProfit = null;
        target.profitTl = null;
    }
}
