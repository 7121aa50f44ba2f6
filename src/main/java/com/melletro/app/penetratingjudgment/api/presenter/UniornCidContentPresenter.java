/*
 * Passes an id to UnicornCidContentModle and forwards the UnicornCidContentBean from its
 * UnicornSuccess callback to the UnicornCidContentView given at construction.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UnicornCidContentView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornCidContentModle;
import com.melletro.app.penetratingjudgment.model.entity.UnicornCidContentBean;

public class UniornCidContentPresenter {
    private UnicornCidContentView view;

    private UnicornCidContentModle unicornCidContentModle;

    /**
     * The parameter name repeats its own type name, which Java allows; it is stored as the view.
     */
    public UniornCidContentPresenter(UnicornCidContentView UnicornCidContentView) {
        this.view = UnicornCidContentView;
    }

        public void getUnicornvContentPresenter(int id) {
            // Each call replaces the model field with a new instance.
            unicornCidContentModle = new UnicornCidContentModle();
            unicornCidContentModle.getUnicornContentModle(id);

            unicornCidContentModle.setOnUnicornCidContentListener(new UnicornCidContentModle.OnUnicornCidContentListener() {
                @Override
                public void UnicornSuccess(UnicornCidContentBean unicornCidBean) {
                    if (view != null) {
                        // Skipped when the view is null.
                        view.onUnicornCidContentSuccess(unicornCidBean);
                    }

                }
            });
    }

}
