/*
 * Shows the activities the stored user has joined. initView logs an analytics event, wires the
 * title's back image, reads the user id and asks MyActivityPresenter for page 1. The result
 * arrives in onMyActivitySuccess, which puts it into a new MyActivityAdapter and switches between
 * the list and an empty-state message. The three view fields marked with BindView are filled by
 * the MyActivityActivity_ViewBinding constructor, so that binding must have run before initView
 * touches myActivityLv.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.photoview.MyActivityAdapter;
import com.melletro.app.penetratingjudgment.api.iview.MyActivityView;
import com.melletro.app.penetratingjudgment.api.presenter.MyActivityPresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.presenter.contract.MyActivityContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyActivityActivity extends BaseActivity implements MyActivityView {

    private SharedPreferences user;
    private MyActivityContract.Presenter presenter;
    /**
     * Page number sent with the request; only page 1 is requested in this class.
     */
    private int page = 1;
    private MyActivityAdapter adapter;
    private List<MyActivityBean.DataBean> data;
    private List<MyActivityBean.DataBean> dataZ = new ArrayList<>();
    private Map<String, String> mMap;
    @BindView(R.id.my_activity_lv)
    RecyclerView myActivityLv;
    @BindView(R.id.collection_activity)
    RelativeLayout collection_activity;
    @BindView(R.id.tv_collect)
    TextView tv_collect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activity;
    }

    @Override
    protected void initView() {
        /**
         * 友盟
         * */
        MobclickAgent.onEvent(MyActivityActivity.this,"my_activity");
        TitleXML titleXML = new TitleXML(this, "我的活动", true);
        titleXML.init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // 读取用户 id
        user = App.appContext.getSharedPreferences("user",MODE_PRIVATE);
        int id = user.getInt("id", 0);
        String token = user.getString("token", "");

        MyActivityPresenter myActivityPresenter = new MyActivityPresenter(this);
        // The request is sent before the layout manager is set; RecyclerView accepts the adapter
        // and the layout manager in either order.
        myActivityPresenter.getMyActivityPresenter(id, page);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(MyActivityActivity.this);
        myActivityLv.setLayoutManager(gridLayoutManager);
        myActivityLv.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void onMyActivitySuccess(MyActivityBean myActivityBean) {
        // These locals shadow the data and adapter fields of the same names, so those fields are
        // not assigned here.
        List<MyActivityBean.DataBean> data = myActivityBean.getData();
        MyActivityAdapter adapter = new MyActivityAdapter(MyActivityActivity.this, data);
        myActivityLv.setAdapter(adapter);
        // An empty result still installs an adapter with zero rows and shows the overlay with the
        // "no activities yet" text; a non-empty result hides the overlay.
        if (data.size() == 0) {
            collection_activity.setVisibility(View.VISIBLE);
            tv_collect.setVisibility(View.VISIBLE);
            tv_collect.setText("你还没有参加活动哦");
        } else {
            collection_activity.setVisibility(View.GONE);
        }
    }

}
