/*
 * Shows a lecture-hall home screen with a banner, a strip of category tabs, a two-column grid and
 * a vertical list of recommended courses. The presenter reloads the whole screen on every onStart
 * and on pull-to-refresh, and hands the first page to setData. setData rebuilds the banner and the
 * tabs and replaces the list. Later pages reach updateData when reaching the bottom of the scroll
 * view calls loadNextPage. mLoadMore decides whether those page requests are made. Clicks on list
 * rows, banner images and tabs open detail screens, using ids read from the same data that fills
 * the views.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.main;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.adapter.homeadapter.HomeSiftCourseAdapter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.adapter.LectureHallMainListAdapter;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.GifsItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.HotcategoryItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.LectureHallMainData;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo.LectureHallChannelInfoActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.GlideGifLoader;
import com.melletro.app.penetratingjudgment.utils.TitleXML;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LectureHallMainActivity extends BaseActivity implements LectureHallMainContract.view {
    @BindView(R.id.banner_lecture_hall_main)
    Banner bannerLectureHallMain;
    @BindView(R.id.tl_lecture_hall_main_hot_channel)
    TabLayout tlHotChannel;
    @BindView(R.id.rc_lecture_hall_main)
    RecyclerView rcLectureHallMain;
    @BindView(R.id.tv_lecture_hall_main_footer)
    TextView tvLoadMoreFooter;
    @BindView(R.id.srl_lecture_hall_main)
    SwipeRefreshLayout srlLectureHallMain;
    @BindView(R.id.slv_lecture_hall_main)
    FlingNestedScrollView slvLectureHallMain;
    /**
     * Shows mRecommendcoursesItemList. setData and updateData both pass that same list object back
     * in before notifying.
     */
    private LectureHallMainListAdapter mAdapter;
    private LectureHallMainContract.presenter mPresenter;
    private static final String TAG = "LectureHallMainActivity";
    /**
     * The one list behind mAdapter. The row click listener indexes it by adapter position, so it
     * must hold the same items, in the same order, as the adapter shows.
     */
    private List<RecommendcoursesItem> mRecommendcoursesItemList;
    /**
     * While true, reaching the bottom requests the next page. setNoMore sets it false, and only
     * the refresh listener sets it back to true.
     */
    private boolean mLoadMore = true;
    /**
     * One Intent reused by every tab click. Its category_id extra is overwritten before each
     * launch, so no extra from an earlier tab carries over.
     */
    private Intent mIntentToInfo;
    /**
     * A two-column grid, filled in setData from the same gif list that feeds the banner.
     */
    private RecyclerView two_mIndexItem;
    private HomeSiftCourseAdapter siftAdapter;
    private List<GifsItem> siftList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_hall_main;
    }

    @Override
    protected void initView() {

        // Sends an analytics event each time the screen is created.
        MobclickAgent.onEvent(this, "djt");
        mIntentToInfo = new Intent(this, LectureHallChannelInfoActivity.class);

        mRecommendcoursesItemList = new ArrayList<>();

        // Title bar whose image click closes this screen.
        new TitleXML(this, "大讲堂", true).init()
                .setListener(new TitleXML.TitleXMLClick() {
                    @Override
                    public void onImage() {
                        finish();
                    }
                });

        this.two_mIndexItem = findViewById(R.id.rc_siftCourse);
        this.siftAdapter = new HomeSiftCourseAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this,2);

        this.two_mIndexItem.setLayoutManager(manager);
        this.two_mIndexItem.setAdapter(this.siftAdapter);
        rcLectureHallMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MItemDecoration mItemDecoration = new MItemDecoration(this, LinearLayoutManager.VERTICAL);
        rcLectureHallMain.addItemDecoration(mItemDecoration);
        rcLectureHallMain.setNestedScrollingEnabled(true);



        mAdapter = new LectureHallMainListAdapter();
        // The presenter constructor calls setPresenter(this), so mPresenter is set there and again
        // by this assignment, both times to the same object.
        mPresenter = new LectureHallMainPresenter(this);

        bannerLectureHallMain.setImageLoader(new GlideGifLoader());
        bannerLectureHallMain.isAutoPlay(true);
        bannerLectureHallMain.setDelayTime(4000);
        bannerLectureHallMain.setBannerStyle(1);
        bannerLectureHallMain.setIndicatorGravity(6);

        srlLectureHallMain.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);
        // Refresh makes paging possible again. start() also puts the presenter's page counter back
        // to 1 before reloading everything.
        srlLectureHallMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLoadMore = true;
                mPresenter.start();
                tvLoadMoreFooter.setText("正在加载");
            }
        });

        // Only asks for a page while mLoadMore is true. Once setNoMore has run, bottom events do
        // nothing until a refresh.
        slvLectureHallMain.setScrollBottomListener(new FlingNestedScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (mLoadMore) {
                    mPresenter.loadNextPage();
                }
            }
        });

        // position indexes mRecommendcoursesItemList. The course id, vip type and price of that
        // row go to the course screen, together with the constant sign "2".
        mAdapter.setOnItemClickListener(new LectureHallMainListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LectureHallMainActivity.this, UnicornCourseInformationActivity.class);
                intent.putExtra("sign", "2");
                intent.putExtra("cid", mRecommendcoursesItemList.get(position).getId());
                intent.putExtra("classtype", mRecommendcoursesItemList.get(position).getVip_type());
                intent.putExtra("price", mRecommendcoursesItemList.get(position).getSalePrice());
                startActivity(intent);
            }
        });

        // Tab tags are the category ids set in initTab.
        tlHotChannel.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                mIntentToInfo.putExtra("category_id", String.valueOf(tab.getTag()));
                mIntentToInfo.putExtra("category_id", String.valueOf(tab.getTag()));
                // Picks the analytics event from the category id. Ids "1" and "2" each have their
                // own event, and the twelve listed ids share one. Any other id leaves event at its
                // initial value, and that value is still sent.
                String event = "";
                switch (tab.getTag().toString()) {
                    case "1":
                        event = "djt_bdby";
                        break;
                    case "2":
                        event = "djt_zzdk";
                        break;
                    case "13":
                    case "14":
                    case "15":
                    case "16":
                    case "17":
                    case "23":
                    case "24":
                    case "30":
                    case "31":
                    case "32":
                    case "34":
                    case "36":
                        event = "djt_zjzz";
                        break;
                }
                MobclickAgent.onEvent(LectureHallMainActivity.this, event);
                LectureHallMainActivity.this.startActivity(mIntentToInfo);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // TabLayout calls only this method, not onTabSelected, when the selected tab is tapped
            // again. So this branch is needed to open the same channel a second time.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mIntentToInfo.putExtra("category_id", String.valueOf(tab.getTag()));
                LectureHallMainActivity.this.startActivity(mIntentToInfo);
            }
        });
    }

    /**
     * Runs each time the screen becomes visible, including on return from a detail screen. It
     * restarts the banner and reloads page 1, which replaces the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        bannerLectureHallMain.startAutoPlay();
        tvLoadMoreFooter.setText("正在加载");
        mPresenter.start();
    }

    /**
     * Banner autoplay runs only while the screen is visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        bannerLectureHallMain.stopAutoPlay();
    }

    /**
     * Appends only when the list already holds items. A page that arrives while the list is empty
     * is dropped, so paging depends on setData having filled it first.
     */
    @Override
    public void updateData(List<RecommendcoursesItem> recommendcourses) {
        if (mRecommendcoursesItemList != null && mRecommendcoursesItemList.size() > 0) {
            mRecommendcoursesItemList.addAll(recommendcourses);
            mAdapter.setData(mRecommendcoursesItemList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The banner images and the tabs are rebuilt on every load. removeAllTabs runs before initTab
     * so tabs do not pile up across reloads. banner.start() then shows the images set in
     * initBanner.
     */
    @Override
    public void setData(LectureHallMainData lectureHallMainData) {
        initBanner(lectureHallMainData.getGifs());
        tlHotChannel.removeAllTabs();
        initTab(lectureHallMainData.getHotcategory());
        bannerLectureHallMain.start();
        // The old items are cleared before the new first page is added, so a refresh replaces the
        // list rather than doubling it.
        if (mRecommendcoursesItemList != null && mRecommendcoursesItemList.size() > 0) {
            mRecommendcoursesItemList.clear();
        }
        if (lectureHallMainData.getRecommendcourses() != null && lectureHallMainData.getRecommendcourses().size() > 0) {
            // A first page of fewer than 10 courses is taken as the whole list. For example, 7
            // courses call setNoMore, mLoadMore becomes false, and no page 2 is ever requested.
            if (lectureHallMainData.getRecommendcourses().size() < 10) {
                setNoMore();
            }
            // The grid is filled only inside this branch, so it updates only when recommended
            // courses are present.
            siftAdapter.setData(lectureHallMainData.getGifs());
            mRecommendcoursesItemList.addAll(lectureHallMainData.getRecommendcourses());
            mAdapter.setData(mRecommendcoursesItemList);
            // The adapter is attached again on each load. The RecyclerView gets it the first time
            // data arrives.
            rcLectureHallMain.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            tvLoadMoreFooter.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the banner URLs in gifList order, so a banner click position indexes gifList
     * directly. The click handler keeps gifList, so it always reads the list from the latest load.
     */
    private void initBanner(final List<GifsItem> gifList) {
        List<String> imageTitleList = new ArrayList<>();
        List<String> imageUrlList = new ArrayList<>();
        for (GifsItem gifsItem : gifList) {
            imageTitleList.add(gifsItem.getName());
            imageUrlList.add(gifsItem.getImgGif());
        }
        bannerLectureHallMain.setImages(imageUrlList);
        bannerLectureHallMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bannerLectureHallMain.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against an empty list before indexing by position.
                if (gifList.size() > 0) {
                    Intent intent = new Intent(LectureHallMainActivity.this, UnicornCourseInformationActivity.class);
                    intent.putExtra("sign", "2");
                    intent.putExtra("cid", gifList.get(position).getId());
                    intent.putExtra("price", gifList.get(position).getSalePrice());
                    intent.putExtra("name", gifList.get(position).getLecturer());
                    intent.putExtra("title", gifList.get(position).getName());
                    intent.putExtra("position", gifList.get(position).getPosition());
                    intent.putExtra("avatar", gifList.get(position).getAvatar());
                    intent.putExtra("uuid", gifList.get(position).getUuid());
                    intent.putExtra("classtype", gifList.get(position).getVip_type());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    public void showLoading() {
        srlLectureHallMain.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlLectureHallMain.setRefreshing(false);
    }

    /**
     * Called by setData for a short first page and by the presenter when a later page comes back
     * empty.
     */
    @Override
    public void setNoMore() {
        mLoadMore = false;
        tvLoadMoreFooter.setText("敬请期待");
    }

    /**
     * Called from the presenter's constructor while initView runs.
     */
    @Override
    public void setPresenter(LectureHallMainContract.presenter presenter) {
        mPresenter = presenter;
    }

    //初始化Tab添加老师名称和头像
    private void initTab(final List<HotcategoryItem> hotcategoryItemList) {
        // Each category gets its own inflated tab view. The tab tag holds the id that the tab
        // listeners read. addTab(tab, false) leaves every tab unselected, so adding tabs does not
        // fire onTabSelected and does not launch the channel screen.
        for (HotcategoryItem hotcategoryItem : hotcategoryItemList) {
            //icon和tab文字
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_tab_lecthre_hall_main, null);
            TextView tvTeacherName = itemView.findViewById(R.id.tv_lecture_hall_main_teacher_name);
            CircleImageView ivTeacherAvatar = itemView.findViewById(R.id.iv_lecture_hall_main_teacher_avatar);
            tvTeacherName.setText(hotcategoryItem.getLecturer());
            // Glide first shows a thumbnail at 0.2 of full size and the placeholder until the full
            // image loads.
            GlideApp.with(this).asDrawable().thumbnail(0.2f)
                    .placeholder(R.drawable.bg_book_place_holder)
                    .load(hotcategoryItem.getCoverImg())
                    .into(ivTeacherAvatar);
            TabLayout.Tab tab = tlHotChannel.newTab();
            tab.setCustomView(itemView);
            tab.setTag(hotcategoryItem.getId());
            tlHotChannel.addTab(tab, false);
        }

    }
}
