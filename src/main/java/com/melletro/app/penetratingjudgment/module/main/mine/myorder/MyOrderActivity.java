/*
 * Shows the user's orders using the collection screen's layout. initView sets the title and a
 * toolbar whose navigation click finishes the activity, builds the course and activity order
 * fragments, links tab and pager both ways, then installs the pager adapter; the bound view fields
 * must be set before it runs.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.myorder;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.module.main.mine.mycollection.adapter.MyCollectionsPagerAdapter;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter.MyOrderActivityFragment;
import com.melletro.app.penetratingjudgment.module.main.mine.myorder.adapter.MyOrderCourseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: two tabs, course orders (page 0) and activity orders (page 1), on the collection screen's layout.
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * These ids come from activity_my_collection, the layout this screen reuses, so renaming them
     * there breaks this binding as well.
     */
    @BindView(R.id.tv_my_collection_main_title)
    TextView mTvMyOrderMainTitle;
    @BindView(R.id.my_collections_main_title)
    Toolbar mMyOrdersMainTitle;
    @BindView(R.id.tl_my_collections_main)
    TabLayout mTlMyOrdersMain;
    @BindView(R.id.vp_my_collection_content)
    ViewPager mVpMyOrderContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        mTvMyOrderMainTitle.setText("我的订单");
        setSupportActionBar(mMyOrdersMainTitle);
        // getSupportActionBar can return null, hence the check before hiding the default title so
        // that only the TextView title shows.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow closes the activity directly rather than going through parent navigation.
        mMyOrdersMainTitle.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // List order decides page order: index 0 is course orders and 1 activity orders, and the
        // tabs in the layout must follow the same order because tab and page are linked by index.
        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new MyOrderCourseFragment());
        listFragment.add(new MyOrderActivityFragment());
        // The two listeners sync in both directions: swiping moves the tab indicator, and tapping
        // a tab moves the pager.
        mVpMyOrderContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlMyOrdersMain));
        mTlMyOrdersMain.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mVpMyOrderContent));
        // The activity's own fragment manager is used, so the order pages belong to this activity.
        mVpMyOrderContent.setAdapter(new MyCollectionsPagerAdapter(getSupportFragmentManager(), listFragment));
    }
}
