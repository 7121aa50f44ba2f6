/*
 * Shows the user's own page and sends its menu rows to other screens. loadData reads the name and
 * token from the "user" shared preferences and fills the name label. It also sets click listeners
 * on the portrait, which opens a full-screen popup, and on the header row, which opens login.
 * onViewClicked handles the menu rows by id. Help opens at once. Every other row re-reads the
 * token and opens its screen only when one is stored; otherwise it shows a toast and opens login.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.HelpCenterActivity;
import com.melletro.app.penetratingjudgment.activity.LoginActivity;
import com.melletro.app.penetratingjudgment.activity.MyActivityActivity;
import com.melletro.app.penetratingjudgment.activity.MyCollectionActivity;
import com.melletro.app.penetratingjudgment.activity.MyCourseActivity;
import com.melletro.app.penetratingjudgment.activity.MyOrderActivity;
import com.melletro.app.penetratingjudgment.activity.ProfitActivity;
import com.melletro.app.penetratingjudgment.activity.SetActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

/**
 * 说明:我的
 */

public class MyFragment extends BaseFragment {

    @BindView(R.id.my_iv_portrait)
    ImageView myIvPortrait;
    @BindView(R.id.my_rn_rv)
    RelativeLayout myCourseRnRv;
    @BindView(R.id.my_tv_name)
    TextView myTvName;
    @BindView(R.id.my_ll_sy)
    LinearLayout myLlSy;
    @BindView(R.id.my_ll_kc)
    LinearLayout myLlKc;
    @BindView(R.id.my_ll_sc)
    LinearLayout myLlSc;
    @BindView(R.id.my_ll_bz)
    LinearLayout myLlBz;
    @BindView(R.id.my_ll_set)
    LinearLayout myLlSet;
    /**
     * Set in loadData; onViewClicked reads the token from it, so loadData must run before any row
     * click.
     */
    private SharedPreferences user;
    /**
     * Token read last; an empty or missing value counts as not logged in.
     */
    private String token;
    Unbinder unbinder;
    private View popupView;
    private PopupWindow window;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void loadData() {
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = user.getString("token", "");
        // In both branches a stored name wins; only the fallback text differs.
        if (!TextUtils.isEmpty(token)) {
            myTvName.setText(user.getString("name", "请设置"));

        } else {
            myTvName.setText(user.getString("name", "暂未登录"));
        }
        myIvPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupView = LayoutInflater.from(App.context).inflate(R.layout.pop_meial, null);
                window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 0xffffff has a zero alpha byte, so the popup background is fully transparent.
                ColorDrawable dw = new ColorDrawable(0xffffff);
                window.setBackgroundDrawable(dw);
                // Focusable lets the popup take input such as the Back key while shown.
                window.setFocusable(true);
                window.showAtLocation(myIvPortrait, Gravity.CENTER, 0, 0);
                window.update();
            }
        });

        myCourseRnRv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), LoginActivity.class, null);
            }
        });
    }

    @Override
    protected void init(View view) {
        // While disabled, the row does not run the click listener that loadData sets on it.
        myCourseRnRv.setEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because loadData writes to the bound name label and portrait and sets
        // the preferences that row clicks need.
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * my_ll_order and my_ll_activity have no bound fields; the click binding finds them by id
     * alone.
     */
    @OnClick({R.id.my_ll_kc, R.id.my_ll_sy, R.id.my_ll_sc, R.id.my_ll_bz, R.id.my_ll_set,R.id.my_ll_order ,R.id.my_ll_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_ll_sy:
                // The default here is null, while loadData uses an empty string; TextUtils.isEmpty
                // treats both as not logged in.
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, ProfitActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
            case R.id.my_ll_kc:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, MyCourseActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
            case R.id.my_ll_sc:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, MyCollectionActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
            case R.id.my_ll_bz:
                    // Help center is the only row that opens without a token check.
                    IntentUtils.getIntents().Intent(App.context, HelpCenterActivity.class, null);
                break;
            case R.id.my_ll_set:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, SetActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
            case R.id.my_ll_order:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, MyOrderActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
            case R.id.my_ll_activity:
                token = user.getString("token", null);
                if (!TextUtils.isEmpty(token)) {
                    IntentUtils.getIntents().Intent(App.context, MyActivityActivity.class, null);
                } else {
                    ToastUtil.showShort(App.context, "请先登录");
                    IntentUtils.getIntents().Intent(App.context, LoginActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
