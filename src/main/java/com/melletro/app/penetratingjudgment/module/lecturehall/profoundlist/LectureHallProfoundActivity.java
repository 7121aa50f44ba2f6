/*
 * Shows one category's items in a RecyclerView through the presenter built in initView. Page 1
 * loads on start and on pull-to-refresh, and later pages load when scrolling stops at the bottom.
 * The presenter answers through the view methods here: setData replaces the list, updateData
 * appends a page, setNoMore stops paging, and setLike, setDisLike and updateLikeCount update the
 * row whose like button was tapped last. Checked rows gather in mCheckedList, which the share menu
 * item turns into an array of texts for the sharer screen.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.adapter.LectureHallProfoundListAdapter;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound.LectureHallProfoundItemData;
import com.melletro.app.penetratingjudgment.module.lecturehall.profoundsharer.LectureHallProfoundSharerActivity;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：灼见详情列表页
 */
public class LectureHallProfoundActivity extends BaseActivity implements LectureHallProfoundContract.view {

    @BindView(R.id.tv_lecture_hall_profound_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar_lecture_hall_profound)
    Toolbar toolbar;
    @BindView(R.id.rc_lecture_hall_profound)
    RecyclerView rcProfound;
    @BindView(R.id.srl_lecture_hall_channel_profound)
    SwipeRefreshLayout srlLectureHallChannelProfound;
    private LectureHallProfoundContract.presenter mPresenter;
    private List<LectureHallProfoundItemData> mDataList;
    private LectureHallProfoundListAdapter mProfoundListAdapter;
    /**
     * Allows scroll-triggered paging; setNoMore clears it when a page comes back empty, and every
     * pull-to-refresh sets it again.
     */
    private boolean mLoadMore = true;
    /**
     * The like button, count label and position of the row last tapped for a like; the presenter's
     * like callbacks change these, so only the most recent tap's row is updated.
     */
    private ImageButton mIbCurrentProfoundLike;
    private TextView mTvCurrentProfoundCount;
    private int likePosition;
    /**
     * Items the user has checked, in the order checked; removal here and the index lookup in
     * setData both go by the items' equals.
     */
    private List<LectureHallProfoundItemData> mCheckedList;
    /**
     * Filled from the first-page response and passed to the sharer screen; stays null until a
     * first page has loaded.
     */
    private String mCategoryName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_hall_profound;
    }

    @Override
    protected void initView() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Needs the launching intent to carry extras, with the title under profound_title and the
        // category under category_id, or getExtras returns null here.
        tvToolBarTitle.setText(getIntent().getExtras().getString("profound_title"));
        mDataList = new ArrayList<>();
        mCheckedList = new ArrayList<>();
        mProfoundListAdapter = new LectureHallProfoundListAdapter();
        mProfoundListAdapter.setHasStableIds(true);

        rcProfound.addItemDecoration(new MItemDecoration(this, 1));
        rcProfound.setNestedScrollingEnabled(true);
        rcProfound.setLayoutManager(new LinearLayoutManager(this));

        srlLectureHallChannelProfound.setProgressBackgroundColorSchemeColor(Color.WHITE);
        srlLectureHallChannelProfound.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);

        // The result is not kept: the constructor hands itself back through setPresenter, which
        // fills mPresenter.
        new LectureHallProfoundPresenter(this, getIntent().getExtras().getString("category_id"));
        srlLectureHallChannelProfound.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-enables paging and rewinds the page counter before reloading page
                // 1, so the next scroll load asks for page 2 again.
                mLoadMore = true;
                mPresenter.resetPageNum();
                mPresenter.start();
            }
        });

        mProfoundListAdapter.setOnItemCheckedListener(new LectureHallProfoundListAdapter.onItemCheckedListener() {
            @Override
            public void onCheckedChanged(View view, int position, boolean isChecked) {
                // A null row is ignored; otherwise checking adds the item and unchecking removes
                // its first equal entry.
                if (null == mDataList.get(position)) {
                    return;
                }
                if (isChecked) {
                    mCheckedList.add(mDataList.get(position));
                } else {
                    mCheckedList.remove(mDataList.get(position));
                }
            }
        });

        mProfoundListAdapter.setOnItemLikeClickListener(new LectureHallProfoundListAdapter.onItemLikeClickListener() {
            @Override
            public void onLiked(TextView view, ImageButton imageButton, int position) {
                if (!LoginUtil.getInstance().checkLoginStatus(LectureHallProfoundActivity.this)) {
                    return;
                }
                mIbCurrentProfoundLike = imageButton;
                mTvCurrentProfoundCount = view;
                // The button's tags carry the current like state and the item id; the presenter
                // sends the opposite action and its reply flips the tag, so repeated taps toggle.
                mPresenter.likeAndDislike(String.valueOf(imageButton.getTag(R.string.lecture_hall_channel_info_like_tag_type)), String.valueOf(imageButton.getTag(R.string.lecture_hall_channel_info_like_tag_id)));
                likePosition = position;
            }
        });

        rcProfound.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is tried only when scrolling stops, the list is not empty, the list
                // cannot scroll further down, and mLoadMore is still set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (0 == mDataList.size()) {
                        return;
                    }
                    if (!rcProfound.canScrollVertically(1) && mLoadMore) {
                        mPresenter.getNextPage();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sharer_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.menu_item_sharer) {
            if (!LoginUtil.getInstance().checkLoginStatus(LectureHallProfoundActivity.this)) {
                return true;
            }
            // Sharing needs a login and at least one checked item; either failure returns without
            // leaving the screen.
            if (mCheckedList.size() <= 0) {
                ToastUtil.showShort(this, "请选择要分享的灼见");
                return true;
            }
            ToastUtil.showShort(this, "分享");
            Intent intent = new Intent(LectureHallProfoundActivity.this, LectureHallProfoundSharerActivity.class);
            String[] shareItems = new String[mCheckedList.size()];
            // Builds the texts in checked order, e.g. items checked as rows 4 then 1 give an array
            // of row 4's text followed by row 1's.
            for (int i = 0; i < mCheckedList.size(); i++) {
                shareItems[i] = mCheckedList.get(i).getZhuojian();
            }
            intent.putExtra("profound_list", shareItems);
            intent.putExtra("category_name", mCategoryName);
            startActivity(intent);
            // This screen closes once the sharer is launched, so the checked items are not kept.
            finish();
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads page 1 with the current user
        // id.
        mPresenter.setUid(LoginUtil.getInstance().getUserId(LectureHallProfoundActivity.this));
        mPresenter.start();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoading() {
        srlLectureHallChannelProfound.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlLectureHallChannelProfound.setRefreshing(false);
    }

    @Override
    public void setData(List<LectureHallProfoundItemData> data) {
        // Replaces the whole list. data must not be null, or addAll throws.
        // The adapter keeps rows checked by position, so the checked entries move to the new
        // items at those positions.
        List<Integer> checkedPositions = new ArrayList<>();
        // An item no longer in the list gives indexOf -1 and is dropped by the range check below;
        // e.g. a checked item at index 3 makes the new list's index 3 checked.
        for (LectureHallProfoundItemData checked : mCheckedList) {
            checkedPositions.add(mDataList.indexOf(checked));
        }
        mCheckedList.clear();
        if (mDataList.size() > 0) {
            mDataList.clear();
        }
        mDataList.addAll(data);
        for (int position : checkedPositions) {
            if (position >= 0 && position < mDataList.size()) {
                mCheckedList.add(mDataList.get(position));
            }
        }
        mProfoundListAdapter.setData(mDataList);
        // The adapter is attached here rather than in initView, so the list has no adapter until
        // the first page arrives.
        rcProfound.setAdapter(mProfoundListAdapter);
        // A first page of 20 or fewer items shows the end tip at once.
        if (mDataList.size() <= 20) {
            mProfoundListAdapter.setLoadTip("敬请期待");
        }
        mProfoundListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateData(List<LectureHallProfoundItemData> data) {
        if (null == data || data.size() <= 0) {
            return;
        }
        mDataList.addAll(data);
        mProfoundListAdapter.setData(mDataList);
        mProfoundListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMore() {
        mLoadMore = false;
        mProfoundListAdapter.setLoadTip("敬请期待");
    }

    @Override
    public void setLike() {
        // Marks the remembered row liked: the tag becomes 1 so its next tap asks to unlike, and
        // the item's islike is kept in step for rebinding.
        mIbCurrentProfoundLike.setImageResource(R.drawable.ic_like);
        mIbCurrentProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type, "1");
        mTvCurrentProfoundCount.setTextColor(getResources().getColor(R.color.theme_orange));
        mDataList.get(likePosition).setIslike("1");
    }

    @Override
    public void setDisLike() {
        mIbCurrentProfoundLike.setImageResource(R.drawable.ic_like_default);
        mIbCurrentProfoundLike.setTag(R.string.lecture_hall_channel_info_like_tag_type, "0");
        mTvCurrentProfoundCount.setTextColor(getResources().getColor(R.color.gray_c));
        mDataList.get(likePosition).setIslike("0");
    }

    @Override
    public void updateLikeCount(String count) {
        mTvCurrentProfoundCount.setText(count);
        mDataList.get(likePosition).setLikeNum(count);
        // The count text from the server is stored on the item too, then only that row is rebound.
        mProfoundListAdapter.notifyItemChanged(likePosition);
    }

    @Override
    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
    }

    @Override
    public void setPresenter(LectureHallProfoundContract.presenter presenter) {
        mPresenter = presenter;
    }


}
