/*
 * Loads a page of activity orders and passes the ActivityOrderBean to a MyActivityOrdersView. Each
 * call builds a MyActivityOrdersModle, starts getMyActivityOrdersModle(page, pageSize), and
 * installs a listener whose OnMyActivityOrdersSuccess forwards the bean to onMyOrdersSuccess.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MyActivityOrdersView;
import com.melletro.app.penetratingjudgment.api.modle.MyActivityOrdersModle;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;

//实现订单展示列表
public class MyActivityOrdersPresenter {

    private MyActivityOrdersView view;
    private MyActivityOrdersModle myActivityOrdersModle;

    public MyActivityOrdersPresenter(MyActivityOrdersView view) {
        this.view = view;
    }

    /**
     * The page and pageSize values go to the model unchanged, and this class neither adjusts nor
     * checks them.
     */
    public void getMyActivityOrdersPresenter(int page, int pageSize) {
        myActivityOrdersModle = new MyActivityOrdersModle();
        myActivityOrdersModle.getMyActivityOrdersModle(page,pageSize);
        myActivityOrdersModle.setOnOnActivityOrdersListener(new MyActivityOrdersModle.OnMyActivityOrdersListener() {
            @Override
            public void OnMyActivityOrdersSuccess(ActivityOrderBean bean) {
                // A null view drops the loaded page.
                if (view != null) {
                    view.onMyOrdersSuccess(bean);
                }
            }
        });
    }
}
