/*
 * Shows one lecture-hall channel: a banner with a learner count, an intro that collapses past five
 * lines, a swipeable pager of zhuojian cards with like buttons, and a course list that loads
 * further pages when the scroll view reaches its bottom. It is the view side of
 * LectureHallChannelInfoContract. initView wires widgets and listeners, onStart hands the user id
 * to the presenter and calls start, and the contract methods (setData, updateData, setNotMore,
 * loading and like callbacks) push results onto the screen. mLoadMore gates paging, while
 * mCurrentLikeView and mCurrentLikeCount remember which card the last like tap targeted.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.channelinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.adapter.LectureHallChannelInfoListAdapter;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CoursesItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.LectureHallChannelInfoData;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.TopimageBriefItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.ZhuojianItem;
import com.melletro.app.penetratingjudgment.module.lecturehall.profoundlist.LectureHallProfoundActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.FlingNestedScrollView;
import com.melletro.app.penetratingjudgment.utils.means.MItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LectureHallChannelInfoActivity extends BaseActivity implements FlingNestedScrollView.ScrollChangeListener,LectureHallChannelInfoContract.view{

    private static  final String TAG="ChannelInfoActivity";

    @BindView(R.id.srl_lecture_hall_channel_info)
    SwipeRefreshLayout srlLectureHallChannelInfo;
    @BindView(R.id.slv_lecture_hall_channel_info)
    FlingNestedScrollView slvLectureHallChannelInfo;
    @BindView(R.id.toolbar_lecture_hall_channel_info)
    Toolbar toolbar;
    @BindView(R.id.iv_lecture_hall_channel_banner)
    ImageView ivLectureHallChannelBanner;
    @BindView(R.id.view_lecture_hall_channel_intro_bg)
    View channelIntroBg;
    @BindView(R.id.tv_lecturer_hall_channel_info_view_count)
    TextView tvLecturerHallChannelInfoViewCount;
    @BindView(R.id.rv_lecture_hall_channel_info_course)
    RecyclerView rvLectureHallChannelInfoCourse;
    @BindView(R.id.tv_expand_less_content)
    TextView tvExpandLess;
    @BindView(R.id.tv_expand_more_content)
    TextView tvExpandMore;
    @BindView(R.id.tv_expand_less)
    TextView btnExpandLess;
    @BindView(R.id.tv_expand_more)
    TextView btnExpandMore;
    @BindView(R.id.tv_lecturer_hall_channel_info_profound)
    TextView tvProfoundTitle;
    @BindView(R.id.include_lecture_hall_channel_expend_less)
    View tvExpandLessContent;
    @BindView(R.id.include_lecture_hall_channel_expend_more)
    View tvExpandMoreContent;
    @BindView(R.id.btn_lecture_hall_channel_info_profound_more)
    Button btnProfoundMore;
    @BindView(R.id.vpi_lecture_hall_chanel_info_profound)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_lecture_hall_channel_info_profound)
    ViewPager mPager;
    @BindView(R.id.tv_lecture_hall_channel_info_footer)
    TextView tvLectureHallChannelInfoFooter;
    @BindView(R.id.divider_lecture_hall_channel_info_profound)
    View dividerProfound;

    //简介是否可以展开/折叠
    private boolean mIsExpandable;
    //卓见ViewPager的适配器
    private PagerAdapter mPagerAdapter;
    //卓见ViewPager的页面
    private List<View> viewList;
    //当前点赞View
    private ImageButton mCurrentLikeView;
    //当前点赞数TextView
    private TextView mCurrentLikeCount;
    //是否允许加载更多
    private boolean mLoadMore=true;


    /**
     * Only ever assigned in setPresenter, so it is null until that runs. Even so, onStart,
     * refresh, paging and like taps all call it.
     */
    private LectureHallChannelInfoContract.presenter mPresenter;
    private LayoutInflater mPagerLayoutInflater;
    private LectureHallChannelInfoListAdapter mAdapter;
    /**
     * Read from the launching intent in initView and forwarded when opening the full zhuojian
     * list.
     */
    private String mCategoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_hall_channel_info;
    }

    @Override
    protected void initView() {
        // Lollipop and later: the window draws its own status bar, made transparent, and content
        // is laid out beneath it so the banner reaches the top edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
            // KitKat only: the translucent status flag is OR-ed into the existing window flags,
            // keeping the others.
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        // setSystemUiVisibility replaces the whole flag set, so on M and later this overrides the
        // earlier call: LAYOUT_STABLE is dropped and dark status-bar icons are requested.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        viewList=new ArrayList<>();

        slvLectureHallChannelInfo.setOnScrollChangeListener(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // mutate() gives the toolbar background its own state, so alpha changes here and in
        // onScrollChange stay local to it. Alpha 0 lets the banner show through at first.
        toolbar.getBackground().mutate().setAlpha(0);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LectureHallChannelInfoActivity.this.finish();
            }
        });

        // Callers must launch with a category_id extra. If the intent carries no extras at all,
        // getExtras() is null and this line throws.
        mCategoryId=getIntent().getExtras().getString("category_id");
        // The new presenter is not kept here; mPresenter is filled only when setPresenter is
        // called with it.
        new LectureHallChannelInfoPresenter(this,mCategoryId);
        mPager=findViewById(R.id.pager_lecture_hall_channel_info_profound);
        mPagerLayoutInflater=getLayoutInflater();

        rvLectureHallChannelInfoCourse.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvLectureHallChannelInfoCourse.addItemDecoration(new MItemDecoration(this,LinearLayoutManager.VERTICAL));
        rvLectureHallChannelInfoCourse.setNestedScrollingEnabled(true);
        // Attached to the RecyclerView only in setData, and only when the course list is
        // non-empty.
        mAdapter=new LectureHallChannelInfoListAdapter();

        srlLectureHallChannelInfo.setProgressBackgroundColorSchemeColor(Color.WHITE);
        srlLectureHallChannelInfo.setColorSchemeResources(R.color.blue,R.color.green,R.color.colorAccent);
        srlLectureHallChannelInfo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Undoes a previous setNotMore, so bottom-of-scroll paging works again after the
                // full reload.
                mLoadMore=true;
                mPresenter.start();
                tvLectureHallChannelInfoFooter.setText("正在加载");
            }
        });

        slvLectureHallChannelInfo.setScrollBottomListener(new FlingNestedScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Once setNotMore clears mLoadMore, reaching the bottom no longer requests pages
                // until a pull-to-refresh.
                if(mLoadMore)mPresenter.getNextPage();
            }
        });

        mAdapter.setOnItemClickListener(new LectureHallChannelInfoListAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CoursesItem item) {
                // Hands the tapped course's fields to the course information screen as extras
                // under fixed keys.
                Intent intent = new Intent(LectureHallChannelInfoActivity.this, UnicornCourseInformationActivity.class);
                intent.putExtra("sign", "2");
                intent.putExtra("cid", item.getId());
                intent.putExtra("price", item.getSalePrice());
                intent.putExtra("name", item.getLecturer());
                intent.putExtra("title", item.getName());
                intent.putExtra("position", item.getPosition());
                intent.putExtra("avatar", item.getAvatar());
                intent.putExtra("uuid",item.getUuid());
                intent.putExtra("classtype",item.getVip_type());
                startActivity(intent);
            }
        });

        // Pages are served straight from viewList, which initProfoundPager rebuilds before
        // notifying this adapter.
        mPagerAdapter=new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page key returned is the View itself, which is why isViewFromObject compares
                // by identity.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Reporting every page as gone makes notifyDataSetChanged destroy and re-add all
                // pages. A rebuilt viewList then replaces the old views instead of the pager
                // keeping stale ones.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view==object;
            }
        };
    }

    /**
     * Fades the toolbar in over the banner, using the previous scroll offset as a share of banner
     * height. With a 600 px banner, oldScrollY 200 gives 85, which is below 100, so alpha stays 0;
     * 300 gives 127; 600 or more gives 255. The fade therefore starts with a jump to about 100
     * near 39% of the height. Before the banner is measured its height is 0, so any non-negative
     * offset gets full opacity.
     */
    @Override
    public void onScrollChange(FlingNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float f=ivLectureHallChannelBanner.getHeight();
        if(oldScrollY<f){
            int i=Float.valueOf(((float) oldScrollY / f) * 255).intValue();
            if(i<100){
                toolbar.getBackground().mutate().setAlpha(0);
            }else {
                toolbar.getBackground().mutate().setAlpha(Math.max(i, 0));
            }
        }else {
            toolbar.getBackground().mutate().setAlpha(255);
        }
    }

    @OnClick({R.id.tv_expand_more,R.id.tv_expand_less})
    public void expandMoreAndLess(View v){
        // Ignored until setData's line count finds the intro longer than five lines. Each toggle
        // hides its own include and shows the other, so after a click only one of the two is
        // visible.
        if(!mIsExpandable)return;
        switch (v.getId()){
            case R.id.tv_expand_less:
                tvExpandLessContent.setVisibility(View.GONE);
                tvExpandMoreContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_expand_more:
                tvExpandLessContent.setVisibility(View.VISIBLE);
                tvExpandMoreContent.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the screen, so the user id is re-read, picking up a login done in
        // between, before start is called again.
        mPresenter.setUid(LoginUtil.getInstance().getUserId(LectureHallChannelInfoActivity.this));
        mPresenter.start();
    }

    @Override
    public void showToast(String s) {
        ToastUtil.showShort(this,s);
    }

    @Override
    public void showLoading() {
        srlLectureHallChannelInfo.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlLectureHallChannelInfo.setRefreshing(false);
    }

    @Override
    public void setNotMore() {
        // Stops paging until pull-to-refresh sets mLoadMore back to true.
        mLoadMore=false;
        tvLectureHallChannelInfoFooter.setText("敬请期待");
    }

    @Override
    public void updateData(List<CoursesItem> data) {
        // Swaps in the list as given and redraws every row.
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every section reads getTopimageBrief().get(0), so that list must hold at least one entry.
     * getLearnPeople() must also be non-null for the equals check.
     */
    @Override
    public void setData(LectureHallChannelInfoData data) {

        //顶部banner
        GlideApp.with(this).asDrawable().placeholder(R.mipmap.load_diagram).thumbnail(0.5f)
                .load(data.getTopimageBrief().get(0).getHeadImg()).into(ivLectureHallChannelBanner);
        //正在学习
        if(data.getTopimageBrief().get(0).getLearnPeople().equals("0")){
            // A count of exactly "0" hides the intro background and leaves the count text
            // untouched.
            channelIntroBg.setVisibility(View.INVISIBLE);
        }else {
            tvLecturerHallChannelInfoViewCount.setText(data.getTopimageBrief().get(0).getLearnPeople().concat("+人 在学习"));
        }

        //卓见
        if(data.getZhuojian()!=null&&data.getZhuojian().size()>0){
            // Without items, the pager, indicator, more button, title and divider keep their
            // layout visibility, since only initProfoundPager shows them.
            initProfoundPager(data.getZhuojian());
        }

        //课程
        if(data.getCourses()!=null&&data.getCourses().size()>0){
            // The footer appears only once there are courses. Its text then switches between the
            // messages set by onRefresh and setNotMore.
            tvLectureHallChannelInfoFooter.setVisibility(View.VISIBLE);
            mAdapter.setData(data.getCourses());
            rvLectureHallChannelInfoCourse.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }

        //介绍
        tvExpandLess.setText(data.getTopimageBrief().get(0).getLecturerBrief());
        tvExpandMore.setText(data.getTopimageBrief().get(0).getLecturerBrief());
        tvExpandMore.setMaxLines(Integer.MAX_VALUE);
        // Lines are counted once the intro is laid out in full. Toggles appear only when it runs
        // past 5 lines. Otherwise it stays fully shown and clicks do nothing.
        tvExpandMore.post(new Runnable() {
            @Override
            public void run() {
                if(tvExpandMore.getLineCount()>5){
                    mIsExpandable=true;
                    btnExpandLess.setVisibility(View.VISIBLE);
                    btnExpandMore.setVisibility(View.VISIBLE);
                }
                // Applied whether or not the toggles appeared; with five lines or fewer, the cap
                // changes nothing on screen.
                tvExpandMore.setMaxLines(5);
            }
        });
        //卓见标题
        tvProfoundTitle.setText(data.getTopimageBrief().get(0).getZhuojianTitle());
    }

    @Override
    public void setLike() {
        // mCurrentLikeView is set only by clickLike, so before any tap this does nothing.
        if(mCurrentLikeView!=null){
            mCurrentLikeCount.setTextColor(getResources().getColor(R.color.theme_orange));
            mCurrentLikeView.setImageResource(R.drawable.ic_like);
            // The type tag now reads "1", which clickLike sends as the current state on the next
            // tap of this button.
            mCurrentLikeView.setTag(R.string.lecture_hall_channel_info_like_tag_type,"1");
        }
    }

    @Override
    public void setDisLike() {
        if(mCurrentLikeView!=null){
            mCurrentLikeCount.setTextColor(getResources().getColor(R.color.gray_c));
            mCurrentLikeView.setImageResource(R.drawable.ic_like_default);
            mCurrentLikeView.setTag(R.string.lecture_hall_channel_info_like_tag_type,"0");
        }
    }

    @Override
    public void updateLikeCount(String likeNum) {
        // Relies on clickLike having set mCurrentLikeCount, the count view on the card last
        // tapped.
        mCurrentLikeCount.setText(likeNum);
    }

    @Override
    public void setPresenter(LectureHallChannelInfoContract.presenter presenter) {
        this.mPresenter=presenter;
    }

    private void initProfoundPager(List<ZhuojianItem> itemList){
        // Old card views are dropped before new ones are inflated, so repeated setData calls do
        // not duplicate pages.
        if(mPagerAdapter.getCount()>0){
            viewList.clear();
        }
        for(int i=0;i<itemList.size();i++){
            // Inflated without a parent; the pager attaches it later in instantiateItem.
            View contentView=mPagerLayoutInflater.inflate(R.layout.pager_lecturer_hall_channel_info_profound,null);
            TextView tvContent=contentView.findViewById(R.id.tv_pager_lecture_hall_channel_info_profound_content);
            TextView tvLikeCount=contentView.findViewById(R.id.tv_pager_lecture_hall_channel_info_profound_like_count);
            ImageButton btnLike=contentView.findViewById(R.id.btn_pager_lecture_hall_channel_info_profound_like);
            // The tags carry what clickLike needs: the item id to send, the index to find this
            // card's count view in viewList, and the current like type.
            btnLike.setTag(R.string.lecture_hall_channel_info_like_tag_id,itemList.get(i).getId());
            btnLike.setTag(R.string.lecture_hall_channel_info_like_tag_index,i);
            btnLike.setTag(R.string.lecture_hall_channel_info_like_tag_type,itemList.get(i).getIslike());
            tvContent.setText(itemList.get(i).getZhuojian());
            tvLikeCount.setText(itemList.get(i).getLikeNum());
            // The like flag is compared as a number here and stored as-is in the type tag, while
            // setLike stores "1". String.valueOf in clickLike turns either 1 or "1" into "1".
            // Unliked cards keep the freshly inflated default look.
            if(itemList.get(i).getIslike()==1){
                btnLike.setImageResource(R.drawable.ic_like);
                tvLikeCount.setTextColor(getResources().getColor(R.color.theme_orange));
            }
            viewList.add(contentView);
        }
        mPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mPager);
        // Puts the indicator back on the first page, matching the pager after a new adapter is
        // set.
        mIndicator.move(0f,0,true);
        mPager.setVisibility(View.VISIBLE);
        mIndicator.setVisibility(View.VISIBLE);
        btnProfoundMore.setVisibility(View.VISIBLE);
        tvProfoundTitle.setVisibility(View.VISIBLE);
        dividerProfound.setVisibility(View.VISIBLE);
        // Together with POSITION_NONE in the adapter, this makes the pager drop any old pages and
        // rebuild them from viewList.
        mPagerAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_lecture_hall_channel_info_profound_more)
    public void profoundMoreClick(){
        Intent intent=new Intent(this, LectureHallProfoundActivity.class);
        // Passes the title currently shown, which setData filled from the channel data, plus the
        // category id.
        intent.putExtra("profound_title",tvProfoundTitle.getText().toString());
        intent.putExtra("category_id",mCategoryId);
        startActivity(intent);
    }

    /**
     * Opens the login screen instead when the login check fails.
     */
    public void clickLike(View view){
        if(LoginUtil.getInstance().checkLoginStatus(this)){
            mCurrentLikeView=(ImageButton) view;
            // The type tag is sent as the current state, together with the item id. The tag holds
            // "1" or "0" after a like callback, and otherwise the item's initial flag.
            mPresenter.likeAndDislike(String.valueOf(view.getTag(R.string.lecture_hall_channel_info_like_tag_type)),
                    String.valueOf(view.getTag(R.string.lecture_hall_channel_info_like_tag_id)));
            // The index tag picks the matching card in viewList, so later setLike, setDisLike and
            // updateLikeCount calls recolor and update that card's count.
            mCurrentLikeCount=viewList.get((Integer) mCurrentLikeView.getTag(R.string.lecture_hall_channel_info_like_tag_index)).findViewById(R.id.tv_pager_lecture_hall_channel_info_profound_like_count);
        }
    }
}
