/*
 * Shows the user's certifications in a two-column grid with pull-to-refresh and a count of passed
 * ones. init wires the toolbar, item clicks and refresh, then creates MyCertListPresenter, which
 * registers itself back through setPresenter. loadData and each refresh call start on it. The
 * presenter wraps the request in showLoading and hideLoading and passes the result to setData,
 * which counts passed items and attaches the adapter. Tapping an item swaps the activity's
 * container for a detail fragment and records the step on the back stack.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;
import com.melletro.app.penetratingjudgment.module.certification.adapter.MyCertListAdapter;
import com.melletro.app.penetratingjudgment.module.certification.mycert.bean.MyCertItem;
import com.melletro.app.penetratingjudgment.module.certification.mycert.certdetail.MyCertDetailFragment;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/**
 * 认证列表界面的 Fragment
 */
public class MyCertListFragment extends BaseFragment implements MyCertListContract.IMyCertListView {

    @BindView(R.id.rv_my_cert_list)
    RecyclerView rvMyCertList;
    @BindView(R.id.toolbar_my_cert_fragment)
    Toolbar tbMyCertFragment;
    @BindView(R.id.srl_my_cert_list)
    SwipeRefreshLayout srlMyCertList;
    @BindView(R.id.tv_my_cert_list_count)
    TextView tvMyCertListCount;


    /**
     * Created once in init; setData fills it and attaches it to the RecyclerView.
     */
    private MyCertListAdapter mMyCertListAdapter;
    /**
     * Assigned only through setPresenter, which MyCertListPresenter's constructor calls at the end
     * of init.
     */
    private MyCertListContract.IMyCertListPresenter mPresenter;

    /**
     * 创建一个认证列表的 fragment
     *
     * @return 创建一个认证列表的 fragment
     */
    public static MyCertListFragment newInstance() {
        MyCertListFragment myCertListFragment = new MyCertListFragment();
        return myCertListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cert_list;
    }

    @Override
    protected void init(View view) {
        mMyCertListAdapter = new MyCertListAdapter();
        //使用 GridLayoutManager,一行显示两个item
        rvMyCertList.setLayoutManager(new GridLayoutManager(view.getContext(), 2));


        //设置导航栏按钮
        tbMyCertFragment.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

        mMyCertListAdapter.setItemClickListener(new MyCertListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(MyCertItem myCertItem) {

                // addToBackStack lets Back return to this list. passTime must be a numeric
                // millisecond string, because Long.valueOf parses it before it is formatted.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.fl_activity_my_cert_container, MyCertDetailFragment.
                                newInstance(myCertItem.getName(), TimeUtils.getDateFromMillisecond2Str(Long.valueOf(myCertItem.getPassTime())), myCertItem.getSubject()))
                        .commit();
            }
        });

        //下拉刷新时重新加载数据
        srlMyCertList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.start();
            }
        });

        // The presenter's constructor calls setPresenter, so its result needs no assignment here.
        // This must run before loadData or a refresh uses mPresenter.
        new MyCertListPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.start();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(getContext(), msg);
    }

    @Override
    public void showLoading() {
        srlMyCertList.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        srlMyCertList.setRefreshing(false);
    }

    @Override
    public void setData(List<MyCertItem> myCertItems) {

        //遍历认证列表数据,得到已经认证的个数
        int certedCount = 0;
        // Only an isPass of exactly 1 counts. For example, items with isPass 1, 0, 1 give 2, and
        // the label reads 已获得2个.
        for (MyCertItem myCertItem : myCertItems) {
            if (myCertItem.getIsPass() == 1) {
                certedCount++;
            }
        }

        //设置已经获得了几个认证
        tvMyCertListCount.setText("已获得".concat(String.valueOf(certedCount)).concat("个"));

        mMyCertListAdapter.setData(myCertItems);

        // init never attaches the adapter, so the grid stays empty until the first data arrives
        // here.
        rvMyCertList.setAdapter(mMyCertListAdapter);
        mMyCertListAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPresenter(MyCertListContract.IMyCertListPresenter presenter) {
        mPresenter = presenter;
    }


}
