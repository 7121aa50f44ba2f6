/*
 * Shows the user's collected items in a list with two tabs, chosen by a radio group, that map to
 * type 1 and type 2. Pull-to-refresh and load-more page through the items. Each request puts type
 * and page into mMap, builds a presenter with the saved user id, and starts the presenter stored
 * by setPresenter. setResult then appends the returned page to dataZ and rebuilds the adapter. All
 * listeners share page and type, so a tab switch, a refresh or a resume resets page to 1 before
 * fetching.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.MyCollectionAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.presenter.MyCollectionPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.MyCollectionContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyCollectionActivity extends BaseActivity implements MyCollectionContract.View {

    @BindView(R.id.mycollection_lv)
    ListView mycollectionLv;
    /**
     * The last page returned by the presenter; dataZ collects every page shown.
     */
    private List<MyCollectionBean.DataBean> data;
    private MyCollectionAdapter adapter;
    private Map<String, String> mMap;
    private SharedPreferences user;
    /**
     * Next page to request. It is reset to 1 on refresh, tab switch and resume, and
     * pre-incremented on each load-more.
     */
    private int page = 1;
    private MyCollectionContract.Presenter presenter;
    @BindView(R.id.mycollection_srv)
    SwipeRefreshView mycollectionSrv;
    /**
     * 1 for the mycollection_kc tab and 2 for mycollection_hd. It is sent as the "type" parameter
     * and passed to each new adapter.
     */
    private int type =1;
    @BindView(R.id.mycollection_kc)
    RadioButton mycollectionKc;
    @BindView(R.id.mycollection_hd)
    RadioButton mycollectionHd;
    @BindView(R.id.mycollection_rg)
    RadioGroup mycollectionRg;
    /**
     * Backing list for every adapter built in setResult. It is cleared before page 1 is fetched
     * again, so earlier rows are not repeated.
     */
    private List<MyCollectionBean.DataBean> dataZ = new ArrayList<>();

    @Override
    protected void initView() {
        new TitleXML(App.context, "我的收藏", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        mycollectionSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mycollectionSrv.setColorSchemeResources(R.color.colorPrimary, R.color.red, R.color.colorAccent);
        // The list has no adapter yet, because only setResult sets one, so this returns 0 and
        // leaves the layout unchanged.
        getTotalHeightofListView(mycollectionLv);
        // The "id" read from these preferences is the user id sent with every request; it is 0
        // when absent.
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A single TreeMap is reused for every request, and its type and page entries are
        // overwritten each time.
        mMap = new TreeMap<>();
        mycollectionSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 of the current tab and empties both lists, so the
                // new first page replaces the list instead of extending it.
                page = 1 ;
                if (data!=null){
                    data.clear();
                }
                dataZ.clear();
                getDatas(page,type);
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                mycollectionSrv.setRefreshing(false);
            }
        });
        mycollectionRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (data!=null&&dataZ!=null){
                    data.clear();
                    dataZ.clear();
                }
                page = 1;
                // Each tab resets to page 1 and installs a load-more listener bound to the new
                // type, which replaces the listener set up below.
                if (R.id.mycollection_kc == checkedId){
                    type=1 ;
                    getDatas(1,type);
                    mycollectionSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener(){
                        @Override
                        public void onLoad() {
                            if (data!=null){
                                data.clear();
                                // page is incremented before the request, so the first load-more
                                // after a reset asks for page 2. The null check on data makes
                                // load-more do nothing until a result has arrived.
                                getDatas(++page,type);
                                mycollectionSrv.setLoading(false);
                            }
                        }
                    });
                    // This relies on setResult having already created the adapter.
                    adapter.notifyDataSetChanged();
                }else if (R.id.mycollection_hd == checkedId){
                    type=2 ;
                    getDatas(1,type);
                    mycollectionSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener(){
                        @Override
                        public void onLoad() {
                            if (data!=null){
                                data.clear();
                                getDatas(++page,type);
                                mycollectionSrv.setLoading(false);
                            }
                        }
                    });

                    adapter.notifyDataSetChanged();
                }
            }
        });

        getDatas(1,type);
        // This first load-more listener always sends type 1 and builds the request inline rather
        // than through getDatas; a tab change replaces it.
        mycollectionSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener(){
            @Override
            public void onLoad() {
                if (data!=null){
                    data.clear();
                    mMap.put("type",String.valueOf(1));
                    mMap.put("page", String.valueOf(++page));
                    new MyCollectionPresenter(MyCollectionActivity.this, mMap,user.getInt("id",0));
                    presenter.start();
                    mycollectionSrv.setLoading(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void showMessage(String s) {
    }

    @Override
    public void setPresenter(MyCollectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(MyCollectionBean myCollectionBean) {
        // The new page is appended to dataZ. If dataZ is still empty after that, nothing has been
        // collected, and a toast says so.
        data = myCollectionBean.getData();
        dataZ.addAll(data);
        if (dataZ.isEmpty()){
            ToastUtil.showShort(App.context,"暂时没有东西");
        }
        Log.d("DATA", dataZ.size() + "");
        // A fresh adapter is built on each response over dataZ, with the current type and user id.
        adapter = new MyCollectionAdapter(dataZ,type,user.getInt("id",0));
        mycollectionLv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mycollectionSrv.setRefreshing(false);
    }
    /**
     * Writes type and page into the shared map, then starts the presenter field. The presenter
     * built here is not stored, so start() runs on whichever presenter setPresenter last received.
     */
    private void getDatas(int page,int type) {
        mMap.put("type",String.valueOf(type));
        mMap.put("page", String.valueOf(page));
        new MyCollectionPresenter(this, mMap,user.getInt("id",0));
        presenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Measures every row at unspecified size, adds the heights plus one divider between each pair
     * of rows, and sets that as the list's height. For example, 3 rows of 100 px with 2 px
     * dividers give a height of 300 + 2*2 = 304 px, but the method returns 300, which excludes
     * dividers.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 of the current tab when the screen returns. While no result has arrived,
        // data is null, so this skips the fetch and leaves the first request to initView.
        page = 1;
        if (dataZ!=null&&data!=null){
            data.clear();
            dataZ.clear();
            getDatas(page,type);
            mycollectionSrv.setRefreshing(false);
        }
    }
}
