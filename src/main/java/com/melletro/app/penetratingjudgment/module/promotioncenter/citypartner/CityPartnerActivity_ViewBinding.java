/*
 * Connects the activity's toolbar, swipe-refresh layout and RecyclerView fields to the views with
 * the matching ids, and clears them again on unbind. The single-argument constructor searches from
 * the window's decor view, so the whole content tree is in scope. Each lookup passes the field
 * name so that a missing view, or one of the wrong type, is reported against that field. The
 * binding keeps a reference to the activity until unbind.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CityPartnerActivity_ViewBinding implements Unbinder {
    private CityPartnerActivity target;

    @UiThread
    public CityPartnerActivity_ViewBinding(CityPartnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPartnerActivity_ViewBinding(CityPartnerActivity target, View source) {
        this.target = target;

        target.mToolbarAgentPartnerActivity = Utils.findRequiredViewAsType(source, R.id.toolbar_city_partner_activity, "field 'mToolbarAgentPartnerActivity'", Toolbar.class);
        target.swlCityPartner = Utils.findRequiredViewAsType(source, R.id.swl_city_partner, "field 'swlCityPartner'", SwipeRefreshLayout.class);
        target.rcCityPartner = Utils.findRequiredViewAsType(source, R.id.rc_city_partner, "field 'rcCityPartner'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CityPartnerActivity target = this.target;
        // unbind works only once: target is nulled on the first call, so any later call ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarAgentPartnerActivity = null;
        target.swlCityPartner = null;
        target.rcCityPartner = null;
    }
}
