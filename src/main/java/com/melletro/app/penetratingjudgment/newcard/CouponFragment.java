/*
 * Shows a vertical list through a MemberCardAdapter plus two text views, tv_buy and tv_draw, that
 * act as a two-way toggle. init sets up the list on the inflated root view and loadData does
 * nothing. A tap on either text view restyles both, so only the tapped one uses the selected
 * colour and background.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseFragment;

public class CouponFragment extends BaseFragment {
    /**
     * These fields are package-private rather than private so CouponFragment_ViewBinding can
     * assign them directly.
     */
    @BindView(R.id.ry_card_center)
    RecyclerView ry_card_center;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_draw)
    TextView tv_draw;
    private MemberCardAdapter memberCardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_card;
    }

    @Override
    protected void init(View rootView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ry_card_center.setLayoutManager(linearLayoutManager);
        // The adapter is built with a null list, and nothing in this class hands it data later.
        memberCardAdapter = new MemberCardAdapter(getActivity(), null);
        ry_card_center.setAdapter(memberCardAdapter);
        ry_card_center.setNestedScrollingEnabled(true);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Context.getDrawable(int) exists only from API 21, so this handler is limited to Lollipop and
     * up.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_buy, R.id.tv_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both views are restyled on every tap. The tapped one gets gray_c text and
            // activity_member_card, and the other gets gray_ccc and activity_member_carded, which
            // clears the previous selection.
            case R.id.tv_buy:
                tv_buy.setTextColor(getResources().getColor(R.color.gray_c));
                tv_draw.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
                tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                break;
            case R.id.tv_draw:
                tv_draw.setTextColor(getResources().getColor(R.color.gray_c));
                tv_buy.setTextColor(getResources().getColor(R.color.gray_ccc));
                tv_draw.setBackground(getActivity().getDrawable(R.drawable.activity_member_card));
                tv_buy.setBackground(getActivity().getDrawable(R.drawable.activity_member_carded));
                break;
        }
    }
}
