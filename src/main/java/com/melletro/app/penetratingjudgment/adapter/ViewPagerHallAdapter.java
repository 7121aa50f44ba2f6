/*
 * Feeds a tabbed pager with HallFragment pages and takes each tab title from the category at the
 * same index. tabList therefore needs at least as many entries as mList, or getPageTitle throws on
 * the missing index.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;
import com.melletro.app.penetratingjudgment.view.fragment.HallFragment;

import java.util.List;

public class ViewPagerHallAdapter extends FragmentPagerAdapter {

    private List<HallFragment> mList;
    private List<LectureHallBean.DataBean.CategoriesBean> tabList;

    public ViewPagerHallAdapter(FragmentManager fm, List<HallFragment> mList,List<LectureHallBean.DataBean.CategoriesBean> tabList) {
        super(fm);
        this.mList=mList;
        this.tabList=tabList;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // fragment for this page.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getName();
    }

}
