/*
 * Requests zhenzhi data by key and delivers the GetZhenzhiBean to a GetZhenzhiView. Each call
 * makes a fresh GetZhenzhiModle, calls getZhenzhi with the key, and registers a listener whose
 * GetZhenzhiSuccess forwards the bean to the view.
 */
package com.melletro.app.penetratingjudgment.api.presenter;

import com.melletro.app.penetratingjudgment.api.iview.GetZhenzhiView;
import com.melletro.app.penetratingjudgment.api.modle.GetZhenzhiModle;
import com.melletro.app.penetratingjudgment.model.entity.GetZhenzhiBean;

//实现获取真知信息
public class GetZhenzhiPresenter {
    private GetZhenzhiView view;
    private GetZhenzhiModle getZhenzhiModle;

    public GetZhenzhiPresenter(GetZhenzhiView view) {
        this.view = view;
    }

    /**
     * Passes the key to getZhenzhi unchanged, with no null or empty check in this class.
     */
    public void getUserInfoPresenter(String key) {
        getZhenzhiModle = new GetZhenzhiModle();
        getZhenzhiModle.getZhenzhi(key);
        getZhenzhiModle.setOnGetZhenzhiListener(new GetZhenzhiModle.OnGetZhenzhiListener() {
            @Override
            public void GetZhenzhiSuccess(GetZhenzhiBean bean) {
                // Without a view, the result is silently dropped.
                if (view != null) {
                    view.onZhenzhiSuccess(bean);
                }
            }
        });
    }
}
