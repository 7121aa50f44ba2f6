/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id under a given root view and
 * stores them in the fragment's fields; unbind sets both fields back to null. Unlike the
 * activity's binding there is no decor-view constructor, so the caller must pass the fragment's
 * inflated view.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class AgentPartnerFragment_ViewBinding implements Unbinder {
    private AgentPartnerFragment target;

    @UiThread
    public AgentPartnerFragment_ViewBinding(AgentPartnerFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type; the quoted
        // description names the field in the error if that view is absent.
        target.rcAgentPartner = Utils.findRequiredViewAsType(source, R.id.rc_agent_partner_fragment, "field 'rcAgentPartner'", RecyclerView.class);
        target.swlAgentPartner = Utils.findRequiredViewAsType(source, R.id.swl_agent_partner, "field 'swlAgentPartner'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentPartnerFragment target = this.target;
        // A second unbind throws here because the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to these views while the fragment
        // object itself stays alive.
        target.rcAgentPartner = null;
        target.swlAgentPartner = null;
    }
}
