/*
 * Forwards a paged collections request to MyCollectionsModle and hands the resulting
 * MyCollectionBean to the MyCollectionsView given at construction. The presenter holds no state
 * beyond the view and the most recent model.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MyCollectionsView;
import com.melletro.app.penetratingjudgment.api.modle.MyCollectionsModle;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;

public class MyCollectionsPresenter {

    private MyCollectionsView view;
    private MyCollectionsModle myCollectionsModle;

    public MyCollectionsPresenter(MyCollectionsView view) {
        this.view = view;
    }

    public void getMyCollectionsPresenter(int page, int pageSize, int type) {
        // A fresh model is built on every call and replaces the field, so only the latest
        // request's model stays referenced.
        myCollectionsModle = new MyCollectionsModle();
        myCollectionsModle.getMyCollectionsModle(page, pageSize, type);

        myCollectionsModle.setOnOnCollectionsListener(new MyCollectionsModle.OnMyCollectionsListener() {
            @Override
            public void OnMyCollectionsSuccess(MyCollectionBean myCollectionBean) {
                if (view != null) {
                    view.onMyCollectionsSuccess(myCollectionBean);
                }

            }
        });

    }

}
