/*
 * Shows a list of activities split by city tabs, with pull-to-refresh and load-more when scrolled
 * to the bottom. Every request goes through getOkHttpData, which builds a fresh page map, creates
 * an ActivitiesPresenter with the fragment as both views and starts the presenter last handed to
 * setPresenter. Replies come back through the two setResult overloads. The city reply builds the
 * tabs and installs the refresh listener. The activity reply appends its page to dataZ and
 * rebuilds the adapter. The fields page, citiesId, dataA and dataZ are shared by all of these
 * steps.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.ActivityLvAdapter;
import com.melletro.app.penetratingjudgment.app.App;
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

public class ActivityFragment extends BaseFragment implements ActivitiesCitoesContract.View, ActivitiesCitoesContract.ViewCitie {

    @BindView(R.id.activity_srv)
    SwipeRefreshView activitySrv;
    @BindView(R.id.activity_ssv)
    SmartScrollView activitySsv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.city_tab_layout)
    TabLayout cityTabLayout;
    TextView cityTabTag;
    @BindView(R.id.acyivity_lv)
    GrapeListview acyivityLv;
    @BindView(R.id.acyivity_load)
    TextView acyivityLoad;
    private ActivitiesCitoesContract.Presenter presenter;
    Unbinder unbinder;
    /**
     * City list from the last city reply; onDestroy sets it to null.
     */
    private List<CitiesBean.DataBean> data;
    private CitiesBean.DataBean dataBean;
    /**
     * Position of the tab selected last, so onTabUnselected can turn that tab's label black again.
     */
    private int lastTagPosi = 0;
    /**
     * Page sent with the next load-more request. It starts at 1, grows by one on each load-more
     * and returns to 1 on a tab change or refresh.
     */
    private int page = 1;
    /**
     * Items of the most recent page only, as returned by the last activity reply; null until the
     * first reply.
     */
    private List<ActivitiesBean.DataBean> dataA;
    private Map<String, String> mMap;
    /**
     * City id sent with each request. It is 1 until a tab is selected, then that tab's tag.
     */
    private int citiesId = 1;
    private ActivityLvAdapter adapter;
    /**
     * Every item loaded so far for the current city; this is the list the adapter shows.
     */
    private List<ActivitiesBean.DataBean> dataZ = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Wires the scroll, tab and list listeners and sets the refresh colors, then asks for page 1
     * of the current city.
     */
    @Override
    protected void init(View view) {
        titleTv.setText("活动");

        activitySsv.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                //滑动到底部的动作
                acyivityLoad.setVisibility(View.VISIBLE);
                // Hides the loading label after 2000 ms. The null check covers a view unbound in
                // the meantime, since unbind sets the field to null.
                final Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (acyivityLoad != null) {
                            acyivityLoad.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
                //上拉加载下一页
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
                //滑动到顶部的动作

            }
        });

        cityTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections made before any activity reply has created the adapter send no
                // request.
                if (adapter != null) {
                    if (dataZ != null) {
                        dataZ.clear();
                    }
                    // The tag is the city id stored in setResult(CitiesBean). It passes through
                    // String.valueOf and Integer.valueOf, so a tag that is not an integer throws
                    // NumberFormatException.
                    citiesId = Integer.valueOf(String.valueOf(tab.getTag()));
                    new ActivitiesPresenter(ActivityFragment.this, ActivityFragment.this, mMap, citiesId);
                    cityTabTag = tab.getCustomView().findViewById(R.id.city_tab_tag);
                    cityTabTag.setTextColor(Color.WHITE);
                    dataA.clear();
                    page = 1;
                    getOkHttpData(1);
                    adapter.notifyDataSetChanged();
                    // Recorded last, so the next change can find this tab through lastTagPosi.
                    lastTagPosi = tab.getPosition();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Finds the label through lastTagPosi rather than through the tab passed in.
                cityTabTag = cityTabLayout.getTabAt(lastTagPosi).getCustomView().findViewById(R.id.city_tab_tag);
                cityTabTag.setTextColor(Color.BLACK);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        acyivityLv.setVerticalScrollBarEnabled(false);//设置没有滚动条

        // Sizes the list to the sum of its rows. With no adapter set, the method returns 0 and
        // leaves the layout as it is.
        getTotalHeightofListView(acyivityLv);

        //下拉刷新
        activitySrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        activitySrv.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_green_light);

        acyivityLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The list is enabled only while its first row is shown with its top at the list's
                // top edge. With no child views it stays disabled.
                boolean enabled = false;
                if (acyivityLv != null && acyivityLv.getChildCount() > 0) {
                    // 检查ListView是否在顶部
                    boolean firstItemVisible = acyivityLv.getFirstVisiblePosition() == 0;
                    boolean topOfFirstItemVisible = acyivityLv.getChildAt(0).getTop() == 0;
                    enabled = firstItemVisible && topOfFirstItemVisible;
                }
                acyivityLv.setEnabled(enabled);
            }
        });

        getOkHttpData(1);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated view; the Unbinder is kept so onDestroyView
        // can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(ActivitiesCitoesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(CitiesBean citiesBean) {
        data = citiesBean.getData();
        if (cityTabLayout.getTabCount() != data.size()) {
            for (int i = 0; i < data.size(); i++) {
                dataBean = data.get(i);
                View contentView = LayoutInflater.from(getContext())
                        .inflate(R.layout.tab_title_item, null);
                TextView cityTabTag = contentView.findViewById(R.id.city_tab_tag);
                TabLayout.Tab tab = cityTabLayout.newTab();
                tab.setCustomView(contentView);
                tab.setTag(dataBean.getId());
                cityTabTag.setText(dataBean.getName());
                if (i == 0) {
                    cityTabLayout.addTab(tab, true);
                    cityTabTag.setTextColor(Color.WHITE);
                } else {
                    cityTabLayout.addTab(tab);
                }
            }
        }

        activitySrv.setRefreshing(false);
        // Pull-to-refresh is wired only here, so it works once a city reply has arrived. It then
        // reloads page 1 for the current citiesId.
        activitySrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                data.clear();
                dataZ.clear();
                page = 1;
                getOkHttpData(1);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                activitySrv.setRefreshing(false);
            }
        });
    }

    @Override
    public void setResult(ActivitiesBean activitiesBean) {
        dataA = activitiesBean.getData();
        if (dataA.size() == 0) {
            ToastUtil.showShort(App.context, "暂无更多数据");
        } else {
            dataZ.addAll(dataA);
        }
        if (dataZ.size() == 0) {
            ToastUtil.showShort(App.context, "活动正在筹备中");
        }
        adapter = new ActivityLvAdapter(dataZ);
        acyivityLv.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        data = null;
        mMap = null;
    }

    @Override
    public void showMessage(String msg) {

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
     * Measures every row at unspecified size and sets the list height to the sum plus one divider
     * between each pair of rows. It then returns the sum without dividers. Example: 3 rows of 100
     * px with 2 px dividers give a height of 304 and a return of 300.
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;

    }

    /**
     * Builds a new sorted map holding only the page number and creates an ActivitiesPresenter with
     * it and the current citiesId. It then starts the presenter held in the field, which only
     * setPresenter fills; the new presenter is not kept here.
     */
    public void getOkHttpData(int page) {
        mMap = new TreeMap<>();
        mMap.put("page", String.valueOf(page));
        new ActivitiesPresenter(this, this, mMap, citiesId);
        presenter.start();
    }
}
