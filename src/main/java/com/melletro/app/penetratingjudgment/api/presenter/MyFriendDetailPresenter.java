/*
 * Asks MyFriendDetailModle for one user's details by id and passes the MyFriendDetailBean from its
 * success callback to the MyFriendDetailView supplied in the constructor.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.MyFriendDetailView;
import com.melletro.app.penetratingjudgment.api.modle.MyFriendDetailModle;
import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;

public class MyFriendDetailPresenter {

    private MyFriendDetailView view;
    private MyFriendDetailModle myFriendDetailModle;

    public MyFriendDetailPresenter(MyFriendDetailView view) {
        this.view = view;
    }

    public void getUserInfoPresenter(String userId) {
        // Each call creates its own model and replaces the field.
        myFriendDetailModle = new MyFriendDetailModle();
        myFriendDetailModle.getMyFriendDetail(userId);

        myFriendDetailModle.setOnMyFriendDetailListener(new MyFriendDetailModle.OnMyFriendDetailListener() {
            @Override
            public void MyFriendDetailSuccess(MyFriendDetailBean myFriendDetailBean) {
                // The bean is dropped, not delivered, when the presenter was constructed with a
                // null view.
                if (view != null) {
                    view.onMyFriendDetailSuccess(myFriendDetailBean);
                }

            }
        });

    }

}
