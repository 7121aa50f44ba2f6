/*
 * Fetches partner data for the logged-in user and pushes it to an
 * AgentPartnerC.AgentPssartnerView. The constructor stores the view and registers itself with it
 * through setPresenter. start and getPartnerFriend each post the user id and user type between
 * showLoading and hideLoading. Each calls setData only when the list it checks in the reply is
 * non-empty, and calls showToast otherwise.
 */
package com.melletro.app.penetratingjudgment.models.frienf;

import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

public class AgentPartner implements AgentPartnerC.AgentPartnerCC {
    private AgentPartnerC.AgentPssartnerView mView;

    /**
     * The view must be non-null because setPresenter is called on it at once, so the view holds
     * this presenter before the constructor returns.
     */
    public AgentPartner(AgentPartnerC.AgentPssartnerView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getPassrtnerFriend() {

    }

    @Override
    public void start() {
        mView.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        // Both request values are read through LoginUtil with the application context at the
        // moment of each call.
        map.put("userid", LoginUtil.getInstance().getUserId(App.context));
        map.put("usertype", LoginUtil.getInstance().getUserType(App.context));
        OkHttpUtils.getInstance().post("https://api.partner-service.example/" + "/api/v2/myPartner2", map, new HttpCallback<Partner_Bean>() {
            @Override
            public void onSuccess(Partner_Bean modelBean) {
                mView.hideLoading();
                // Success here requires a non-empty citypartner list. The whole DataBean,
                // including its myfriend list, is then passed on, although only citypartner was
                // checked.
                if (modelBean != null && modelBean.getData() != null
                        && modelBean.getData().getCitypartner() != null
                        && modelBean.getData().getCitypartner().size() > 0) {
                    Partner_Bean.DataBean data = modelBean.getData();
                    mView.setData(data);
                } else {
                    mView.showToast("暂无合伙人数据");

                }
            }

            @Override
            public void onError(int responseCode, String msg) {
                // A failure in start only hides the loading state and sends the view no message.
                mView.hideLoading();

            }
        });
    }

    /**
     * Sends the same request as start but is not part of AgentPartnerCC, so callers need the
     * concrete type. It requires a non-empty myfriend list instead, and it also shows a toast on a
     * network error.
     */
    public void getPartnerFriend() {
        mView.showLoading();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("userid", LoginUtil.getInstance().getUserId(App.context));
        map.put("usertype", LoginUtil.getInstance().getUserType(App.context));
        OkHttpUtils.getInstance().post("https://api.partner-service.example/" + "/api/v2/myPartner2", map, new HttpCallback<Partner_Bean>() {
            @Override
            public void onSuccess(Partner_Bean modelBean) {
                mView.hideLoading();
                if (modelBean != null && modelBean.getData() != null
                        && modelBean.getData().getMyfriend() != null
                        && modelBean.getData().getMyfriend().size() > 0) {
                    Partner_Bean.DataBean data = modelBean.getData();
                    mView.setData(data);
                } else {
                    mView.showToast("暂无好友数据");

                }
            }

            @Override
            public void onError(int responseCode, String msg) {
                mView.hideLoading();
                mView.showToast("网络错误");
            }
        });
    }
}
