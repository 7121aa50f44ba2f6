/*
 * Runs a keyword search over courses. On start it loads the hot words into a two-column grid;
 * tapping a word fills the box and searches it. The IME search key searches the typed text. Each
 * result merges the courses of every returned item into four section lists. A section's title and
 * list show only when it has entries, and the hot panel is swapped for the result panel. Emptying
 * the box swaps back.
 */
package com.melletro.app.penetratingjudgment.activity.homesearch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HotSearchAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.SearchDjtAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.SearchDsAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.SearchFmAdapter;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.SearchSxyAdapter;
import com.melletro.app.penetratingjudgment.api.iview.SearchResultView;
import com.melletro.app.penetratingjudgment.api.iview.SearchWordsView;
import com.melletro.app.penetratingjudgment.api.presenter.SearchResultPresenter;
import com.melletro.app.penetratingjudgment.api.presenter.SearchWordsPresenter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索: hot words until a search runs, then the results in four sections.
 */
public class HomeSearchActivity extends BaseActivity implements SearchWordsView, SearchResultView {

    private EditText mEtSearch;
    private View mHotPanel;
    private View mResultPanel;
    private RecyclerView mRvHot;
    private RecyclerView mRvDjt;
    private RecyclerView mRvSxy;
    private RecyclerView mRvFm;
    private RecyclerView mRvDs;
    /**
     * Kept so a tapped grid position can be mapped back to its word.
     */
    private List<SearchWordsBean.DataBean> hotWords;
    /**
     * Reused for every search; the hot-word presenter is used only once at start.
     */
    private SearchResultPresenter searchResultPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initView() {
        mEtSearch = findViewById(R.id.et_home_search);
        mHotPanel = findViewById(R.id.ll_home_search_hot);
        mResultPanel = findViewById(R.id.ll_home_search_result);
        mRvHot = findViewById(R.id.rv_home_search_hot);
        // The four result sections share one vertical list setup.
        mRvDjt = initList(R.id.rv_home_search_djt);
        mRvSxy = initList(R.id.rv_home_search_sxy);
        mRvFm = initList(R.id.rv_home_search_fm);
        mRvDs = initList(R.id.rv_home_search_ds);
        mRvHot.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.tv_home_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions keep their default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mEtSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Clearing the box brings the hot words back.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box switches panels; a new result switches the other way in
                // onSearchResultSuccess.
                if (s.length() == 0) {
                    mHotPanel.setVisibility(View.VISIBLE);
                    mResultPanel.setVisibility(View.GONE);
                }
            }
        });
        searchResultPresenter = new SearchResultPresenter(this);
        new SearchWordsPresenter(this).getSearchWordsPresenter();
    }

    private RecyclerView initList(int id) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the section lists do not scroll on their own inside the result panel.
        rv.setNestedScrollingEnabled(false);
        return rv;
    }

    private void search(String keyword) {
        // A blank or all-space keyword sends no request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        searchResultPresenter.getSearchWordsPresenter(keyword);
    }

    @Override
    public void onSearchWordsSuccess(SearchWordsBean bean) {
        hotWords = bean.getData();
        HotSearchAdapter adapter = new HotSearchAdapter(this, hotWords);
        adapter.setOnSearchWordsListener(new HotSearchAdapter.onSearchWordsListener() {
            @Override
            public void onSearchWordsSuccess(int position) {
                String word = hotWords.get(position).getHot_word();
                // Placing the cursor at the end of the word makes it appear typed; the word's
                // length must fit the new text.
                mEtSearch.setText(word);
                mEtSearch.setSelection(word.length());
                search(word);
            }
        });
        mRvHot.setAdapter(adapter);
    }

    @Override
    public void onSearchResultSuccess(SearchBean bean) {
        // searchAll groups its courses per section; the sections of every item are joined.
        List<SearchBean.DataBean.DjtcourseBean> djt = new ArrayList<>();
        List<SearchBean.DataBean.SxycourseBean> sxy = new ArrayList<>();
        List<SearchBean.DataBean.FmcourseBean> fm = new ArrayList<>();
        List<SearchBean.DataBean.ReadingClassBean> ds = new ArrayList<>();
        for (SearchBean.DataBean data : bean.getData()) {
            addAll(djt, data.getDjtcourse());
            addAll(sxy, data.getSxycourse());
            addAll(fm, data.getFmcourse());
            addAll(ds, data.getReading_class());
        }
        boolean found = show(R.id.tv_home_search_djt, mRvDjt, djt, new SearchDjtAdapter(this, djt));
        // `|=` rather than `||` makes every section's show() run even after an earlier section
        // found courses, so empty sections are always hidden.
        found |= show(R.id.tv_home_search_sxy, mRvSxy, sxy, new SearchSxyAdapter(this, sxy));
        found |= show(R.id.tv_home_search_fm, mRvFm, fm, new SearchFmAdapter(this, fm));
        found |= show(R.id.tv_home_search_ds, mRvDs, ds, new SearchDsAdapter(this, ds));
        // With no courses, the toast appears but the result panel still replaces the hot words.
        if (!found) {
            ToastUtil.showShort(this, "没有课程");
        }
        mHotPanel.setVisibility(View.GONE);
        mResultPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Adds nothing when the source list is null.
     */
    private static <T> void addAll(List<T> to, List<T> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    /**
     * A section and its title show only when it has courses.
     */
    private boolean show(int titleId, RecyclerView rv, List<?> list, RecyclerView.Adapter adapter) {
        boolean has = !list.isEmpty();
        findViewById(titleId).setVisibility(has ? View.VISIBLE : View.GONE);
        rv.setVisibility(has ? View.VISIBLE : View.GONE);
        // The adapter is set even for an empty list, so a previous search's rows are always
        // replaced.
        rv.setAdapter(adapter);
        return has;
    }
}
