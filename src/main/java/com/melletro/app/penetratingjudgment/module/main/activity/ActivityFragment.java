/*
 * Shows a strip of city tabs and a paged list of activities for the selected city, fetched through
 * ActivitiesPresenter. getOkHttpData builds the page parameter map and starts a presenter, which
 * answers through the two setResult callbacks. The CitiesBean result builds the tabs and installs
 * pull-to-refresh. The ActivitiesBean result appends the page to dataZ and rebinds the list.
 * Selecting a tab, pulling to refresh and scrolling the scroll view to its bottom each start a
 * fetch: the first two restart at page 1, and the last asks for the next page, with the page
 * field, citiesId and dataZ shared by all three paths.
 */
package com.melletro.app.penetratingjudgment.module.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.ActivityLvAdapter;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.ActivitiesBean;
import com.melletro.app.penetratingjudgment.model.entity.CitiesBean;
import com.melletro.app.penetratingjudgment.presenter.ActivitiesPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.ActivitiesCitoesContract;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class ActivityFragment extends BaseFragment implements ActivitiesCitoesContract.View, ActivitiesCitoesContract.ViewCitie {
    private static final String TAG = "ActivityFragment";

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.activity_srv)
    SwipeRefreshView activitySrv;
    @BindView(R.id.activity_msv)
    SmartScrollView activitySsv;
    @BindView(R.id.city_tab)
    TabLayout cityTabLayout;
    @BindView(R.id.home_load)
    TextView acyivityLoad;
    @BindView(R.id.activity_lv)
    ListView acyivityLv;
    private AMap aMap;//初始化地图控制器对象
    private Marker marker;    // 标识
    /**
     * Index of the tab selected before the current one. TabLayout reports the unselect before the
     * select, so onTabUnselected can use this index to turn the old label black before
     * onTabSelected overwrites it.
     */
    private int lastTagPosi = 0;
    TextView cityTabTag;
    /**
     * Request parameters of the latest fetch; getOkHttpData replaces this with a new map on each
     * call.
     */
    private Map<String, String> mMap;
    /**
     * Last page requested. Bottom-scroll increments it before fetching, and tab changes and
     * refresh reset it to 1.
     */
    private int page = 1;
    /**
     * Id of the city whose activities are fetched, read from the selected tab's tag; it is 1 until
     * a tab is selected.
     */
    private int citiesId = 1;
    /**
     * City list from the latest CitiesBean result; its ids and names become the tabs.
     */
    private List<CitiesBean.DataBean> data;
    /**
     * Latest page exactly as received. It stays null until the first activity result, which keeps
     * bottom-scroll paging off until then.
     */
    private List<ActivitiesBean.DataBean> dataA;
    /**
     * Every item received since the last reset, in arrival order; each new adapter is built over
     * this list.
     */
    private List<ActivitiesBean.DataBean> dataZ = new ArrayList<>();
    private CitiesBean.DataBean dataBean;
    /**
     * Assigned only in setPresenter. getOkHttpData calls start() on it, so setPresenter must have
     * run by the time of the first fetch.
     */
    private ActivitiesCitoesContract.Presenter presenter;
    private ActivityLvAdapter adapter;

    public ActivityFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void init(View view) {
        titleTv.setText("活动");

        activitySsv.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // The loading label appears at once and a handler on the current looper hides it
                // two seconds later, independent of when the fetch finishes.
                acyivityLoad.setVisibility(View.VISIBLE);
                //加载数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        acyivityLoad.setVisibility(View.GONE);
                    }
                }, 2 * 1000);
                // Paging begins only after a first activity result has set dataA. The page is
                // incremented before the fetch, e.g. from 1 to 2, so the next page is requested.
                if (dataA != null) {
                    dataA.clear();
                    getOkHttpData(++page);
                    if (dataA.size() > 0) {
                        acyivityLoad.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolledToTop() {
            }
        });
        cityTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter exists only after a first activity result, so any selection made
                // before that is ignored, including one fired by addTab(tab, true) if the cities
                // arrive first.
                if (adapter != null) {
                    if (dataZ != null) {
                        dataZ.clear();
                    }
                    // The tab tag holds the city id stored in setResult(CitiesBean); converting it
                    // through String.valueOf and Integer.valueOf turns it back into an int, e.g.
                    // tag 3 gives citiesId 3.
                    citiesId = Integer.valueOf(String.valueOf(tab.getTag()));
                    new ActivitiesPresenter(ActivityFragment.this, ActivityFragment.this, mMap, citiesId);
                    cityTabTag = tab.getCustomView().findViewById(R.id.city_tag);
                    cityTabTag.setTextColor(Color.WHITE);
                    // dataA is non-null here because the adapter is only created after setResult
                    // has assigned dataA.
                    dataA.clear();
                    // The assignment resets the field to 1 and passes that same 1 to the fetch.
                    getOkHttpData(page = 1);
                    adapter.notifyDataSetChanged();
                    lastTagPosi = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Looks up the label through the recorded previous position rather than the tab
                // argument.
                cityTabTag = cityTabLayout.getTabAt(lastTagPosi).getCustomView().findViewById(R.id.city_tag);
                cityTabTag.setTextColor(Color.BLACK);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //禁止listview滑动条
        acyivityLv.setVerticalScrollBarEnabled(false);

        activitySrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        activitySrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);

        acyivityLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                boolean enable = true;
                if (acyivityLv != null && acyivityLv.getChildCount() > 0) {
                    // 检查第一个项是否可见
                    boolean firstItemVisible = acyivityLv.getFirstVisiblePosition() == 0;
                    // 验证子视图最顶部位置
                    boolean topOfFirstItemVisible = acyivityLv.getChildAt(0).getTop() == 0;
                    // 启用刷新的时候满足第一项可见和移动到顶部
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                // Pull-to-refresh is enabled only while the list's first row sits flush at the top.
                // With no child rows it stays enabled, so an empty or failed list can be reloaded.
                activitySrv.setEnabled(enable);
            }
        });
        // Requests the first page for the default city id 1 as soon as the views are set up.
        getOkHttpData(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setResult(CitiesBean citiesBean) {//获取数据
        // Replaces the city list. Tabs are added only when their count differs from the list size,
        // e.g. 4 tabs and 4 cities adds nothing.
        data = citiesBean.getData();
        //添加TAB动态数据
        if (cityTabLayout.getTabCount() != data.size()) {
            for (int i = 0; i < data.size(); i++) {
                dataBean = data.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_city_tab_item, null);
                TextView tagName = view.findViewById(R.id.city_tag);
                TabLayout.Tab tab = cityTabLayout.newTab();
                // The city id is stored as the tab's tag so that onTabSelected can read it back.
                tab.setCustomView(view).setTag(dataBean.getId());
                tagName.setText(dataBean.getName());
                if (i == 0) {//初始添加选中为true，其他为false
                    // Adding the first tab as selected fires onTabSelected and makes its label
                    // white; the other labels keep the layout's colour.
                    cityTabLayout.addTab(tab, true);
                    tagName.setTextColor(Color.WHITE);
                } else {
                    cityTabLayout.addTab(tab);
                }
            }
        }
        activitySrv.setRefreshing(false);
        // The refresh listener is installed only once a city result has arrived, so pulling before
        // then starts no reload.
        activitySrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//刷新当前城市列表
                // data is the city list and dataZ holds the accumulated activities; the tabs
                // already built are left unchanged.
                data.clear();
                dataZ.clear();
                getOkHttpData(page = 1);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The spinner stops as soon as the fetch is started, not when its result arrives.
                activitySrv.setRefreshing(false);
            }
        });
    }

    @Override
    public void setResult(ActivitiesBean carouselBean) {//获取数据
        // Each result is appended to dataZ and a fresh adapter over dataZ is set. For example,
        // page 1 with 10 items gives 10 rows. An empty page 2 then shows the no-more-data toast
        // and keeps those 10 rows. The second toast appears only while dataZ is still empty.
        dataA = carouselBean.getData();
        if (dataA.size() == 0) {
            ToastUtil.showShort(getContext(), "暂无更多数据");
        } else {
            dataZ.addAll(dataA);
        }
        if (dataZ.size() == 0) {
            ToastUtil.showShort(getContext(), "活动正在筹备中");
        }
        adapter = new ActivityLvAdapter(dataZ);
        acyivityLv.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(acyivityLv);
    }


    @Override
    public void setPresenter(ActivitiesCitoesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the city list and request map; dataA and dataZ are kept.
        data = null;
        mMap = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取数据
     *
     * @param page 页码
     */
    public void getOkHttpData(int page) {
        //存取数据
        mMap = new TreeMap<>();
        // The parameter page shadows the field, so this method never changes the field; callers
        // update it themselves. Each call builds a new map, so "page" is the only key sent.
        mMap.put("page", String.valueOf(page));//第page页
        // The presenter receives the map and the current citiesId. start() then runs on the
        // presenter held in the field, the one most recently passed to setPresenter.
        new ActivitiesPresenter(this, this, mMap, citiesId);
        presenter.start();
    }
}
