/*
 * Loads partner and friend data for an AgentPartnerView and feeds it back through the view's
 * callbacks. Each request calls showLoading first and hideLoading in both its success and error
 * callbacks, then either hands the data to the view or shows a toast. start picks its parameters
 * from the friend preferences, using the logged-in user when no id is stored, and the response
 * type it expects depends on that choice; getPartnerFriend always uses the logged-in user. All
 * three requests post to the same endpoint.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;

/**
 * 代理点或合伙人Presenter类
 */

public class AgentPartnerPresenter implements AgentPartnerContract.AgentPartnerPresenter{
    /**
     * Parameters of the latest start call; rebuilt on every call, so no values carry over between
     * requests.
     */
    private ArrayMap<String,String> mParams;


    private AgentPartnerContract.AgentPartnerView mView;

    /**
     * Registers itself with the view at once, which is why callers only write new
     * AgentPartnerPresenter(this) and then use their own mPresenter field.
     */
    public AgentPartnerPresenter(AgentPartnerContract.AgentPartnerView view) {

        mView =view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        SharedPreferences mSharedPreferences = App.appContext.getSharedPreferences("friend", Context.MODE_PRIVATE);
        // getInt returns the default 0 when no id is saved, so 0 means nothing is stored and
        // selects the logged-in user below.
        int id = mSharedPreferences.getInt("id", 0);
        int usetype = mSharedPreferences.getInt("user_type", 0);
        // Example: with id 42 and user_type 2 stored, the else branch sends userid "42" and
        // usertype "2" and expects a Fragment_A_Bean; with nothing stored, LoginUtil supplies both
        // values and a Partner_Bean is expected.
        if (id == 0) {
            mParams = new ArrayMap<>();
            mParams.put("userid",LoginUtil.getInstance().getUserId(App.context));
            mParams.put("usertype",LoginUtil.getInstance().getUserType(App.context));
            OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/myPartner2"),mParams, new HttpCallback<Partner_Bean>() {
                @Override
                public void onSuccess(Partner_Bean dataBeen) {
                    mView.hideLoading();
                    // setData runs only when the response and its data are present and the
                    // citypartner list has at least one entry; an empty list shows the no-partner
                    // toast instead.
                    if (dataBeen != null && dataBeen.getData() != null && dataBeen.getData().getCitypartner().size() > 0) {
                        Partner_Bean.DataBean dataBeen1 = dataBeen.getData();
                        mView.setData(dataBeen1);

                    } else {
                        mView.showToast("暂无合伙人数据");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // On error, the loading state is cleared and the error message is shown.
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            });
        } else {
            mParams = new ArrayMap<>();
            // The stored ints are converted to strings because the parameter map holds String
            // values.
            mParams.put("userid", id + "");
            mParams.put("usertype", usetype + "");

            OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/myPartner2"),mParams, new HttpCallback<Fragment_A_Bean>() {
                @Override
                public void onSuccess(Fragment_A_Bean dataBeen) {
                    mView.hideLoading();
                    // Here the non-empty check is on res2, and results go to setS rather than
                    // setData.
                    if (dataBeen != null && dataBeen.getData() != null && dataBeen.getData().getRes2().size() > 0) {
                        Fragment_A_Bean.DataBean dataBeen1 = dataBeen.getData();
                        mView.setS(dataBeen1);
                    } else {
                        mView.showToast("暂无合伙人数据");
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            });
        }
    }

    @Override
    public void getPartnerFriend() {
        // Unlike start, this request ignores the stored preferences and always uses the logged-in
        // user.
        mView.showLoading();
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("userid", LoginUtil.getInstance().getUserId(App.context));
        params.put("usertype", LoginUtil.getInstance().getUserType(App.context));

        OkHttpUtils.getInstance().post("https://api.app.example/".concat("/api/v2/myPartner2"),params, new HttpCallback<Partner_Bean>() {
            @Override
            public void onSuccess(Partner_Bean dataBeen) {
                mView.hideLoading();
                // Only a non-empty myfriend list reaches setData; AgentPartnerFragment tells this
                // apart from a partner result by its own tab position, not by the data.
                if (dataBeen != null && dataBeen.getData() != null && dataBeen.getData().getMyfriend().size() > 0) {
                    Partner_Bean.DataBean dataBeen1 = dataBeen.getData();
                    mView.setData(dataBeen1);

                } else {
                    mView.showToast("暂无好友数据");
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
