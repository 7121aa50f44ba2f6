/*
 * Loads a user's profile data and passes the GetUserInfoBean to a GetUserInfoView. Each call
 * creates a new GetUserInfoModle, starts the lookup with the given userId, then attaches a
 * listener that relays the success result to the stored view.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.GetUserInfoView;
import com.melletro.app.penetratingjudgment.api.modle.GetUserInfoModle;
import com.melletro.app.penetratingjudgment.model.entity.GetUserInfoBean;

//实现获取用户信息
public class GetUserInfoPresenter {
    private GetUserInfoView view;
    private GetUserInfoModle getUserInfoModle;

    public GetUserInfoPresenter(GetUserInfoView view) {
        this.view = view;
    }

    /**
     * The userId goes to the model unchanged, and this class does not check it for null or empty.
     */
    public void getUserInfoPresenter(String userId) {
        getUserInfoModle = new GetUserInfoModle();
        getUserInfoModle.getUserInfo(userId);
        getUserInfoModle.setOnUserInfoListener(new GetUserInfoModle.OnUserInfoListener() {
            @Override
            public void UnicornSuccess(GetUserInfoBean bean) {
                // Guards against a null view given to the constructor, in which case the bean is
                // discarded.
                if (view != null) {
                    view.ongetUserInfoSuccess(bean);
                }
            }
        });
    }
}
