/*
 * Passes sxyCid and page to UnicornCountModle and forwards the SxyCountViewNumBean it reports to
 * the UnicornCountView.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.UnicornCountView;
import com.melletro.app.penetratingjudgment.api.modle.UnicornCountModle;
import com.melletro.app.penetratingjudgment.model.entity.SxyCountViewNumBean;

public class UnicornCountPresenter {

    private UnicornCountView view;

    private UnicornCountModle unicornCountModle;

    /**
     * The parameter is named loginView but is typed UnicornCountView; it becomes the only receiver
     * of results.
     */
    public UnicornCountPresenter(UnicornCountView loginView) {
        this.view = loginView;
    }

    public void getUnicornPresenter(int sxyCid, int page) {
        unicornCountModle = new UnicornCountModle();
        // A new model is created per call and replaces the field.
        unicornCountModle.getUnicornCountModle(sxyCid, page);

        unicornCountModle.setOnUnicornCountListener(new UnicornCountModle.OnUnicornCountListener() {

            @Override
            public void UnicornSuccess(SxyCountViewNumBean sxyCountViewNumBean) {
                if (view != null) {
                    // Dropped when the view is null.
                    view.unicornCountSuccess(sxyCountViewNumBean);
                }
            }
        });
    }
}
