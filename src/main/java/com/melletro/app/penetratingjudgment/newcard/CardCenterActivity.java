/*
 * Card-and-coupon center with three tabs (member, gift card and coupon), each a fragment in one
 * frame plus an underline view. initView creates the three fragments and adds the member fragment
 * as the current one, or reuses it after a restore. It then may jump to the gift card tab based on
 * the informType and sendType extras. Each tab switch goes through switchFragment, which hides
 * mCurrentFragment and adds or shows the target, and the caller then commits. mCurrentFragment is
 * what the next switch hides, so it has to track the visible fragment.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;

/**
 * 卡券中心
 */
public class CardCenterActivity extends BaseActivity {

    private static final String FRAGMENT_MEMBER = "MemberFragment";
    private MemberFragment memberFragment;
    private static final String TAG = "CardCenterActivity";
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    private static final String FRAGMENT_GIFT_CARD = "GiftCardFragment";
    private GiftCardFragment mGiftCardFragment;

    private static final String FRAGMENT_ConPon = "CouponFragment";
    private CouponFragment mCouponFragment;
    /**
     * The fragment the next switchFragment call hides; set in initView and after each
     * switchFragment call.
     */
    private Fragment mCurrentFragment;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_tag)
    TextView tv_right_tag;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    @BindView(R.id.rl_gift)
    RelativeLayout rl_gift;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    @BindView(R.id.return_iv)
    ImageView return_iv;

    private int informType;
    private int sendType;

    @Override
    protected void initView() {

        tv_title.setText("卡券中心");
        tv_right_tag.setVisibility(View.GONE);

        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without extras both types stay 0, so no tab jump happens and sendType 0 goes to the
        // fragments.
        if (getIntent().getExtras() != null) {
            informType = getIntent().getExtras().getInt("informType", 0);
            sendType = getIntent().getExtras().getInt("sendType", 0);
        }

        memberFragment = MemberFragment.newInstance(sendType);
        mGiftCardFragment = GiftCardFragment.newInstance(sendType);
        // The coupon fragment takes no send type, unlike the other two.
        mCouponFragment = new CouponFragment();

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The member fragment is added first, or reused and shown when restored, and made current,
        // so the first switch has something to hide.
        Fragment restoredMember = mFragmentManager.findFragmentByTag(FRAGMENT_MEMBER);
        if (restoredMember == null) {
            mFragmentTransaction.add(R.id.frame, memberFragment, FRAGMENT_MEMBER);
        } else {
            memberFragment = (MemberFragment) restoredMember;
            // After a restore the gift card and coupon fragments may also be attached and visible,
            // so they are hidden to leave only the member tab showing.
            for (String tag : new String[]{FRAGMENT_GIFT_CARD, FRAGMENT_ConPon}) {
                Fragment restored = mFragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    mFragmentTransaction.hide(restored);
                }
            }
            mFragmentTransaction.show(memberFragment);
        }
        mFragmentTransaction.commit();
        mCurrentFragment = memberFragment;
        Log.i("informType", informType + "");
        // Example: informType 8 with sendType 8, informType 9 with any sendType, or 10 with 10
        // opens the gift card tab; 8 with sendType 0 stays on the member tab.
        if (informType == 8 && sendType == 8) {
            showTag2();
        } else if (informType == 9) {
            showTag2();
        } else if (informType == 10 && sendType == 10) {
            showTag2();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_ticket;
    }

    @OnClick({R.id.rl_member, R.id.rl_gift, R.id.rl_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab updates its underline, then commits the switch; failures such as committing
            // after state is saved are logged instead of crashing.
            case R.id.rl_member://我的会员
                showView1();
                try {
                    switchFragment(FRAGMENT_MEMBER).commit();
                } catch (Exception e) {
                    Log.w(TAG, "onNavigationItemSelected: ", e);
                }
                break;
            case R.id.rl_gift://我的课程赠送卡
                showTag2();
                break;

            case R.id.rl_coupon://我的优惠券
                showView3();
                try {
                    switchFragment(FRAGMENT_ConPon).commit();
                } catch (Exception e) {
                    Log.w(TAG, "onNavigationItemSelected: ", e);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Member-tab counterpart of showTag2.
     */
    private void showTag1() {
        showView1();
        try {
            switchFragment(FRAGMENT_MEMBER).commit();
        } catch (Exception e) {
            Log.w(TAG, "onNavigationItemSelected: ", e);
        }
    }

    private void showTag2() {
        showView2();
        try {
            switchFragment(FRAGMENT_GIFT_CARD).commit();
        } catch (Exception e) {
            Log.w(TAG, "onNavigationItemSelected: ", e);
        }
    }

    /**
     * Exactly one underline is visible at a time; each showView method sets one visible and the
     * other two gone.
     */
    private void showView1() {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    private void showView2() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.GONE);
    }

    private void showView3() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.VISIBLE);
    }

    /**
     * @param tagName 选中item的tag
     * @return fragment事务
     */
    public FragmentTransaction switchFragment(String tagName) {
        // A fragment already attached under the tag, for instance after a restore, wins over the
        // field instance.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment targetFragment = mFragmentManager.findFragmentByTag(tagName);
        Log.i(TAG, "targetFragment: " + targetFragment + "---tag--" + tagName);
        if (targetFragment == null) {
            switch (tagName) {
                case FRAGMENT_MEMBER: //会员
                    targetFragment = memberFragment;
                    break;
                case FRAGMENT_GIFT_CARD: //课程赠送卡
                    targetFragment = mGiftCardFragment;
                    break;
                case FRAGMENT_ConPon: //优惠券
                    targetFragment = mCouponFragment;
                    break;
                default:
                    mCurrentFragment.onPause();
                    break;
            }
        }//目标fragment尚未添加时隐藏当前的并添加它,否则直接切换显示
        // Trace: the first tap on coupon finds no tagged fragment, so member is hidden and the
        // coupon fragment is added under its tag. A later tap finds it by tag, so the current
        // fragment is just hidden and the coupon fragment shown.
        if (!targetFragment.isAdded() && mFragmentManager.findFragmentByTag(tagName) == null) {
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            transaction.add(R.id.frame, targetFragment, tagName);
        } else {
            // Tapping the current tab again hides and shows the same fragment in one transaction,
            // so it stays visible.
            transaction.hide(mCurrentFragment)
                    .show(targetFragment);
        }
        mCurrentFragment = targetFragment;
        // Not committed here; the caller commits, so it can wrap the commit in its own try.
        return transaction;
    }
}
