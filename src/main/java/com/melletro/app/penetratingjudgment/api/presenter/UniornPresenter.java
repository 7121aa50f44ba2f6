/*
 * Passes sxyCid to UnicornModle and forwards the UnicorncytBean from its UnicornSuccess callback
 * to the IUnicornView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.IUnicornView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornModle;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;

public class UniornPresenter {

    private IUnicornView view;

    private UnicornModle unicornModle;

    public UniornPresenter(IUnicornView loginView) {
        this.view = loginView;
    }

    public void getUnicornPresenter(int sxyCid) {
        // Unlike UniornCidPresenter, this request takes no page; each call builds a new model.
        unicornModle = new UnicornModle();
        unicornModle.getUnicornModle(sxyCid);

        unicornModle.setOnUnicornListener(new UnicornModle.OnUnicornListener() {
            @Override
            public void UnicornSuccess(UnicorncytBean unicornBeanBean) {
                if (view != null) {
                    // Skipped for a null view.
                    view.onUnicornSuccess(unicornBeanBean);
                }

            }
        });

    }


}
