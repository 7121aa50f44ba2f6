/*
 * Supplies a two-page ViewPager in which each page is an AgentPartnerFragment created with its
 * page index. Page 0 is titled 城市合伙人 and every other index 我的好友.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melletro.app.penetratingjudgment.module.promotioncenter.agentpartner.AgentPartnerFragment;

/**
 * 城市合伙人列表ViewPager适配器
 */
public class AgentPartnerPagerAdapter extends FragmentStatePagerAdapter {

    public AgentPartnerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return AgentPartnerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Fixed at two pages; getPageTitle treats any index but 0 as the friends page, so adding
        // pages also needs new titles.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "城市合伙人" : "我的好友";
    }
}
