/*
 * Loads the partner data for the signed-in user and passes the outcome to the view. The
 * constructor registers itself on the view through setPresenter, so creating the presenter is all
 * the activity needs to do. start shows the spinner, posts the user id and user type to the
 * partner endpoint, and hides the spinner again in both callbacks. A response that has data goes
 * to setData. A missing response or missing data becomes a "no partners" toast, and a failed
 * request becomes a toast with the error text.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.citypartner;

import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class CityPartnerPresenter implements CityPartnerContract.CityPartnerPresenter {
    private CityPartnerContract.CityPartnerView mView;

    CityPartnerPresenter(CityPartnerContract.CityPartnerView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        // Both values are read from the stored login state on every call, so a change of account
        // takes effect on the next refresh.
        map.put("userid", LoginUtil.getInstance().getUserId(App.context));//用户id
        map.put("usertype", LoginUtil.getInstance().getUserType(App.context));
        String url = "https://api.partner-app.example/".concat("/api/v2/myPartner2");
        OkHttpUtils.getInstance().post(url,//
                map, new HttpCallback<Fragment_A_Bean>() {
                    @Override public void onSuccess(Fragment_A_Bean xiaoxi_bean) {
                        mView.hideLoading();
                        // A null response and a response without data are handled the same way:
                        // the toast is shown and setData is not called, so the list keeps what it
                        // showed before.
                        if (xiaoxi_bean != null&&xiaoxi_bean.getData()!=null) {
                           Fragment_A_Bean.DataBean data = xiaoxi_bean.getData();
                                mView.setData(data);
                        } else {
                            mView.showToast("暂无合伙人");
                        }
                    }
                    // Errors stop the spinner and show the error message; the list keeps its old
                    // contents.
                    @Override public void onError(int errorCode, String errorMsg) {
                        mView.hideLoading();
                        mView.showToast(errorMsg);
                    }
                });
    }

}
