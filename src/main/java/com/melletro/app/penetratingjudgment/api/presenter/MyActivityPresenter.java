/*
 * Loads a page of activities and passes the MyActivityBean to a MyActivityView. Each call creates
 * a MyActivityModle, starts getMyActivityModle(page, pageSize), then registers a listener that
 * forwards OnMyActivitySuccess to onMyActivitySuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MyActivityView;
import com.melletro.app.penetratingjudgment.api.modle.MyActivityModle;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;

//实现活动展示列表
public class MyActivityPresenter {

    private MyActivityView view;
    private MyActivityModle myActivityModle;

    public MyActivityPresenter(MyActivityView view) {
        this.view = view;
    }

    /**
     * Neither page nor pageSize is checked or adjusted before it reaches the model.
     */
    public void getMyActivityPresenter(int page, int pageSize) {
        myActivityModle = new MyActivityModle();
        myActivityModle.getMyActivityModle(page,pageSize);
        myActivityModle.setOnOnMyActivityListener(new MyActivityModle.OnMyActivityListener() {
            @Override
            public void OnMyActivitySuccess(MyActivityBean bean) {
                // Delivery is skipped when the view is null.
                if (view != null) {
                    view.onMyActivitySuccess(bean);
                }
            }
        });
    }
}
