/*
 * Shows the images whose URLs arrive in the "imgArray" extra in a full-screen pager, opening at
 * the "index" extra. One text view shows the total and another shows the current page as "n/", so
 * together they read like 2/5. The pager's page listener keeps the current page up to date. The
 * URL list is copied on entry and cleared in onDestroy.
 */
package com.melletro.app.penetratingjudgment.models.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.adapter.photoview.PhotoViewAdapter;
import com.melletro.app.penetratingjudgment.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图
 */
public class ViewPhotoActivity extends BaseActivity{

    private int index;
    private List<String> imgUrls;

    //显示总共有几张图片几张图片
    private TextView text;

    //显示共几张图片的第几张
    private TextView textView;

    //显示浏览的哪一张图片
    private ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_photo;
    }

    @Override
    protected void initView() {
        // index is zero-based, and the counter adds one, so index 2 shows "3/".
        index = getIntent().getExtras().getInt("index");
        imgUrls = getIntent().getStringArrayListExtra("imgArray");
        textView = findViewById(R.id.did);
        text = findViewById(R.id.bid);

        // A missing extra becomes an empty list, so the size and the adapter still work. Otherwise
        // a separate list is made, so clearing it in onDestroy does not touch the intent's list.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        } else {
            imgUrls = new ArrayList<>(imgUrls);
        }
        int bid = imgUrls.size();
        text.setText(bid+"");
        textView.setText((1+index)+"/");
        // The pager must exist before the page listener is attached, so this call comes first.
        initGalleryViewPager();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                textView.setText((1 + position) + "/");
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * 初始化图片
     */
    private void initGalleryViewPager() {
        //图片轮播用
        PhotoViewAdapter pagerAdapter = new PhotoViewAdapter(ViewPhotoActivity.this, imgUrls);
        pagerAdapter.setOnItemChangeListener(new PhotoViewAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int currentPosition) {

            }
        });
        mViewPager = findViewById(R.id.viewer);
        // Keeps three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        // Jumps to the requested image before the listener is attached, which is why the counter
        // was set by hand above.
        mViewPager.setCurrentItem(index);
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        // Removes the transition animation when this screen is left.
        super.onPause();
        //这句话是用来去掉启动界面和关闭界面的过渡效果。
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the URL list's contents when the screen is destroyed.
        imgUrls.clear();
    }
}
