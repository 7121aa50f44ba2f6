/*
 * Supplies the two pages of an FM course screen, with the class list at position 0, the course
 * intro at position 1 and fixed tab titles. setData must run before the pager first asks for
 * pages, because getItem returns null while the course id is empty. Both fragments are kept in
 * fields so the screen can reach them through the getters.
 */
package com.melletro.app.penetratingjudgment.module.fm.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.melletro.app.penetratingjudgment.module.fm.courseinfo.classlist.FMClassListFragment;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.intro.FMCourseIntroFragment;

public class FMCourseMainPagerAdapter extends FragmentStatePagerAdapter {
    private String mCourseId;
    private String mClassNum;
    private String mAudioType;
    private String uuid;
    private FMClassListFragment mFmClassListFragment;
    private FMCourseIntroFragment mFmCourseIntroFragment;

    public void setData(String uuid, String mClassNum, String mCourseId, String audioType) {
        this.uuid = uuid;
        this.mClassNum = mClassNum;
        this.mCourseId = mCourseId;
        this.mAudioType = audioType;
    }

    public FMCourseMainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public FMClassListFragment getFmClassListFragment() {
        return mFmClassListFragment;
    }

    public FMCourseIntroFragment getFmCourseIntroFragment() {
        return mFmCourseIntroFragment;
    }

    /**
     * FragmentStatePagerAdapter can return a fragment restored from saved state without calling
     * getItem, so the fields are refreshed from the returned item whenever its type matches the
     * position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof FMClassListFragment) {
            mFmClassListFragment = (FMClassListFragment) item;
        } else if (position == 1 && item instanceof FMCourseIntroFragment) {
            mFmCourseIntroFragment = (FMCourseIntroFragment) item;
        }
        return item;
    }

    @Override
    public Fragment getItem(int position) {

        // Each page fragment is created once and then reused, so a later setData call does not
        // rebuild a fragment that already exists.
        if (position == 0 && !TextUtils.isEmpty(mCourseId)) {
            if (mFmClassListFragment == null)
                mFmClassListFragment = FMClassListFragment.newInstance(mCourseId, mClassNum);
            return mFmClassListFragment;
        } else if (position == 1 && !TextUtils.isEmpty(mCourseId)) {
            if (mFmCourseIntroFragment == null) {
                mFmCourseIntroFragment = FMCourseIntroFragment.newInstance(mCourseId, mAudioType, uuid);
            }
            return mFmCourseIntroFragment;
        } else return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "课程列表";
        else if (position == 1) return "课程简介";
        else return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // The count is fixed at two, matching the two positions that getItem and getPageTitle
        // handle.
        return 2;
    }
}
