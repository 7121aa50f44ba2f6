/*
 * Looks up four views of a MyOrderActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches whatever root view it is given.
 * Each binding instance can be unbound only once, and its target field records whether that has
 * happened.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. After that it is null, which is how a second
     * unbind is detected.
     */
    private MyOrderActivity target;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Passes the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is not under the source view or the view is not of the
        // given class. The quoted field description goes into that error message.
        target.mTvMyOrderMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_collection_main_title, "field 'mTvMyOrderMainTitle'", TextView.class);
        target.mMyOrdersMainTitle = Utils.findRequiredViewAsType(source, R.id.my_collections_main_title, "field 'mMyOrdersMainTitle'", Toolbar.class);
        target.mTlMyOrdersMain = Utils.findRequiredViewAsType(source, R.id.tl_my_collections_main, "field 'mTlMyOrdersMain'", TabLayout.class);
        target.mVpMyOrderContent = Utils.findRequiredViewAsType(source, R.id.vp_my_collection_content, "field 'mVpMyOrderContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call on this instance fails at
        // the check above.
        this.target = null;

        target.mTvMyOrderMainTitle = null;
        target.mMyOrdersMainTitle = null;
        target.mTlMyOrdersMain = null;
        target.mVpMyOrderContent = null;
    }
}
