/*
 * Shows a paged, pull-to-refresh list of messages for one course, whose id comes from the
 * launching intent. Each page request goes through getDatas, which writes the page number into a
 * shared parameter map and builds a new AllMessagesPresenter. The presenter registers itself with
 * this view through setPresenter and is then started. Results come back through setResult, which
 * appends the page to dataZ, the list the adapter shows. Pull-to-refresh clears the lists and
 * reloads page 1, while load-more requests the next page number.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.AllMessagesAdapter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;
import com.melletro.app.penetratingjudgment.presenter.AllMessagesPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.AllMessagesContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AllMessagesActivity extends BaseActivity implements AllMessagesContract.View {
    @BindView(R.id.all_messages_lv)
    ListView allMessagesLv;
    @BindView(R.id.all_messages_srv)
    SwipeRefreshView allMessagesSrv;
    private AllMessagesAdapter adapter;
    private AllMessagesContract.Presenter presenter;
    /**
     * Next page for load-more. Pull-to-refresh requests page 1 and resets this field.
     */
    private int page = 1;
    /**
     * Read from the "courseID" intent extra and sent with every page request.
     */
    private int courseID;
    /**
     * Request parameters reused by every page request. Only the "page" entry is overwritten each
     * time, and the TreeMap keeps its keys sorted.
     */
    private Map<String, String> mMap;
    /**
     * Items from the most recent response only, replaced on every setResult.
     */
    private List<AllMessagesBean.DataBean> data;
    /**
     * Every item loaded since the last refresh. The adapter is built over this list, so appending
     * to it and notifying is what updates the screen.
     */
    private List<AllMessagesBean.DataBean> dataZ = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_messages;
    }

    @Override
    protected void initView() {
        new TitleXML(this, "全部留言", true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });
        mMap = new TreeMap<>();
        // The spinner stays on until a non-empty page arrives in setResult.
        allMessagesSrv.setRefreshing(true);
        Bundle extras = getIntent().getExtras();
        courseID = extras.getInt("courseID");

        allMessagesSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        allMessagesSrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        /*
        下拉刷新
         */
        allMessagesSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears both lists and resets the page counter, then requests page 1 and installs
                // a fresh adapter over dataZ. The spinner is hidden at once instead of waiting for
                // setResult.
                data.clear();
                dataZ.clear();
                page = 1;
                getDatas(1, courseID);
                adapter = new AllMessagesAdapter(dataZ);
                allMessagesLv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                allMessagesSrv.setRefreshing(false);
            }
        });
        /*
        加载跟多
         */
        allMessagesSrv.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onLoad() {
                data.clear();
                // Pre-increments the field before the call, so the first load-more after a refresh
                // requests page 2, the next page 3, and so on.
                getDatas(++page, courseID);
                adapter.notifyDataSetChanged();
            }
        });
        getDatas(1, courseID);
        adapter = new AllMessagesAdapter(dataZ);
        allMessagesLv.setAdapter(adapter);
    }

    /**
     * The page parameter shadows the field, so this writes whatever number the caller passed.
     */
    private void getDatas(int page, int courseId) {
        mMap.put("page", String.valueOf(page));
        // the presenter hands itself back through setPresenter
        new AllMessagesPresenter(this, mMap, courseId);
        // This starts the presenter just assigned by setPresenter during the constructor call
        // above, so each request runs on a fresh presenter.
        presenter.start();
    }

    @Override
    public void setPresenter(AllMessagesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setResult(AllMessagesBean bean) {
        // A null data list is treated as an empty page.
        data = bean.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data != null && data.size() > 0) {
            // The spinner is turned off only when the page has items.
            allMessagesSrv.setRefreshing(false);
        }
        dataZ.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty page ends the load-more state. For example, if page 3 returns nothing, the
        // footer's loading indicator is switched off.
        if (data.size() == 0) {
            allMessagesSrv.setLoading(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity once the base class's onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
