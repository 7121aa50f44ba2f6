/*
 * Requests a page of course orders through MyCourseOrdersModle and relays the CourseOrderBean it
 * reports to the MyCourseOrdersView; page and pageSize go to the model unchanged.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MyCourseOrdersView;
import com.melletro.app.penetratingjudgment.api.modle.MyCourseOrdersModle;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;

public class MyOrdersPresenter {

    private MyCourseOrdersView view;
    private MyCourseOrdersModle myOrdersModle;

    public MyOrdersPresenter(MyCourseOrdersView view) {
        this.view = view;
    }

    public void getMyOrdersPresenter(int page, int pageSize) {
        // Each call replaces the stored model with a new one, so the field always points at the
        // newest request's model.
        myOrdersModle = new MyCourseOrdersModle();
        myOrdersModle.getMyOrdersModle(page, pageSize);

        myOrdersModle.setOnOnOrdersListener(new MyCourseOrdersModle.OnMyOrdersListener() {
            @Override
            public void OnMyOrdersSuccess(CourseOrderBean courseOrderBean) {
                if (view != null) {
                    view.onMyOrdersSuccess(courseOrderBean);
                }

            }
        });

    }

}
