/*
 * Shows the user's custom course list by combining two sources keyed by the user id stored in the
 * "user" preferences. initView starts a paged request through the MyCourseContract presenter,
 * whose pages arrive in setResult and are appended to dataZ. At the same time it starts a
 * background download of a JSON config. The config text is posted to MyHandler on the activity's
 * looper, which parses it and picks the course list of the group whose id list contains the user.
 * goTo then builds the CustomCourseAdapter from that list and stretches the ListView to fit all
 * rows.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CustomCourseBean;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.UserIDArrItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.adapter.CustomCourseAdapter;
import com.melletro.app.penetratingjudgment.presenter.MyCoursePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.MyCourseContract;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 专属课程
 */
public class CustomCourseActivity extends BaseActivity implements MyCourseContract.View {
    @BindView(R.id.mycourse_lv)
    ListView mycourseLv;
    @BindView(R.id.mycourse_srv)
    SwipeRefreshView mycourseSrv;
    @BindView(R.id.my_course)
    RelativeLayout my_course;
    @BindView(R.id.course_li_layout)
    RelativeLayout course_li_layout;
    /**
     * Request parameters for the presenter; only page is ever set, rebuilt for each request.
     */
    private Map<String, String> mMap;
    private List<MyCourseBean.DataBean> data;
    /**
     * Accumulates every non-empty page delivered to setResult; emptied only by the refresh
     * listener and nulled in onDestroy.
     */
    private List<MyCourseBean.DataBean> dataZ = new ArrayList<>();
    private CustomCourseAdapter adapter;
    private SharedPreferences user;
    private MyCourseContract.Presenter myCoursePresenter;
    private int page;
    /**
     * Assigned only by setPresenter; the start() calls rely on MyCoursePresenter's constructor
     * handing itself back through that callback, because the constructed object is not kept here.
     */
    private MyCourseContract.Presenter presenter;
    private int type = 1;
    /**
     * Filled by MyHandler from the downloaded config: useridArr holds the id groups, dada the
     * parsed document, and model0 the course list picked for this user, null until a group
     * matches.
     */
    private List<UserIDArrItem> useridArr;
    private CustomCourseBean dada;
    private List<RecommendcoursesItem> model0;
    private TextView courseLoad;
    /**
     * Created with Looper.myLooper() during field initialization, so parsing and goTo run on the
     * thread that built the activity even though loadJson downloads elsewhere; requireNonNull
     * throws if that thread has no looper.
     */
    private MyHandler myHandler = new MyHandler(Objects.requireNonNull(Looper.myLooper()), this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "my_course");

        // The pull gesture is disabled here and nothing in this class enables it again; the
        // spinner is driven only through setRefreshing.
        mycourseSrv.setEnabled(false);
        new TitleXML(this, "专属课程", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        mMap = new TreeMap<>();
        mMap.put("page", "1");
        // The user id falls back to 0 when none is stored; this first request is page 1, and later
        // pages go through getOkHttpData.
        new MyCoursePresenter(this, mMap, user.getInt("id", 0));
        presenter.start();
        //获取Token
        String token = user.getString("token", null);
        courseLoad = findViewById(R.id.course_load);
        // Runs alongside the presenter request, so setResult and goTo may happen in either order.
        loadJson("https://data.example/customCourseData.json");
        mycourseSrv.setRefreshing(true);
        mycourseSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mycourseSrv.setColorSchemeResources(
                R.color.blue,     //下拉刷新按钮的颜色
                R.color.green,
                R.color.colorAccent);

    }

    @Override
    public void setPresenter(MyCourseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(MyCourseBean resultData) {
        mycourseSrv.setRefreshing(true);
        data = resultData.getData();
        // A null or empty page shows the my_course view; a non-empty page hides it and is appended
        // rather than replacing earlier pages.
        if (data != null && data.size() > 0) {
            dataZ.addAll(data);
            my_course.setVisibility(View.GONE);
        } else {
            my_course.setVisibility(View.VISIBLE);
        }
        // adapter is created in goTo, which may run after a result arrives.
        if (adapter != null) adapter.notifyDataSetChanged();
        // Re-measures the list so its height covers every row; the returned total is not used.
        getTotalHeightofListView(mycourseLv);
        mycourseSrv.setRefreshing(false);
    }

    /**
     * Same request as in initView for any page: a fresh parameter map and presenter each time,
     * with the result arriving in setResult.
     */
    public void getOkHttpData(int page1) {
        mMap = new TreeMap<>();
        mMap.put("page", String.valueOf(page1));
        new MyCoursePresenter(this, mMap, user.getInt("id", 0));
        presenter.start();
    }

    /**
     * Sums each row's unconstrained measured height and sets the list's height to that sum plus
     * one divider between each pair of rows. For example, three 100 px rows with a 2 px divider
     * give 300 + 2 × 2 = 304 px as the new height, while the method returns 300, the total without
     * dividers. With no adapter it returns 0 and leaves the layout alone; with zero rows Math.max
     * keeps the divider term at 0.
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A null convertView offers nothing to reuse, so each row measured here is built anew
            // by the adapter.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;

    }


    @Override
    public void showMessage(String message) {

        // Any presenter message stops the spinner.
        mycourseSrv.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        data = null;
        dataZ = null;
        adapter = null;
    }

    /**
     * Fetches the URL on a new thread with a blocking OkHttp call, joins the body's lines without
     * separators, which leaves JSON meaning unchanged, and posts the text to myHandler as what 0.
     * On a malformed URL or an I/O error the stack trace is printed and nothing is posted, so goTo
     * never runs and the spinner started in initView stops only through the presenter's callbacks.
     * The finally block closes the response whether or not reading succeeded.
     */
    private void loadJson(final String url) {
        new Thread(new Runnable() {
            public void run() {
                StringBuilder json = new StringBuilder();
                Response uc = null;
                try {
                    URL urlObject = new URL(url);
                    uc = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(urlObject).build()).execute();
                    BufferedReader in = new BufferedReader(new InputStreamReader(uc.body().byteStream(), "UTF-8"));
                    String inputline = "";
                    while ((inputline = in.readLine()) != null) {
                        json.append(inputline);
                    }
                    in.close();
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = json.toString();
                    myHandler.sendMessage(msg);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (uc != null) {
                        uc.close();
                    }
                }
            }
        }).start();
    }

    @OnClick({R.id.status_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status_img:
                break;
        }
    }

    /**
     * Runs only after a parsed config supplies useridArr. It hides the my_course view when any
     * group's id list contains the user id, then installs an adapter over model0 and sizes the
     * list to it.
     */
    private void goTo() {
        for (int i = 0; i < useridArr.size(); i++) {
            if (useridArr.get(i).getUseridArr().contains(user.getInt("id", 0))) {
                Log.d("TAG", "vipCourseJSONArray jsonArray:" + "包含用户ID");
                my_course.setVisibility(View.GONE);
            }
        }
        adapter = new CustomCourseAdapter(model0);
        mycourseLv.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(mycourseLv);
        mycourseLv.setVerticalScrollBarEnabled(false);
        // When presenter pages have already arrived, the adapter is built and the list sized again
        // over the same model0 list.
        if (dataZ != null && dataZ.size() > 0) {
            adapter = new CustomCourseAdapter(model0);
            mycourseLv.setAdapter(adapter);
            GrapeListview.getTotalHeightofListView(mycourseLv);
        }
        // Resets to page 1, empties both the accumulated and the last-page lists, and requests
        // page 1 again; the new page later reaches setResult and is appended to the emptied dataZ.
        mycourseSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                dataZ.clear();
                if (data != null) {
                    data.clear();
                }
                getOkHttpData(1);
                adapter.notifyDataSetChanged();
                mycourseSrv.setRefreshing(false);
            }
        });
    }

    /**
     * Receives the downloaded config text; the weak reference is checked before any work, and
     * parsing writes straight into the activity's fields.
     */
    class MyHandler extends Handler {
        WeakReference<Context> mContext;

        public MyHandler(Looper looper, Context context) {
            super(looper);
            mContext = new WeakReference<>(context);
        }

        /**
         * Parses the JSON into CustomCourseBean and, for each group whose id list contains the
         * user id, maps its company name zzzj0 to zzzj19 onto getModel0 to getModel19. A later
         * matching group overwrites an earlier one, and an unmatched name leaves model0 unchanged.
         */
        private void analyzeJSONArray(String json) {
            try {
                Gson gr = new Gson();
                dada = gr.fromJson(json, CustomCourseBean.class);
                useridArr = dada.getUserIDArr();
                for (int i = 0; i < useridArr.size(); i++) {
                    if (useridArr.get(i).getUseridArr().contains(user.getInt("id", 0))) {
                        switch (useridArr.get(i).getCompanyName()) {
                            case "zzzj0":
                                model0 = dada.getModel0();
                                break;
                            case "zzzj1":
                                model0 = dada.getModel1();
                                break;
                            case "zzzj2":
                                model0 = dada.getModel2();
                                break;
                            case "zzzj3":
                                model0 = dada.getModel3();
                                break;
                            case "zzzj4":
                                model0 = dada.getModel4();
                                break;
                            case "zzzj5":
                                model0 = dada.getModel5();
                                break;
                            case "zzzj6":
                                model0 = dada.getModel6();
                                break;
                            case "zzzj7":
                                model0 = dada.getModel7();
                                break;
                            case "zzzj8":
                                model0 = dada.getModel8();
                                break;
                            case "zzzj9":
                                model0 = dada.getModel9();
                                break;
                            case "zzzj10":
                                model0 = dada.getModel10();
                                break;
                            case "zzzj11":
                                model0 = dada.getModel11();
                                break;
                            case "zzzj12":
                                model0 = dada.getModel12();
                                break;
                            case "zzzj13":
                                model0 = dada.getModel13();
                                break;
                            case "zzzj14":
                                model0 = dada.getModel14();
                                break;
                            case "zzzj15":
                                model0 = dada.getModel15();
                                break;
                            case "zzzj16":
                                model0 = dada.getModel16();
                                break;
                            case "zzzj17":
                                model0 = dada.getModel17();
                                break;
                            case "zzzj18":
                                model0 = dada.getModel18();
                                break;
                            case "zzzj19":
                                model0 = dada.getModel19();
                                break;
                        }
                    }
                }
                // If no group matched, model0 is still null and size() throws here; the catch logs
                // it, but useridArr is already set, so handleMessage still calls goTo.
                Log.d("TAG", "vipCourseJSONArray jsonArray:" + model0.size() + useridArr.size());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "vipCourseJSONArray jsonArray:" + "异常");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (mContext.get() == null) {
                return;
            }
            // Only what 0, the code loadJson sends, is handled; goTo is skipped while no group
            // list has been parsed.
            if (msg.what == 0) {
                analyzeJSONArray(msg.obj.toString());
                if (useridArr != null) {
                    goTo();
                }
            }
        }
    }
}
