package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Lifts the card in front while the member cards are swiped: the card being left sinks to the
 * base elevation and, with scaling on, back to its normal size; the card coming in rises.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE = 0.1f;

    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || position >= mAdapter.getCount()) {
            return;
        }
        lift(mAdapter.getCardViewAt(position), 1 - positionOffset);
        if (position + 1 < mAdapter.getCount()) {
            lift(mAdapter.getCardViewAt(position + 1), positionOffset);
        }
    }

    private void lift(CardView card, float share) {
        if (card == null) {
            return;
        }
        float base = mAdapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * share);
        float scale = mScalingEnabled ? 1 + SCALE * share : 1;
        card.setScaleX(scale);
        card.setScaleY(scale);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
