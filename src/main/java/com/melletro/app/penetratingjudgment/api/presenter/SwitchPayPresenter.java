/*
 * Passes a cid to SwitchPayModle and relays the SwitchPayBean from its success callback to the
 * SwitchPayCidView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.SwitchPayCidView;
import com.melletro.app.penetratingjudgment.api.modle.SwitchPayModle;
import com.melletro.app.penetratingjudgment.model.entity.SwitchPayBean;

public class SwitchPayPresenter {

    /**
     * Replaced on every getSwitchPayPresenter call.
     */
    private SwitchPayModle switchPayModle;
    private SwitchPayCidView view;


    public SwitchPayPresenter(SwitchPayCidView view) {
        this.view = view;
    }


    /**
     * The cid is handed to the model without checks.
     */
    public void getSwitchPayPresenter(int cid) {
        switchPayModle = new SwitchPayModle();
        switchPayModle.getSwitchPayModle(cid);

        switchPayModle.setOnSwitchPayListener(new SwitchPayModle.OnSwitchPayListener() {
            @Override
            public void switchPaySuccess(SwitchPayBean switchPayBean) {
                if (view != null) {
                    // Forwarded unchanged, and only if the view is non-null.
                    view.switchPaySuccess(switchPayBean);
                }

            }
        });

    }
}
