/*
 * Offers two entry points that make the same UnicornCidModle request with sxyCid and page. They
 * differ only in which view method receives the UnicornCidBean: onUnicornCidSuccess or
 * onUnicornlistCidSuccess. Both write the same model field.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.IUnicornCidView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornCidModle;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidBean;

public class UniornCidPresenter {

    private IUnicornCidView view;

    /**
     * Shared by both methods, so a call to either replaces the model from the previous call.
     */
    private UnicornCidModle unicorncidModle;

    public UniornCidPresenter(IUnicornCidView loginView) {
        this.view = loginView;
    }

    public void getUnicornPresenter(int sxyCid, int page) {
        unicorncidModle = new UnicornCidModle();
        unicorncidModle.getUnicornModle(sxyCid, page);

        unicorncidModle.setOnUnicornCidListener(new UnicornCidModle.OnUnicornCidListener() {
            @Override
            public void UnicornSuccess(UnicornCidBean unicornCidBean) {
                if (view != null) {
                    view.onUnicornCidSuccess(unicornCidBean);
                }

            }
        });

    }

    /**
     * Same request as getUnicornPresenter; use this one when the view should handle the result
     * through onUnicornlistCidSuccess.
     */
    public void getUnicornlistPresenter(int sxyCid, int page) {
        unicorncidModle = new UnicornCidModle();
        unicorncidModle.getUnicornModle(sxyCid, page);

        unicorncidModle.setOnUnicornCidListener(new UnicornCidModle.OnUnicornCidListener() {
            @Override
            public void UnicornSuccess(UnicornCidBean unicornCidBean) {
                if (view != null) {
                    view.onUnicornlistCidSuccess(unicornCidBean);
                }

            }
        });

    }


}
