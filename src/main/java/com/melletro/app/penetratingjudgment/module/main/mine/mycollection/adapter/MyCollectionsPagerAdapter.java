/*
 * Feeds a ViewPager from a fixed list of fragments. The list is held by reference, not copied
 * here, so later changes to it show up in getItem and getCount.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycollection.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page a fragment, in the order of the list.
 */
public class MyCollectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MyCollectionsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index past the end throws from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
