/*
 * Shows the user's courses in a list. initView requests page 1 with the saved user id, and
 * setResult appends each response to dataZ, which the adapter built in initView displays.
 * Pull-to-refresh is switched off, and only page 1 is requested here.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.MyCourseAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;
import com.melletro.app.penetratingjudgment.presenter.MyCoursePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.MyCourseContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyCourseActivity extends BaseActivity implements MyCourseContract.View {

    @BindView(R.id.mycourse_srv)
    SwipeRefreshView mycourseSrv;
    @BindView(R.id.mycourse_lv)
    ListView mycourseLv;
    private MyCourseContract.Presenter presenter;
    private SharedPreferences user;
    private Map<String, String> mMap;
    private MyCourseAdapter adapter;
    private List<MyCourseBean.DataBean> data;
    /**
     * The adapter is built once over this same list, so new rows reach the screen only through
     * notifyDataSetChanged.
     */
    private List<MyCourseBean.DataBean> dataZ = new ArrayList<>();

    private int type = 1;

    @Override
    protected void initView() {
        mycourseSrv.setEnabled(false);
        new TitleXML(App.context, "我的课程", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }

        });
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        mMap = new TreeMap<>();
        mMap.put("page", "1");
        // presenter.start() runs on the field that setPresenter assigns; the object built here is
        // not kept.
        new MyCoursePresenter(this, mMap, user.getInt("id", 0));
        presenter.start();
        user.getString("token", null);
        mycourseSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mycourseSrv.setColorSchemeResources(R.color.colorPrimary, R.color.red, R.color.colorAccent);
        mycourseLv.setVerticalScrollBarEnabled(false);//是否显示滚动条

        adapter = new MyCourseAdapter(dataZ);
        mycourseLv.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }


    @Override
    public void showMessage(String s) {
        ToastUtil.showShort(this, s);
    }

    @Override
    public void setPresenter(MyCourseContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void setResult(MyCourseBean myCourseBean) {
        // Every response is appended, so dataZ grows with each result instead of being replaced.
        data = myCourseBean.getData();
        dataZ.addAll(data);
        adapter.notifyDataSetChanged();

        mycourseSrv.setRefreshing(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only data and adapter are released here; dataZ and the presenter stay referenced.
        data = null;
        adapter = null;
    }
}
