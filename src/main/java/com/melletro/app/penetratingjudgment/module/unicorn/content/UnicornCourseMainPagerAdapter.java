/*
 * Supplies a two-page pager: position 0 holds a class-list fragment built from the id, path and
 * buy flag given to setData, and position 1 holds an intro fragment built from the uuid, name and
 * sign given to setIntroContent. Both setters only store values, so they must run before the pager
 * asks for the matching page. The list fragment is cached and reused. The intro fragment is
 * rebuilt on each getItem(1) call, and its getter returns only the last one built, or null before
 * that.
 */
package com.melletro.app.penetratingjudgment.module.unicorn.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melletro.app.penetratingjudgment.activity.Fragment_ViewPager1;
import com.melletro.app.penetratingjudgment.activity.Fragment_ViewPager2;

public class UnicornCourseMainPagerAdapter extends FragmentStatePagerAdapter {
    private int mCourseId;
    private String sign;
    private boolean customCheckBuy;

    private Fragment_ViewPager1 mUnicornClassListFragment;
    private Fragment_ViewPager2 mUnicornCourseIntroFragment;
    private String mSign;
    private String mCourseName;
    private String mCourseUuid;

    public UnicornCourseMainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(int courseId, String coursePath, boolean customCheckBuy) {
        this.mCourseId = courseId;
        this.sign = coursePath;
        this.customCheckBuy = customCheckBuy;
    }

    public void setIntroContent(String courseUU, String courseName, String number) {
        this.mCourseUuid = courseUU;
        this.mCourseName = courseName;
        // Maps number "1" to sign "2"; any other value, null included, gives "1".
        if ("1".equals(number)) {
            mSign = "2";
        } else {
            mSign = "1";
        }

    }

    public Fragment_ViewPager1 getUnicornClassListFragment() {
        if (mUnicornClassListFragment == null) {
            mUnicornClassListFragment = Fragment_ViewPager1.newInstance(mCourseId,sign,customCheckBuy);
        }
        return mUnicornClassListFragment;
    }

    public Fragment_ViewPager2 getUnicornCourseIntroFragment() {
        return mUnicornCourseIntroFragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            mUnicornCourseIntroFragment = Fragment_ViewPager2.newInstance(mCourseUuid, mCourseName, mSign);
            return mUnicornCourseIntroFragment;
        } else if (position == 0) {
            if (mUnicornClassListFragment == null) {
                mUnicornClassListFragment = Fragment_ViewPager1.newInstance(mCourseId, sign, customCheckBuy);
            }
            return mUnicornClassListFragment;
        } else {
            // Only positions 0 and 1 are requested while getCount returns 2.
            return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
