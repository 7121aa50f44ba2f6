/*
 * Pages card images for a ViewPager: addCardItem appends data, instantiateItem inflates a card and
 * loads its image with Glide, and mViews tracks which CardViews are currently alive so
 * getCardViewAt can return them by position.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardItem> mData;
    /**
     * Kept the same length as mData; a slot holds null until its page is instantiated and again
     * after it is destroyed.
     */
    private List<CardView> mViews;
    private float mBaseElevation;

    public CardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        if (mViews != null) {
            return mViews.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view);//绑定数据
        CardView cardView = view.findViewById(R.id.cardView);

        // The base elevation is taken from the first card created; if that elevation is 0 the
        // check repeats on later cards.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // With a base of 3 the maximum becomes 24.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);

        // Returning the root view lets isViewFromObject match pages by identity.
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);//抽象类需要重写该方法
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        RoundImageView tvShowImg = view.findViewById(R.id.iv_showimg);

        // Uses the application context, so loads are not tied to this page; a failed load shows
        // load_diagram_2.
        GlideApp.with(App.appContext)
                .load(item.getShowimg())//加载网络链接数据
                .error(R.mipmap.load_diagram_2)
                .into(tvShowImg);
        Log.i("getShowimg", "" + item.getShowimg());
    }


}
