/*
 * Pages a ViewPager through a list of image urls, building a PhotoViewWrapper for each position
 * the pager asks for and removing it when the pager lets it go. The page view is also the pager's
 * key object, and setPrimaryItem remembers the last reported position so the listener fires only
 * when the current page changes.
 */
package com.melletro.app.penetratingjudgment.adapter.photoview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Zoomable picture pages, one per url. The listener hears when another page becomes current.
 */
public class PhotoViewAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mResources;
    /**
     * Starts at -1, which no page has, so the first current page is reported, even page 0.
     */
    private int mCurrentPosition = -1;
    private OnItemChangeListener mOnItemChangeListener;

    public PhotoViewAdapter(Context context, List<String> resources) {
        this.mContext = context;
        this.mResources = resources;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mOnItemChangeListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so instantiateItem is never asked for a page.
        return mResources == null ? 0 : mResources.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoViewWrapper wrapper = new PhotoViewWrapper(mContext);
        wrapper.setUrl(mResources.get(position));
        container.addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return wrapper;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can report the same page several times; for 0, 0, 1 the listener hears 0 and
        // then 1.
        if (mCurrentPosition != position) {
            mCurrentPosition = position;
            if (mOnItemChangeListener != null) {
                mOnItemChangeListener.onItemChange(position);
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }
}
