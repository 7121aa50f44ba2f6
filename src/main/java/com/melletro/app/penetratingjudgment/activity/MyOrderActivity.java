/*
 * Shows the stored user's orders in one list and switches between course orders and activity
 * orders with a radio group, with pull-to-refresh and load-more paging. Course orders are fetched
 * through a presenter built for each request, which is stored by setPresenter and answers through
 * setResult. Activity orders are fetched directly over HTTP in getActivityOrder. Each tab keeps
 * the latest page (data, dataActivity) apart from the accumulated rows (dataZ, dataActivityZ)
 * given to its adapter. Since results are always appended, a reset clears the accumulated list and
 * sets its counter back to 1 before asking for page 1.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.ActivityOrderAdapter;
import com.melletro.app.penetratingjudgment.adapter.CourseOrderAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ActivityOrderBean;
import com.melletro.app.penetratingjudgment.model.entity.CourseOrderBean;
import com.melletro.app.penetratingjudgment.presenter.CourseOrderPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.CourseOrderContract;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @function :我的订单
 */
public class MyOrderActivity extends BaseActivity implements CourseOrderContract.View {

    @BindView(R.id.course_rg)
    RadioGroup courseRg;
    @BindView(R.id.my_order_kc)
    RadioButton myOrderKc;
    @BindView(R.id.my_order_hd)
    RadioButton myOrderHd;
    @BindView(R.id.my_order_lv)
    ListView myOrderLv;
    @BindView(R.id.my_order_srv)
    SwipeRefreshView myOrderSrv;

    /**
     * Preferences file "user"; its int "id" identifies the user in both order requests and is 0
     * when absent.
     */
    private SharedPreferences user;
    private CourseOrderContract.Presenter presenter;
    /**
     * Shared by every course request; the single "page" entry is overwritten on each call to
     * getDatas.
     */
    private Map<String, String> mMap;
    private CourseOrderAdapter adapter;
    /**
     * Latest course page only; load-more checks it for null, so paging starts only after a first
     * response.
     */
    private List<CourseOrderBean.DataBean> data;
    /**
     * Accumulates every course page since the last reset and is the list handed to
     * CourseOrderAdapter.
     */
    private List<CourseOrderBean.DataBean> dataZ = new ArrayList<>();
    private List<ActivityOrderBean.DataBean> dataActivity;
    private List<ActivityOrderBean.DataBean> dataActivityZ = new ArrayList<>();
    /**
     * Course page counter; page2 counts activity pages. Both restart at 1 on a reset.
     */
    private int page = 1;
    private int page2 = 1;
    private ActivityOrderAdapter activityOrderAdapter;
    /**
     * Latest activity response; dataActivity points to the same list.
     */
    private List<ActivityOrderBean.DataBean> acticitydata;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        new TitleXML(App.context, "我的订单", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        myOrderLv.setVerticalScrollBarEnabled(false);//去滚动条

        myOrderSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);//下拉刷新的背景色
        myOrderSrv.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent1, R.color.colorPrimaryDark);//下拉刷新加载的圆圈颜色
        // The spinner stays up until setResult receives the first course page.
        myOrderSrv.setRefreshing(true);//刚加载进来时手动设置下拉刷新

        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        mMap = new TreeMap<>();

        /**
         * 下拉刷新
         */
        myOrderSrv.setRefreshing(true);//开始进来时手动设置刷新
        // Each branch clears its tab's accumulated rows, restarts its counter, requests page 1 and
        // rebinds the listeners, so gestures page whichever tab is checked.
        courseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.my_order_kc) {
                    if (dataZ != null) {
                        dataZ.clear();
                    }
                    page = 1;
                    getDatas(page);
                    //下拉刷新
                    myOrderSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (myOrderKc.isChecked()) {
                                myOrderSrv.setRefreshing(true);
                                page = 1;
                                if (data != null) {
                                    data.clear();
                                }
                                dataZ.clear();
                                getDatas(1);
                                // A new adapter over the emptied dataZ; the rows of page 1 are
                                // appended later by setResult.
                                adapter = new CourseOrderAdapter(dataZ);
                                myOrderLv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                myOrderSrv.setRefreshing(false);
                            } else {
                                myOrderSrv.setRefreshing(false);
                            }
                        }
                    });
                    /**
                     * 上拉加载
                     */
                    myOrderSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
                        @Override
                        public void onLoad() {
                            // With data still null nothing is requested. After page 1, ++page
                            // sends "2" and setResult appends those rows below the earlier ones.
                            if (data != null) {
                                data.clear();
                                getDatas(++page);
                                adapter.notifyDataSetChanged();
                                myOrderSrv.setLoading(false);
                            }
                        }
                    });
                    myOrderLv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else if (checkedId == R.id.my_order_hd) {
                    // Only the load listener is swapped here, and the refresh listener in place
                    // acts only on the course tab, so pulling down on this tab just hides the
                    // spinner.
                    if (dataActivityZ != null) {
                        dataActivityZ.clear();
                    }
                    page2 = 1;
                    getActivityOrder(1);
                    /**
                     * 上拉加载
                     */
                    myOrderSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
                        @Override
                        public void onLoad() {
                            if (dataActivity != null) {
                                dataActivity.clear();
                                getActivityOrder(++page2);
                                myOrderSrv.setLoading(false);
                            }
                        }
                    });
                    activityOrderAdapter = new ActivityOrderAdapter(dataActivityZ);
                    myOrderLv.setAdapter(activityOrderAdapter);
                    activityOrderAdapter.notifyDataSetChanged();
                }
            }


        });
        // First load of the course tab, before any tab change.
        getDatas(1);
        adapter = new CourseOrderAdapter(dataZ);
        myOrderLv.setAdapter(adapter);
        //下拉刷新
        myOrderSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (myOrderKc.isChecked()) {
                    page = 1;
                    if (data != null) {
                        data.clear();
                    }
                    dataZ.clear();
                    getDatas(1);
                    adapter = new CourseOrderAdapter(dataZ);
                    myOrderLv.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    myOrderSrv.setRefreshing(false);
                } else {
                    myOrderSrv.setRefreshing(false);
                }
            }
        });
        /**
         * 上拉加载
         */
        myOrderSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            // Initial load-more listener for course orders; either tab branch replaces it.
            @Override
            public void onLoad() {
                if (data != null) {
                    data.clear();
                    getDatas(++page);
                    myOrderSrv.setLoading(false);
                }
            }
        });
    }

    /**
     * 获取课程信息数据
     *
     * @param page
     */
    private void getDatas(int page) {
        // Puts the page into the shared map, builds a presenter with that map and the stored user
        // id, then starts whatever presenter setPresenter last stored.
        mMap.put("page", String.valueOf(page));
        new CourseOrderPresenter(this, mMap,
                user.getInt("id", 0));
        presenter.start();

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(this, message);
    }

    @Override
    public void setPresenter(CourseOrderContract.Presenter presenter) {
        // This stored presenter is the one getDatas starts.
        this.presenter = presenter;

    }

    @Override
    public void setResult(CourseOrderBean courseOrderBean) {
        // Keeps the page in data for the load-more check and appends it to dataZ. Two pages of 10
        // rows leave 20 rows shown.
        data = courseOrderBean.getData();
        dataZ.addAll(data);
        myOrderSrv.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the list and adapter references when the activity ends.
        data = null;
        adapter = null;
    }

    private void getActivityOrder(int page) {
        // A fresh map for each call, holding only "page"; the user id goes into the request path.
        Map<String, String> map = new TreeMap<>();
        map.put("page", String.valueOf(page));
        int id = user.getInt("id", 0);

        OkHttpUtils.getInstance().get("http://api.orders.example/api/v1/user/" + id + "/activityOrders", map, new HttpCallback<ActivityOrderBean>() {
            @Override
            public void onSuccess(ActivityOrderBean responses) {
                // The page is stored for the load-more check and appended to dataActivityZ before
                // the activity adapter is refreshed.
                acticitydata = responses.getData();
                dataActivity = acticitydata;
                dataActivityZ.addAll(acticitydata);
                activityOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                // Failures show the server message as a short toast and leave the lists unchanged.
                ToastUtil.showShort(MyOrderActivity.this, message);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the preferences on each resume, so later requests use the current stored id.
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Empties the course lists, then reruns initView, which re-registers every listener and
        // requests course page 1 again.
        if (data != null) {
            data.clear();
        }
        dataZ.clear();
        initView();
        Log.d("onNewIntent", "onNewIntent: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
