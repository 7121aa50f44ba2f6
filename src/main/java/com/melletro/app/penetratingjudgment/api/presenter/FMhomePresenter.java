package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.FMhomeView;
import com.melletro.app.penetratingjudgment.api.modle.FMhomeModle;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;

/**
 * Fetches home data for an id through a new FMhomeModle on each call and passes the FMhomeBean to
 * the FMhomeView's fmHomeSuccess method.
 */
public class FMhomePresenter {

    private FMhomeView view;
    private FMhomeModle fMhomeModle;

    public FMhomePresenter(FMhomeView view) {
        this.view = view;
    }

    public void getFmPresenter(int id) {
        fMhomeModle = new FMhomeModle();
        fMhomeModle.getFMhomeModle(id);
        // The listener goes on after the request starts, so only a later-delivered result reaches
        // the view; a null view drops it.
        fMhomeModle.setOnFMhomeListener(new FMhomeModle.OnFMhomeListener() {
            @Override
            public void FMidSuccess(FMhomeBean bean) {
                if (view != null) {
                    view.fmHomeSuccess(bean);
                }

            }
        });
    }
}
