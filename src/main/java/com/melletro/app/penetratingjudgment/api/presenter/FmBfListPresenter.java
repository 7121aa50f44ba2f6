package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.FmBfListView;
import com.melletro.app.penetratingjudgment.api.modle.FmBfListModle;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMCourseBean;

/**
 * Fetches one page of FMCourseBean data for a request value and a page number through a new
 * FmBfListModle on each call and passes it to FmBfListView.fmBfList.
 */
public class FmBfListPresenter {

    private FmBfListView view;
    private FmBfListModle fmBfListModle;

    public FmBfListPresenter(FmBfListView view) {
        this.view = view;
    }
    public void getFmBfListPresenter(int req, int page) {
        fmBfListModle = new FmBfListModle();
        fmBfListModle.getFmBfListModel(req,page);
        // Attached after getFmBfListModel starts the request, so only a result delivered
        // afterwards reaches the view.
        fmBfListModle.setOnFmBfListListener(new FmBfListModle.OnFmListListener() {
            @Override
            public void fmBfListSuccess(FMCourseBean bean) {
                // Results are discarded when the constructor received a null view.
                if (view != null) {
                    view.fmBfList(bean);
                }

            }
        });


    }

}
