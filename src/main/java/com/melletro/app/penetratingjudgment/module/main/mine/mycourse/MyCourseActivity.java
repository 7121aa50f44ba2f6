/*
 * Shows the signed-in user's course list and, for some users, a custom-course banner. initView
 * creates a MyCoursePresenter for page 1 and starts it, and the results come back through
 * setResult, which appends them to dataZ, the list given to the adapter. At the same time,
 * loadJson fetches a JSON document on a worker thread and posts it to MyHandler on the activity's
 * thread. There it is parsed, and goTo checks whether the stored user id appears in any entry.
 * goTo sets isContainUserid, which setResult then reads. Whichever of the two runs last decides
 * whether the empty-state layout my_course is hidden.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.melletro.app.penetratingjudgment.module.main.mine.mycourse.adapter.MyCourseAdapter;
import com.melletro.app.penetratingjudgment.presenter.MyCoursePresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.MyCourseContract;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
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

public class MyCourseActivity extends BaseActivity implements MyCourseContract.View {

    @BindView(R.id.mycourse_srv)
    SwipeRefreshView mycourseSrv;
    private int type = 1;
    private MyCourseContract.Presenter presenter;

    /**
     * Holds the request parameters, only "page" here, and is rebuilt for every request.
     */
    private Map<String, String> mMap;
    /**
     * 缓存
     */
    private SharedPreferences user;

    @BindView(R.id.mycourse_lv)
    ListView mycourseLv;
    private MyCourseAdapter adapter;
    /**
     * data is the latest page from the presenter, and dataZ collects all pages shown in the list.
     */
    private List<MyCourseBean.DataBean> data;
    private List<MyCourseBean.DataBean> dataZ = new ArrayList<>();
    /**
     * Reset to 1 on refresh; nothing else here reads it.
     */
    private int page;
    private TextView courseLoad;
    @BindView(R.id.course_li_layout)
    RelativeLayout course_li_layout;

    @BindView(R.id.my_course)
    RelativeLayout my_course;


    @SuppressLint("HandlerLeak")
    private MyHandler myHandler = new MyHandler(Objects.requireNonNull(Looper.myLooper()), this);

    class MyHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep the activity reachable, and
         * handleMessage skips the work once it has been collected.
         */
        WeakReference<Context> mContext;

        public MyHandler(Looper looper, Context context) {
            super(looper);
            mContext = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mContext.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // what 0 carries the response body text built by loadJson.
                    analyzeJSONArray(msg.obj.toString());
                    goTo();
                    break;
            }
        }

        /**
         * Parses the body into CustomCourseBean and stores its two lists in the activity fields.
         * Any exception, including a null list reaching the log call, is only logged. useridArr
         * then keeps its previous value or null, which goTo checks.
         */
        private void analyzeJSONArray(String msg) {
            try {
                Gson gson=new Gson();
                dada=gson.fromJson(msg, CustomCourseBean. class);
                model0 = dada.getModel0();
                useridArr = dada.getUserIDArr();
                Log.d("TAG", "vipCourseJSONArray jsonArray:" + model0.size() + useridArr.size());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "vipCourseJSONArray jsonArray:异常");
            }

        }
    }


    @Override
    protected void initView() {
        MobclickAgent.onEvent(MyCourseActivity.this, "my_course");

        // Turns off the pull gesture, so onRefresh below does not run from a user swipe.
        mycourseSrv.setEnabled(false);
        new TitleXML(this, "我的课程", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // The "user" preferences supply the user id, which defaults to 0, and a token.
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        mMap = new TreeMap<>();
        mMap.put("page", "1");
        new MyCoursePresenter(this, mMap, user.getInt("id", 0));
        // Relies on setPresenter having assigned presenter during the construction above, because
        // nothing else here assigns it.
        presenter.start();


        String usertoken = user.getString("token", null);

        courseLoad = findViewById(R.id.course_load);

        // 自定义课程
        loadJson("https://courses.example/customCourseData.json");

        // The spinner stays on until setResult or showMessage turns it off.
        mycourseSrv.setRefreshing(true);
        mycourseSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mycourseSrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        adapter = new MyCourseAdapter(dataZ);
        mycourseLv.setAdapter(adapter);
        GrapeListview.getTotalHeightofListView(mycourseLv);
        mycourseLv.setVerticalScrollBarEnabled(false);
        if (dataZ != null && dataZ.size() > 0) {
            adapter = new MyCourseAdapter(dataZ);
            mycourseLv.setAdapter(adapter);
            GrapeListview.getTotalHeightofListView(mycourseLv);
        }
        mycourseSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Starts again from page 1. Both lists are emptied and the adapter is notified at
                // once, so the list shows empty until setResult appends the new page.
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
     * 获得当前类的layout文件
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }


    @Override
    public void setPresenter(MyCourseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setResult(MyCourseBean result) {
        // Appends a non-empty page and hides my_course. An empty or null page shows my_course,
        // unless goTo has already found the user id. For example, 0 items with isContainUserid
        // false shows it, and with true hides it.
        mycourseSrv.setRefreshing(true);
        data = result.getData();
        if (data != null && data.size() > 0) {
            dataZ.addAll(data);
            my_course.setVisibility(View.GONE);
        } else {
            my_course.setVisibility(View.VISIBLE);
        }

        if (isContainUserid) {
            my_course.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
        // Resizes the ListView to the combined height of all rows after the adapter changes.
        getTotalHeightofListView(mycourseLv);
        mycourseSrv.setRefreshing(false);
    }

    /**
     * Each call builds a fresh parameter map and a new presenter for the requested page, then
     * starts it.
     */
    public void getOkHttpData(int page) {
        mMap = new TreeMap<>();
        mMap.put("page", String.valueOf(page));
        new MyCoursePresenter(this, mMap, user.getInt("id", 0));
        presenter.start();
    }

    /**
     * Inflates each row with UNSPECIFIED specs, sums the measured heights, and sets the list
     * height to that sum plus one divider between each pair of rows. For example, 3 rows of 100px
     * with a 2px divider set a height of 304 and return 300. A null adapter returns 0 and leaves
     * the layout unchanged.
     */
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // max keeps the divider term at 0 for an empty adapter, where count - 1 would be -1.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
        return totalHeight;
    }

    @Override
    public void showMessage(String msg) {
        // Any message from the presenter stops the spinner.
        mycourseSrv.setRefreshing(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list references when the activity ends.
        data = null;
        dataZ = null;
        adapter = null;
    }


    @BindView(R.id.course_customCourse)
    ImageView course_customCourseView;

    /**
     * Set only by goTo and never cleared, so once the user id matches, setResult keeps my_course
     * hidden.
     */
    private boolean isContainUserid;
    private CustomCourseBean dada;
    private List<RecommendcoursesItem> model0;
    private List<UserIDArrItem> useridArr;

    /**
     * Runs the blocking OkHttp call on a new thread, reads the body as UTF-8 line by line, and
     * posts the text as a what 0 message. On an IOException nothing is posted, so the banner stays
     * as laid out.
     */
    private void loadJson(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder builder = new StringBuilder();
                    URL jsonUrl = new URL(url);
                    Response urlConn = OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(jsonUrl).build()).execute();
                    try {
                        BufferedReader in = new BufferedReader(new InputStreamReader(urlConn.body().byteStream(), "UTF-8"));
                        String line;
                        while ((line = in.readLine()) != null) {
                            // readLine drops line breaks, so the lines are joined without them,
                            // and JSON parsing does not need them.
                            builder.append(line);
                        }
                        in.close();
                    } finally {
                        // Closes the response in finally, so the connection is released even if
                        // reading throws.
                        urlConn.close();
                    }

                    Message message = new Message();
                    message.what = 0;
                    message.obj = builder.toString();
                    myHandler.sendMessage(message);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick(R.id.course_customCourse)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.course_customCourse:
                // Opens CustomCourseActivity with no extras.
                IntentUtils.getIntents().Intent(this, CustomCourseActivity.class, null);
                break;
            default:
                break;
        }
    }


    /**
     * Scans every entry's user-id list for the stored id. Each match shows the banner, hides
     * my_course, and loads that entry's image with Glide, so a later match's image replaces an
     * earlier one in the same view.
     */
    private void goTo() {
        // JSON 解析失败时没有数据
        if (useridArr == null) {
            return;
        }
        for (int i = 0; i < useridArr.size(); i++) {
            // 包含用户id
            if (useridArr.get(i).getUseridArr().contains(user.getInt("id", 0))) {
                Log.d("TAG", "vipCourseJSONArray jsonArray:包含用户ID");

                isContainUserid = true;
                course_customCourseView.setVisibility(View.VISIBLE);
                my_course.setVisibility(View.GONE);
                GlideApp.with(App.appContext).asDrawable().load(useridArr.get(i).getCompanyImage()).into(course_customCourseView);

            }

        }
    }
}
