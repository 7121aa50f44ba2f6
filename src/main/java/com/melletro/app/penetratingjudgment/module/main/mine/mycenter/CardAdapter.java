/*
 * Contract for a pager that exposes its card views and base elevation; MAX_ELEVATION_FACTOR scales
 * elevation.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.support.v7.widget.CardView;

/**
 * 会员中心会员卡banner
 */
public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
