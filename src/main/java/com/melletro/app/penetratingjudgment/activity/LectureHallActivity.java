/*
 * Shows a lecture-hall screen with a three-column grid of categories above a list of courses for
 * the selected category. initView builds the list and asks HallPresenter for the categories. The
 * reply arrives in setResult, which selects the first category and fetches its first page of
 * courses. getDatas appends every fetched page to dataZ, the list that the adapter shows, so
 * scrolling to the bottom adds rows and tapping a category starts a new list. onDestroy nulls the
 * shared lists and the adapter so that replies arriving later are ignored.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.MyGridviewAdapter;
import com.melletro.app.penetratingjudgment.adapter.UnicornLvAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;
import com.melletro.app.penetratingjudgment.presenter.HallPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.HallContract;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the view side of HallContract: the presenter hands itself over through setPresenter and
 * delivers the category data through setResult.
 */
public class LectureHallActivity extends BaseActivity implements HallContract.View {

    @BindView(R.id.mRecyid)
    RecyclerView mRecyid;
    @BindView(R.id.hall_srv)
    SwipeRefreshLayout hallSrv;
    @BindView(R.id.hall_ssv)
    SmartScrollView hallSsv;
    @BindView(R.id.hall_fl)
    FrameLayout hallFl;
    /**
     * The list lives in a separately inflated layout rather than the bound layout, so it is looked
     * up by hand in initView.
     */
    private GrapeListview hallLv;
    private List<String> images = new ArrayList<>();
    /**
     * Accumulates every course page loaded for the current category; the list adapter and the
     * item-click handler both read from it by position.
     */
    private List<HallFLBean.DataBean> dataZ = new ArrayList<>();
    /**
     * Page counter for infinite scroll; it is pre-incremented on each bottom reach, so the first
     * scroll asks for page 2.
     */
    private int page = 1;
    private boolean b = true;
    private HallContract.Presenter presenter;
    private LectureHallBean.DataBean data;
    private List<LectureHallBean.DataBean.CategoriesBean> categories;
    private UnicornLvAdapter adapter;//listView(瀑布流)
    private View inflate;
    private SharedPreferences user;
    private View view;
    private LectureHallBean.DataBean.CategoriesBean categoriesBean;
    /**
     * Holds only the most recent page returned by getDatas; it is null until the first reply, and
     * the scroll handler uses that to wait for data.
     */
    private List<HallFLBean.DataBean> dataA;
    private MyGridviewAdapter adapter1;//recyclerView
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturehall;
    }

    @Override
    protected void initView() {
        // Three columns, so the category grid fills rows of three.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyid.setLayoutManager(manager);

        //标题
        TitleXML titleXML = new TitleXML(App.context, "大讲堂", true);
        titleXML.init()
                .setListener(new TitleXML.TitleXMLClick() {
                    @Override
                    public void onImage() {
                        finish();
                    }
                });

        user = App.context.getSharedPreferences("user", MODE_PRIVATE);

        // On first entry no page has arrived yet, so the refresh spinner is shown until a reply
        // stops it.
        if (dataA==null) {
            hallSrv.setRefreshing(true);
        }

        // presenter is assigned only in setPresenter, so the start call on the next line works
        // only if constructing HallPresenter with this view has already called it.
        new HallPresenter(this);
        presenter.start();

        hallSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);//设置进度背景
        hallSrv.setColorSchemeResources(R.color.circle_bg, R.color.title_color, R.color.price_color);//设置进度轮颜色

        //列表 滑动展示
        inflate = LayoutInflater.from(App.context).inflate(R.layout.activity_hall_item, null);
        hallLv = inflate.findViewById(R.id.hall_lv);
        hallFl.addView(inflate);//添加到帧布局中

        view = LayoutInflater.from(App.context).inflate(R.layout.nomes, null);

        //SmartScrollView 滑动监听
        hallSsv.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                if (dataA != null) {
                    dataA.clear();
                    getDatas(categoriesBean.getId(), ++page);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        // The adapter wraps dataZ itself, so appending to dataZ and calling notifyDataSetChanged
        // is how new rows appear.
        adapter = new UnicornLvAdapter(dataZ);
        hallLv.setAdapter(adapter);
        int size = dataZ.size();
        Log.d("Data",""+dataZ.size());
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setPresenter(HallContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Receives the category list and selects the first entry, so the reply must hold at least one
     * category; that entry's page 1 is fetched at once.
     */
    @Override
    public void setResult(LectureHallBean result) {
        data = result.getData();
        categories = data.getCategories();
        String type = categories.get(0).getType();
        categoriesBean = categories.get(0);
        getDatas(categories.get(0).getId(),1);

        if (b) {
            b = false;
        }

        //recyclerView
        adapter1 = new MyGridviewAdapter(this);
        adapter1.setCategories(categories);
        mRecyid.setAdapter(adapter1);

        adapter1.setOnPositionListener(new MyGridviewAdapter.onPositionListener() {
            @Override
            public void onPositionSuccess(final int position) {
                if (dataA != null) {
                    dataA.clear();
                }
                // Clearing dataZ makes the tapped category's courses replace the old rows instead
                // of being appended after them.
                dataZ.clear();
                // position is the tapped category's id, as the grid adapter passes it.
                for (LectureHallBean.DataBean.CategoriesBean category : categories) {
                    if (category.getId() == position) {
                        categoriesBean = category;
                    }
                }
                getDatas(position, 1);
                hallLv.setAdapter(adapter);
                // The pull-to-refresh handler is set only after a category has been tapped, and it
                // reloads page 1 of that tapped id. It also builds a fresh adapter over the same
                // dataZ list.
                hallSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (dataA != null) {
                            dataA.clear();
                        }
                        dataZ.clear();
                        getDatas(position, 1);
                        Log.d("Re====", "" + position);
                        adapter = new UnicornLvAdapter(dataZ);
                        hallLv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        hallSrv.setRefreshing(false);
                    }
                });
            }
        });

        hallSrv.setRefreshing(false);//设置圈圈消失

        //去滚动条
        hallLv.setVerticalScrollBarEnabled(false);
        hallSrv.setRefreshing(false);
        // Builds the extras for CourseInformationActivity from the course at the tapped row of
        // dataZ. The row index and dataZ must therefore stay in step with the adapter's data.
        hallLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.d("Lposition", "" + position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataZ.get(position).getId());
                Log.d("Lid", "" + dataZ.get(position).getId());
                bundle.putString("name", dataZ.get(position).getLecturer());
                bundle.putString("img", dataZ.get(position).getBanner());
                bundle.putString("time", dataZ.get(position).getUpdate_time());
                String sale_price = dataZ.get(position).getSale_price();
                bundle.putString("price", sale_price);
                Log.i("asdf", sale_price);
                IntentUtils.getIntents().Intent(App.context,CourseInformationActivity.class, bundle);

            }
        });
    }

    /**
     * Requests one page of a category's courses, with the page number sent as the page query
     * parameter. Each reply is appended to dataZ and not used to replace it, so callers clear
     * dataZ first when they want a new list.
     */
    private void getDatas(int id, int pag) {
        Map<String, String> map = new TreeMap<>();
        map.put("page", String.valueOf(pag));
        OkHttpUtils.getInstance().get("http://api.app.example/api/v1/category/"+id+"/courses", map, new HttpCallback<HallFLBean>() {
            @Override
            public void onSuccess(HallFLBean result) {
                // After onDestroy nulls dataZ and adapter, a late reply stops here instead of
                // touching released objects.
                if (dataZ == null || adapter == null) {
                    return;
                }
                dataA = result.getData();
                // The spinner is stopped only for a non-empty page; an empty or missing page
                // leaves it as it is.
                if (dataA!=null && dataA.size()!=0) {
                    hallSrv.setRefreshing(false);
                }
                if (dataA != null) {
                    dataZ.addAll(dataA);
                }
                // The empty-state toast appears only when nothing at all has been accumulated. An
                // empty later page on top of earlier rows shows no toast.
                if (dataZ.size()==0) {
                    Toast toast = new Toast(LectureHallActivity.this);
                    toast.setView(LayoutInflater.from(LectureHallActivity.this).inflate(R.layout.nomes,null));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(0,0,0);
                    toast.show();
                }

                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });

    }

    /**
     * Any presenter message only stops the refresh spinner; the text itself is not shown.
     */
    @Override
    public void showMessage(String msg) {
        hallSrv.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the lists and the adapter makes the guard in getDatas drop callbacks that arrive
        // after the screen is gone.
        b = true;
        dataA = null;
        dataZ = null;
        images = null;
        adapter = null;
    }
}
