/*
 * Lists the audio courses of one album page by page and opens a tapped course in the full player
 * or a trial page, depending on whether it has been bought. init reads album fields from the
 * intent extras and login state from the "user" SharedPreferences, then requests page 1. It also
 * wires up paging when scrolled to the bottom, pull-to-refresh, and item taps. FMCategoryPresenter
 * answers through setResult, which appends each page to mDatasAdd and rebuilds the adapter. Item
 * tap positions index into mDatasAdd. Purchase state comes from a checkBuy POST when a token is
 * stored and is false otherwise; actionAfterCheckBuy then chooses the activity.
 */
package com.melletro.app.penetratingjudgment.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.FMCourseActivity;
import com.melletro.app.penetratingjudgment.activity.FMCourseVisitorActivity;
import com.melletro.app.penetratingjudgment.adapter.FMCategoryListAdapter;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.model.entity.CheckCourseBean;
import com.melletro.app.penetratingjudgment.model.entity.FMCategoryListBean;
import com.melletro.app.penetratingjudgment.model.entity.FMLvBean;
import com.melletro.app.penetratingjudgment.module.confirmorder.ConfirmOrderActivity;
import com.melletro.app.penetratingjudgment.module.login.LoginActivity;
import com.melletro.app.penetratingjudgment.presenter.FMCategoryPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.FMCategoryContract;
import com.melletro.app.penetratingjudgment.utils.ICheckBuy;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.GrapeListview;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑详情
 */
public class FMCategoryListFragment extends BaseFragment implements FMCategoryContract.View, ICheckBuy {

    @BindView(R.id.fm_msv)
    SmartScrollView fmSSV;
    @BindView(R.id.fm_lv)
    ListView fmAudioListView;
    @BindView(R.id.home_load)
    TextView fmLoadTip;
    @BindView(R.id.fm_srv)
    SwipeRefreshView fmSrv;
    @BindView(R.id.fm_tv_price_year)
    Button categoryPrice;
    private FMCategoryListAdapter fmCategoryListAdapter;
    /**
     * Latest page from the presenter; stays null until the first setResult, is cleared before the
     * next page is requested, and is set to null in onDestroy.
     */
    private List<FMCategoryListBean.DataBean> mDatas;
    /**
     * Holds every loaded page in order; the adapter and the item-click positions both read from
     * this list.
     */
    private List<FMCategoryListBean.DataBean> mDatasAdd;//装载详情数据
    /**
     * Page numbers start at 1. The next page is requested on scroll to bottom, and the number goes
     * back to 1 on pull-to-refresh.
     */
    private int page = 1;
    private String cateGoryId;
    private Map<String,String> paramsMap;
    private FMCategoryContract.Presenter presenter;
    private String token;
    private FMLvBean.DataBean cateData;
    private SharedPreferences userInfo;
    /**
     * 1 when usertype is "1" or "2", otherwise 0. It is sent as a string in the checkBuy
     * parameters.
     */
    private int isVip;
    private String usertype;
    /**
     * Refilled on each tap; actionAfterCheckBuy reads course_id from it, so it must be filled
     * before that call.
     */
    private Map<String,String> chekcBuyParamsMap;
    /**
     * Written before every navigation, either by the checkBuy response or reset to false when
     * there is no token; actionAfterCheckBuy reads it.
     */
    private boolean isBuy = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fmcategory_list;
    }

    @Override
    protected void init(View view) {
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to "" so the equals checks below are safe when no user type is stored.
        usertype = userInfo.getString("usertype","");
        if (usertype.equals("1") || usertype.equals("2")) {
            isVip = 1;
        }
        // Null when the user has not logged in; item taps and subYear test it with
        // TextUtils.isEmpty.
        token = userInfo.getString("token",null);
        fmSrv.setRefreshing(true);
        chekcBuyParamsMap = new HashMap<>();
        mDatasAdd = new ArrayList<>();
        // Assumes the launching intent carries extras; a null bundle would throw on the first
        // getString.
        Bundle bundle = getActivity().getIntent().getExtras();
        cateData = new FMLvBean.DataBean();
        cateData.setAvatar(bundle.getString("category_avatar"));
        cateData.setContent(bundle.getString("categoty_content"));
        cateData.setId(bundle.getString("category_id"));
        cateData.setName(bundle.getString("category_name"));
        cateData.setSale_price(bundle.getString("category_price"));
        cateData.setSpeechmaker(bundle.getString("category_lecture"));
        cateData.setUuid(bundle.getString("productid"));
        cateGoryId = cateData.getId();

        // A sale price of "99", for example, shows "订阅：99元/套".
        categoryPrice.setText("订阅：" + cateData.getSale_price() + "元/套");
        getFMData(page);
        fmSSV.setVerticalScrollBarEnabled(false);
        fmSSV.setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                fmLoadTip.setVisibility(View.VISIBLE);
                // Hides the loading tip after 2000 ms; the null check covers the view having been
                // unbound by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fmLoadTip != null) {
                            fmLoadTip.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
                // mDatas is null until the first page arrives, so no further page is requested
                // before that. After page 1, reaching the bottom requests page 2, and its rows are
                // appended.
                if (mDatas != null) {
                    mDatas.clear();
                    getFMData(++page);
                    if (mDatas.size() > 0) {
                        fmLoadTip.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        fmSrv.setProgressBackgroundColorSchemeResource(android.R.color.white);
        fmSrv.setColorSchemeResources(R.color.blue, R.color.green, R.color.colorAccent);

        fmAudioListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                boolean enable = false;
                // An empty list has no child views, so enable stays false and the list stays
                // disabled.
                if (fmAudioListView != null && fmAudioListView.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = fmAudioListView.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = fmAudioListView.getChildAt(0).getTop() == 0;
                    // enable the list only while it is scrolled to its very top
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                fmAudioListView.setEnabled(enable);
            }
        });

        fmSrv.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDatas != null) {
                    mDatas.clear();
                }
                // Clearing mDatasAdd and resetting page before the request makes the new page 1
                // replace the old rows instead of being appended after them.
                mDatasAdd.clear();
                page = 1;
                getFMData(page);
                if (fmCategoryListAdapter != null) {
                    // Redraws the existing adapter over the now empty list until setResult sets a
                    // new one.
                    fmCategoryListAdapter.notifyDataSetChanged();
                }
                // The spinner stops at once; it does not wait for the data to arrive.
                fmSrv.setRefreshing(false);
            }
        });
        fmSrv.setRefreshing(false);

        fmAudioListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing first leaves only the five keys of this tap; uid falls back to "0" when
                // no id is stored.
                chekcBuyParamsMap.clear();
                chekcBuyParamsMap.put("course_id",mDatasAdd.get(i).getId());
                chekcBuyParamsMap.put("uid",String.valueOf(userInfo.getInt("id",0)));
                chekcBuyParamsMap.put("productid",mDatasAdd.get(i).getUuid());
                chekcBuyParamsMap.put("typeid","1");
                chekcBuyParamsMap.put("isVip",isVip + "");
                if (!TextUtils.isEmpty(token)) {
                    postToCheckBuy(mDatasAdd.get(i).getType());
                } else {//如果本地没有保存token值,就不用去请求最新的购买状态了,直接处理
                    // Reset so a purchase result from an earlier tap does not carry over.
                    isBuy = false;
                    actionAfterCheckBuy(mDatasAdd.get(i).getType());
                }

            }
        });

    }

    private void postToCheckBuy(final int type) {
        // isBuy stays false while the request is pending.
        isBuy = false;
        OkHttpUtils.getInstance().post("https://api.sample.example//api/v1/checkBuy", chekcBuyParamsMap, new HttpCallback<CheckCourseBean>() {
            @Override
            public void onSuccess(CheckCourseBean data) {
                isBuy = Boolean.valueOf(data.getData());
                actionAfterCheckBuy(type);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On error only a toast is shown, and no course page is opened.
                ToastUtil.showShort(getContext(),msg);
            }
        });
    }

    private void actionAfterCheckBuy(int type) {
        // The opened page receives the course id and the album price; both bought and unbought
        // paths use the same bundle.
        Bundle bundle = new Bundle();
        bundle.putString("course_id",chekcBuyParamsMap.get("course_id"));
        bundle.putString("cate_price", cateData.getSale_price());
        if (isBuy) {   //已购买
            IntentUtils.getIntents().Intent(getContext(), FMCourseActivity.class, bundle);
        } else {//未购买 进入试听页面  评估免费 type==0 不管是否购买，直接跳转到FMCourseActivity页面播放
            if (type == 0) {
                IntentUtils.getIntents().Intent(getContext(), FMCourseActivity.class, bundle);
            } else {
                IntentUtils.getIntents().Intent(getContext(), FMCourseVisitorActivity.class, bundle);
            }
        }
    }

    @Override
    public void setResult(FMCategoryListBean data) {
        // Assumes the result list is non-null.
        mDatas = data.getData();
        if (mDatas.size()>0) {
            mDatasAdd.addAll(mDatas);
        }
        // The no-course toast depends on the total of all pages, so an empty later page adds
        // nothing and shows no toast.
        if (mDatasAdd.size() <= 0) {
            Toast toast = new Toast(getActivity());
            View noCorseView = LayoutInflater.from(getActivity()).inflate(R.layout.no_course_layout, null);
            toast.setView(noCorseView);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.NO_GRAVITY,0,0);
            toast.show();
        }
        // A new adapter is built over the whole accumulated list on every page.
        fmCategoryListAdapter = new FMCategoryListAdapter(mDatasAdd);
        fmAudioListView.setAdapter(fmCategoryListAdapter);
        // Called after setAdapter so it sees every accumulated row.
        GrapeListview.getTotalHeightofListView(fmAudioListView);
        fmSrv.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(getContext(),msg);
    }

    @Override
    public void setPresenter(FMCategoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With mDatas null, a later scroll-to-bottom event requests no more pages.
        mDatas = null;
        paramsMap = null;
    }

    @Override
    protected void loadData() {

    }

    public void getFMData(int page){
        // Each request gets a fresh map holding only the page number, together with a new
        // presenter bound to cateGoryId.
        paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        // the presenter registers itself through setPresenter
        new FMCategoryPresenter(this, paramsMap, cateGoryId);
        presenter.start();
    }
    @OnClick(R.id.fm_tv_price_year)
    public void subYear() {
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showShort(getContext(),"请先登录");
            IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
        } else if (cateData != null){
            Bundle bundle = new Bundle();
            bundle.putString("avatar", cateData.getAvatar());
            bundle.putString("name", cateData.getName());
            bundle.putString("lecturer", cateData.getSpeechmaker());
            bundle.putString("courseid",cateData.getUuid());
            bundle.putString("position", "");
            bundle.putString("classid","");
            bundle.putString("price", cateData.getSale_price());
            bundle.putString("moduletype", "3");
            bundle.putString("yearpayid", "");
            bundle.putString("id", "1");

            IntentUtils.getIntents().Intent(getContext(), ConfirmOrderActivity.class, bundle);
        }
    }

    @Override
    public void successCallback(boolean isActionOrder) {
        if (isActionOrder) {
            categoryPrice.setVisibility(View.INVISIBLE);
        } else {
            categoryPrice.setText("订阅：" + cateData.getSale_price() + "元/套");
        }
    }
}
