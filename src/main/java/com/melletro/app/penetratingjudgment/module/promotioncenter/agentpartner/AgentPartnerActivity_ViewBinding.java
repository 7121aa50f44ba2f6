/*
 * Looks up the activity's toolbar by id, stores it in the activity's toolbar field, and clears
 * that field on unbind. One constructor searches the window's decor view; the other searches a
 * root view the caller passes in.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class AgentPartnerActivity_ViewBinding implements Unbinder {
    private AgentPartnerActivity target;

    @UiThread
    public AgentPartnerActivity_ViewBinding(AgentPartnerActivity target) {
        // Uses the window's decor view as the search root, so the toolbar is found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentPartnerActivity_ViewBinding(AgentPartnerActivity target, View source) {
        this.target = target;

        // Finds the view with this id and casts it to Toolbar; the quoted field description is
        // what the error names if the view is missing.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_agent_partner_activity, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentPartnerActivity target = this.target;
        // unbind may run only once: the target reference is dropped right after this check, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
