package com.melletro.app.penetratingjudgment.utils;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list of items; subclasses build the rows in getView.
 */
public abstract class AdapterUtils<T> extends BaseAdapter {
    protected List<T> mDatas;

    public AdapterUtils(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
