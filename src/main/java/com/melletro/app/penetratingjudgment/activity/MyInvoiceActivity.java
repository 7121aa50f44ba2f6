/*
 * Shows the user's invoices in one list with two tabs. Course invoices are fetched through
 * MyInvoicePresenter and activity invoices are fetched directly over HTTP, with pull-to-refresh
 * and load-more paging on both. Each tab keeps a per-page list (data, dataActivity) holding the
 * latest response and an accumulated list (dataZ, dataActivityZ) that its adapter displays; every
 * response is appended to the accumulated list and the adapter is notified. Switching tabs clears
 * that tab's accumulated list, resets its page counter to 1, binds the list view to a fresh
 * adapter and installs new refresh and load listeners. Course pages come back through setResult,
 * activity pages through the HTTP callback in getActivityInvoice.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.ActivityInvoiceAdapter;
import com.melletro.app.penetratingjudgment.adapter.MyInvoiceAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ActivityInvoiceBean;
import com.melletro.app.penetratingjudgment.model.entity.MyInvoiceBean;
import com.melletro.app.penetratingjudgment.presenter.MyInvoicePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.MyInvoiceContract;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyInvoiceActivity extends BaseActivity implements MyInvoiceContract.ViewOrder,MyInvoiceContract.ViewActivity {

    @BindView(R.id.my_invoice_kc)
    RadioButton myInvoiceKc;
    @BindView(R.id.my_invoice_hd)
    RadioButton myInvoiceHd;
    @BindView(R.id.my_invoice_rg)
    RadioGroup myInvoiceRg;
    @BindView(R.id.my_invoice_lv)
    GrapeListview myInvoiceLv;
    @BindView(R.id.my_invoice_srv)
    SwipeRefreshView myInvoiceSrv;

    private MyInvoiceContract.Presenter presenter;

    /**
     * Latest page returned for the course tab; it stays null until the first response, which is
     * why the load-more listeners test it before asking for another page.
     */
    private List<MyInvoiceBean.DataBean> data;
    private List<ActivityInvoiceBean.DataBean> dataActivity;
    /**
     * Accumulated course invoices across all loaded pages; this same list instance is handed to
     * every MyInvoiceAdapter, so it is cleared and appended in place rather than replaced.
     */
    private List<MyInvoiceBean.DataBean> dataZ = new ArrayList<>();
    private List<ActivityInvoiceBean.DataBean> dataActivityZ = new ArrayList<>();

    /**
     * Next-page counters for the course tab (page) and activity tab (page2); both start at 1 and
     * are pre-incremented on load-more, so the first load-more asks for page 2.
     */
    private int page=1;
    private int page2=1;

    private MyInvoiceAdapter adapter;
    private SharedPreferences user;
    /**
     * Query map reused by every getDatas call; its page entry is overwritten each time.
     */
    private Map<String, String> mMap;
    private ActivityInvoiceAdapter activityInvoiceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void initView() {

        new TitleXML(MyInvoiceActivity.this,"我的发票",true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // Shared preferences file from which each request reads the stored user id.
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        myInvoiceSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        myInvoiceSrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);

        // Shows the spinner before the first page is requested; setResult and the activity
        // callback turn it off when data arrives.
        myInvoiceSrv.setRefreshing(true);
        mMap = new TreeMap<>();
        myInvoiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Course tab chosen: start again from page 1 with an emptied list before fetching.
                if (R.id.my_invoice_kc == checkedId){
                    if (dataZ!=null){
                        dataZ.clear();
                    }
                    page = 1;
                    getDatas(1);
                    // 加载监听器
                    myInvoiceSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

                        @Override
                        public void onLoad() {

                            // Load-more runs only after a page has arrived; clearing data leaves
                            // dataZ's rows in place because addAll copied them, so the next page
                            // is appended after them.
                            if (data!=null){
                                data.clear();
                                getDatas(++page);
                                myInvoiceSrv.setLoading(false);

                            }

                        }
                    });
                    adapter = new MyInvoiceAdapter(dataZ);
                    myInvoiceLv.setAdapter(adapter);
                    myInvoiceSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // The refresh listener checks its radio button so a pull-down only
                            // reloads the tab that is showing.
                            if (myInvoiceKc.isChecked()) {
                                page = 1;
                                if (data!=null){
                                    data.clear();
                                }
                                dataZ.clear();
                                getDatas(1);
                                adapter.notifyDataSetChanged();
                                myInvoiceSrv.setRefreshing(false);
                            }
                        }
                    });
                    myInvoiceSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

                        @Override
                        public void onLoad() {

                            if (data!=null){
                                data.clear();
                                getDatas(++page);
                                myInvoiceSrv.setLoading(false);

                            }

                        }
                    });


                }else if (R.id.my_invoice_hd == checkedId){
                    // Activity tab chosen: the same reset as the course tab, but paging through
                    // getActivityInvoice with page2 and dataActivityZ.
                    if (dataActivityZ!=null){
                        dataActivityZ.clear();
                    }
                    page2 = 1;
                    getActivityInvoice(1);
                    myInvoiceSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

                        @Override
                        public void onLoad() {

                            if (dataActivity!=null){
                                dataActivity.clear();
                                getActivityInvoice(++page2);
                                myInvoiceSrv.setLoading(false);

                            }

                        }
                    });
                    // activityInvoiceAdapter is first assigned here, and the HTTP callback in
                    // getActivityInvoice notifies it, so activity results are drawn through the
                    // adapter created when this tab is selected.
                    activityInvoiceAdapter = new ActivityInvoiceAdapter(dataActivityZ);
                    myInvoiceLv.setAdapter(activityInvoiceAdapter);
                    myInvoiceSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (myInvoiceHd.isChecked()) {
                                page2 = 1;
                                if (dataActivity!=null){
                                    dataActivity.clear();
                                }
                                dataActivityZ.clear();
                                getActivityInvoice(1);
                                activityInvoiceAdapter.notifyDataSetChanged();
                                myInvoiceSrv.setRefreshing(false);
                            }
                        }
                    });

                }
            }
        });

        // Initial load for the course tab before any tab change: request page 1, then bind dataZ
        // to the list through a new adapter.
        getDatas(1);
        adapter = new MyInvoiceAdapter(dataZ);
        myInvoiceLv.setAdapter(adapter);


        myInvoiceSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (myInvoiceKc.isChecked()) {
                    // A pull-down restarts paging: page goes back to 1, both course lists are
                    // emptied and page 1 is fetched again.
                    page = 1;
                    if (data!=null){
                        data.clear();
                    }
                    dataZ.clear();
                    getDatas(1);
                    adapter.notifyDataSetChanged();
                    myInvoiceSrv.setRefreshing(false);
                }
            }
        });


        // 加载监听器
        myInvoiceSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

            @Override
            public void onLoad() {

                // Trace: once page 1 has arrived, data is non-null; a swipe-up clears it, raises
                // page to 2 and fetches page 2, which setResult appends to dataZ; the next swipe
                // asks for page 3.
                if (data!=null){
                    data.clear();
                    getDatas(++page);
                    myInvoiceSrv.setLoading(false);

                }

            }
        });





    }

    private void getDatas(int page) {
        // mMap is a shared TreeMap, so page is its only key and its value is replaced on each
        // call, for example "3" for the third page.
        mMap.put("page",page+"");

        // Passes the stored user id, or 0 when none is saved; a new presenter is built for every
        // request.
        new MyInvoicePresenter(this, this, mMap, user.getInt("id", 0));
        // start() runs on whichever presenter was last passed to setPresenter.
        presenter.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy through
        // MyInvoiceActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void showMessage(String message) {

    }


    @Override
    public void setPresenter(MyInvoiceContract.Presenter presenter) {
        this.presenter=presenter;
    }


    @Override
    public void setResult(MyInvoiceBean beans) {
        // Keeps the latest page in data and appends it to dataZ, so the list grows page by page
        // until a refresh or tab switch clears dataZ.
        data = beans.getData();

        dataZ.addAll(data);
        myInvoiceSrv.setRefreshing(false);
        adapter.notifyDataSetChanged();
        myInvoiceSrv.setRefreshing(false);

    }

    @Override
    public void setResult2(MyInvoiceBean beans) {

    }


    private void getActivityInvoice(int page){
        // Builds a fresh query map on each call, unlike getDatas, so concurrent calls do not share
        // the page value.
        Map<String ,String > map = new TreeMap<>();
        map.put("page",page+"");
        // Requests one page of activity invoices for the stored user id (0 when missing) through
        // the shared OkHttpUtils instance.
        OkHttpUtils.getInstance().get("https://api.invoice-service.example//api/v1/user/" + user.getInt("id", 0) + "/activityInvoices", map, new HttpCallback<ActivityInvoiceBean>() {
            @Override
            public void onSuccess(ActivityInvoiceBean activityInvoiceBean) {
                // Same pattern as setResult: the latest page goes into dataActivity and is
                // appended to dataActivityZ, then the adapter redraws and the spinner stops.
                dataActivity = activityInvoiceBean.getData();

                dataActivityZ.addAll(dataActivity);
                activityInvoiceAdapter.notifyDataSetChanged();
                myInvoiceSrv.setRefreshing(false);
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }
}
