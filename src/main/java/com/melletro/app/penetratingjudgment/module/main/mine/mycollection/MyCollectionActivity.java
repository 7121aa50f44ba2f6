/*
 * Shows a screen whose toolbar back arrow closes it, with a TabLayout and a ViewPager of two
 * collection fragments. initView records an analytics event, makes the Toolbar the action bar,
 * builds the fragment list, links tabs and pager in both directions, and only then sets the
 * adapter. The layout comes from getLayoutId, and the base class supplies it.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycollection.adapter.MyCollectionsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.my_collections_main_title)
    Toolbar mMyCollectionsMainTitle;
    @BindView(R.id.tl_my_collections_main)
    TabLayout mTlMyCollectionsMain;
    @BindView(R.id.vp_my_collection_content)
    ViewPager mVpMyCollectionContent;
    @BindView(R.id.tv_my_collection_main_title)
    TextView mTvMyCollectionMainTitle;
    private List<Fragment> listFragment;

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "我的收藏");
        // Installing the Toolbar as the support action bar is what lets getSupportActionBar return
        // it below. The null check skips the title and back-arrow setup if no action bar is
        // attached.
        setSupportActionBar(mMyCollectionsMainTitle);
        if (getSupportActionBar() != null) {
            //隐去原先的ToolBar标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //显示返回按钮
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //设置返回按钮的点击事件
        mMyCollectionsMainTitle.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //Tab
        listFragment = new ArrayList<>();
        // The list order fixes the page positions. Index 0 is the course fragment and index 1 is
        // MyCollectionActivityFragment, so tab position 1 shows the second one.
        listFragment.add(new MyCollectionCourseFragment());
        listFragment.add(new MyCollectionActivityFragment());
        //Adapter
        MyCollectionsPagerAdapter adapter = new MyCollectionsPagerAdapter(getSupportFragmentManager(), listFragment);
        //切换
        mVpMyCollectionContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlMyCollectionsMain));
        // The two listeners keep the widgets in step. Swiping the pager to page 1 moves the tab
        // indicator to tab 1. Tapping tab 0 calls setCurrentItem(0) on the pager.
        mTlMyCollectionsMain.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mVpMyCollectionContent));
        //适配
        mVpMyCollectionContent.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }
}
