/*
 * Shows a list of reading items for the signed-in user. onCreate reads the user id from the "user"
 * preferences and passes it to ReadingMorePresenter. The presenter is handed this activity as its
 * view, and it reports back through onReadingMoreSuccess, which keeps the list and installs a
 * fresh ReadingBookAdapter. Pull-to-refresh rebuilds the adapter from the list already held rather
 * than asking the presenter again.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.ReadingBookAdapter;
import com.melletro.app.penetratingjudgment.api.iview.ReadingMoreView;
import com.melletro.app.penetratingjudgment.api.presenter.ReadingMorePresenter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.ReadingMoreBean;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.List;

public class ReadingMoreActivity extends BaseActivity implements ReadingMoreView {

    private RecyclerView mTjCourseRv;
    private SwipeRefreshLayout mTjCourseSwipe;
    private FlingNestedScrollView mHomeSsv;

    private SharedPreferences user;
    private int userid;
    private int page = 1;
    private ReadingBookAdapter readingBookAdapter;

    /**
     * Holds the last list delivered by onReadingMoreSuccess and stays null until that callback
     * runs. The refresh listener passes whatever this holds at that moment to the adapter.
     */
    private List<ReadingMoreBean.DataBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called before any view is touched below, because every view reference starts
        // as null.
        initView();
        new TitleXML(this, "好书一起读", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id reads as 0, and that 0 is still sent to the presenter.
        userid = user.getInt("id", 0);

        ReadingMorePresenter presenter = new ReadingMorePresenter(this);
        presenter.getReadingMorePresenter(userid);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mTjCourseRv.setLayoutManager(manager);
        mTjCourseRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mTjCourseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mTjCourseSwipe.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        mTjCourseSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh replaces the adapter with one built from the cached data list. It then
                // turns the spinner off straight away, since no network work happens here.
                readingBookAdapter = new ReadingBookAdapter(ReadingMoreActivity.this, data);
                mTjCourseRv.setAdapter(readingBookAdapter);
                readingBookAdapter.notifyDataSetChanged();
                mTjCourseSwipe.setRefreshing(false);

            }
        });
    }

    @Override
    protected void initView() {
        mTjCourseRv = findViewById(R.id.tj_course_rv);
        // Cast to the project's SwipeRefreshView while being stored as a plain SwipeRefreshLayout.
        // This throws ClassCastException if the layout declares another class for this id.
        mTjCourseSwipe = (SwipeRefreshView) findViewById(R.id.tj_course_swipe);
        mHomeSsv = findViewById(R.id.home_ssv);

    }

    @Override
    public void onReadingMoreSuccess(ReadingMoreBean readingMoreBean) {
        // Each success replaces the adapter rather than updating the old one, so the previous
        // adapter and its scroll position are discarded.
        data = readingMoreBean.getData();
        readingBookAdapter = new ReadingBookAdapter(ReadingMoreActivity.this, data);
        mTjCourseRv.setAdapter(readingBookAdapter);
    }

}
