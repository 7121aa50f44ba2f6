/*
 * Shows the recommended-course list with pull-to-refresh. initView requests the list through
 * TjCoursePresenter for the logged-in user id, then sets up the list layout and the refresh
 * colours. onTjCourseSuccess, called back by the presenter, installs an adapter over the returned
 * data and only then attaches the refresh listener.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.TjCourseAdapter;
import com.melletro.app.penetratingjudgment.api.iview.TjCourseView;
import com.melletro.app.penetratingjudgment.api.presenter.TjCoursePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.TjCourseBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.List;

public class TjCoursesActivity extends BaseActivity implements TjCourseView {


    private RecyclerView mTjCourseRv;
    private SwipeRefreshLayout mTjCourseSwipe;
    private TjCourseAdapter tjCourseAdapter;
    private SharedPreferences user;
    private int userid;
    private TjCoursePresenter tjCoursePresenter;
    private List<TjCourseBean.DataBean> data;
    private FlingNestedScrollView mHomeSsv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tjcourse;
    }

    @Override
    protected void initView() {

        mTjCourseRv = findViewById(R.id.tj_course_rv);
        // The layout's view is a SwipeRefreshView, held here through its SwipeRefreshLayout type.
        mTjCourseSwipe = (SwipeRefreshView) findViewById(R.id.tj_course_swipe);
        mHomeSsv = findViewById(R.id.home_ssv);
        new TitleXML(this, "推荐课程", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
         /*--------------------------------------请求推荐课程--------------------------------------*/
        user = App.appContext.getSharedPreferences("user", MODE_PRIVATE);
        // Integer.valueOf throws NumberFormatException unless LoginUtil returns a numeric id
        // string.
        userid = Integer.valueOf(LoginUtil.getInstance().getUserId(TjCoursesActivity.this));
        tjCoursePresenter = new TjCoursePresenter(TjCoursesActivity.this);
        tjCoursePresenter.getTjCoursePresenter(userid);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTjCourseRv.setLayoutManager(manager);

        mTjCourseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mTjCourseSwipe.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
    }

    @Override
    public void onTjCourseSuccess(TjCourseBean tjCourseBean) {
        // Kept in a field so the refresh handler can rebuild an adapter from it.
        data = tjCourseBean.getData();
        tjCourseAdapter = new TjCourseAdapter(this,data);
        mTjCourseRv.setAdapter(tjCourseAdapter);
        // Pull-to-refresh has no listener until the first successful load; each later success
        // replaces the data, the adapter and this listener.
        mTjCourseSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The new request's result arrives through onTjCourseSuccess. The adapter built
                // below wraps the list already held, and the spinner is hidden at once rather than
                // when the reply comes.
                tjCoursePresenter.getTjCoursePresenter(userid);
                tjCourseAdapter = new TjCourseAdapter(TjCoursesActivity.this,data);
                mTjCourseRv.setAdapter(tjCourseAdapter);
                tjCourseAdapter.notifyDataSetChanged();
                mTjCourseSwipe.setRefreshing(false);
            }
        });
    }

}
