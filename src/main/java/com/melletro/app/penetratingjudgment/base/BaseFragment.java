/*
 * Builds each fragment's view in one fixed order inside onCreateView, so loadData runs again
 * whenever the view is recreated.
 */
package com.melletro.app.penetratingjudgment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Every tab and page: inflates getLayoutId, binds its views, then init and loadData.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false flag is there because the fragment machinery adds the returned view to
        // container itself; attaching it here as well would fail.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        init(view);
        loadData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void init(View view);

    protected abstract void loadData();
}
