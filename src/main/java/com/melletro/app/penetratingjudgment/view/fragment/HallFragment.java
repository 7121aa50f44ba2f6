/*
 * Fragment that only inflates R.layout.fragment_hall through BaseFragment; its init and loadData
 * are empty, so the screen shows just that static layout.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.view.View;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;

public class HallFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hall;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void loadData() {

    }
}
