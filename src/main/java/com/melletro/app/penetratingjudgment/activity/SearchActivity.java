/*
 * Lists search results for the keyword passed in the launching intent's extras under "trim",
 * inside a scroll view with pull-to-refresh and load-more at the bottom. Each request builds a
 * SearchPresenter, which setPresenter stores and getDatas then starts. Results arrive in
 * setResult, which appends the page to dataZ, the list given to the adapter. A refresh clears
 * everything and asks for page 1, while reaching the bottom asks for the next page.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.SearchAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.presenter.SearchPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.SearchContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SpacesItemDecoration2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @function :搜索结果页
 */
public class SearchActivity extends BaseActivity implements SearchContract.View {

    @BindView(R.id.search_recy)
    RecyclerView searchRecy;//搜索结果列表
    @BindView(R.id.search_ssv)
    SmartScrollView searchSsv;
    @BindView(R.id.search_srv)
    SwipeRefreshLayout searchSrv;


    private SearchContract.Presenter presenter;
    private SearchAdapter adapter;
    private List<SearchBean.DataBean> data;
    private List<SearchBean.DataBean> dataZ = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read once in initView and reused for every page request.
     */
    private String keyword;
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        new TitleXML(App.context, "搜索结果", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        // Scrolling is left to the outer SmartScrollView, which also reports when the bottom is
        // reached.
        searchRecy.setNestedScrollingEnabled(false);
        searchRecy.addItemDecoration(new SpacesItemDecoration2(10, 10, 30, 0));


        searchSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);//下拉刷新的背景色
        searchSrv.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent1, R.color.colorPrimaryDark);//下拉刷新加载的圆圈颜色
        searchSrv.setRefreshing(true);//刚加载进来时手动设置下拉刷新
        //获取页面传过来的值
        keyword = getIntent().getExtras().getString("trim");

        // Requests the first page at once; the spinner is hidden on the next line and again in
        // setResult.
        getDatas(keyword, 1);
        searchSrv.setRefreshing(false);

        /**
         * 下拉刷新
         */
        searchSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the counter and empties both lists, so page 1 replaces what was
                // shown.
                page = 1;
                if (data != null) {
                    data.clear();
                }
                dataZ.clear();
                getDatas(keyword, 1);
                // Rebuilds the adapter and a vertical layout manager over the emptied dataZ.
                adapter = new SearchAdapter(dataZ);
                linearLayoutManager = new LinearLayoutManager(App.context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                searchRecy.setLayoutManager(linearLayoutManager);
                searchRecy.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
        /**
         * 上拉加载
         */
        searchSsv.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // Reaching the bottom keeps dataZ, so the next page is added below the earlier ones.
                if (data != null) {
                    data.clear();
                }
                // With page at 1, the first bottom reach sends "2", the next one "3".
                getDatas(keyword, ++page);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onScrolledToTop() {

            }
        });
        // Initial adapter over dataZ; setResult calls notifyDataSetChanged on it.
        adapter = new SearchAdapter(dataZ);
        linearLayoutManager = new LinearLayoutManager(App.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecy.setLayoutManager(linearLayoutManager);
        searchRecy.setAdapter(adapter);
    }


    private void getDatas(String keyword, int page) {
        // A new sorted map for each request, carrying the page and the keyword.
        Map<String, String> map = new TreeMap<>();
        map.put("page", String.valueOf(page));
        map.put("keyword", keyword);
        new SearchPresenter(this, map);
        presenter.start();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String message) {
    }


    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(SearchBean searchBean) {
        data = searchBean.getData();
        // An empty page shows the "no courses" toast. Scrolling past the last page gives an empty
        // page and this toast, and nothing is appended.
        if (data.size() == 0) {
            ToastUtil.showShort(App.context,"没有课程");
        }
        searchSrv.setRefreshing(false);
        dataZ.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
