/*
 * Passes a String id to UnicornCinfoidModle and forwards the UnicornCinfoidBean from its
 * UnicornSuccess callback to the IUnicornCinfoidView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.IUnicornCinfoidView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornCinfoidModle;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCinfoidBean;

public class UniornCinfoidPresenter {

    private IUnicornCinfoidView view;

    private UnicornCinfoidModle unicorncinfoidModle;

    public UniornCinfoidPresenter(IUnicornCinfoidView loginView) {
        this.view = loginView;
    }

    public void getUnicorncinfoidPresenter(String id) {
        // A new model per call, so the field tracks only the most recent request.
        unicorncinfoidModle = new UnicornCinfoidModle();
        unicorncinfoidModle.getUnicorncinfoidModle(id);

        unicorncinfoidModle.setOnUnicornCinfoidListener(new UnicornCinfoidModle.OnUnicornCinfoidListener() {
            @Override
            public void UnicornSuccess(UnicornCinfoidBean unicornCidBean) {
                if (view != null) {
                    // Only reached when a non-null view was given to the constructor.
                    view.onUnicornCinfoidSuccess(unicornCidBean);
                }

            }
        });

    }
}
