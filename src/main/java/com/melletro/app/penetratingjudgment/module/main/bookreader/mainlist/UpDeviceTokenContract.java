/*
 * Declares a view that receives a list of device-token entries and a presenter that needs only
 * start.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import com.melletro.app.penetratingjudgment.base.BasePresenter;
import com.melletro.app.penetratingjudgment.base.BaseView;
import com.melletro.app.penetratingjudgment.model.entity.DeviceTokenBean;

import java.util.List;

public interface UpDeviceTokenContract {

    interface view extends BaseView<presenter> {

        void updateData(List<DeviceTokenBean.DataBean> deviceTokenBean);
    }

    interface presenter extends BasePresenter {

    }
}
