/*
 * Binds the views of FMCourseMainActivity's layout to that activity's fields, connects the buy
 * button's click to buyCourse, and undoes both in unbind. The constructor finds each view by id
 * under the given root and casts it to the field's type. Utils.findRequiredViewAsType throws if a
 * view is missing or has another type, and the quoted text names the field in that error. The buy
 * button is also kept in this binding so that unbind can detach its listener. A binding can be
 * unbound only once.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class FMCourseMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. It is set to null in unbind, and that null is how a second
     * unbind call is detected.
     */
    private FMCourseMainActivity target;

    /**
     * Buy button held as a plain View so unbind can still reach it after the activity's own
     * reference to it has been cleared.
     */
    private View view2131230896;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's layout
     * is in place, or the required lookups throw.
     */
    @UiThread
    public FMCourseMainActivity_ViewBinding(FMCourseMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMCourseMainActivity_ViewBinding(final FMCourseMainActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fm_course_main, "field 'toolbar'", Toolbar.class);
        target.ivFMCourseMainAuthor = Utils.findRequiredViewAsType(source, R.id.iv_fm_course_main_author, "field 'ivFMCourseMainAuthor'", ImageView.class);
        target.ivFMCourseMainTop = Utils.findRequiredViewAsType(source, R.id.iv_fm_course_main_top, "field 'ivFMCourseMainTop'", ImageView.class);
        target.tlFMCourseMain = Utils.findRequiredViewAsType(source, R.id.tl_fm_course_main, "field 'tlFMCourseMain'", TabLayout.class);
        target.vpFragmentContainer = Utils.findRequiredViewAsType(source, R.id.vp_fm_course_fragment_container, "field 'vpFragmentContainer'", ViewPager.class);
        // Looked up as a plain View because it serves two purposes, a field and a click target.
        // The description names both so a failed lookup points to either.
        view2131230896 = Utils.findRequiredView(source, R.id.btn_fm_class_buy, "field 'btnFmClassBuy' and method 'buyCourse'");
        target.btnFmClassBuy = Utils.castView(view2131230896, R.id.btn_fm_class_buy, "field 'btnFmClassBuy'", Button.class);
        ((View) view2131230896).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buyCourse();
            }
        });
        target.btnFmClassBuyPrice = Utils.findRequiredViewAsType(source, R.id.btn_fm_class_buy_price, "field 'btnFmClassBuyPrice'", TextView.class);
        target.tvFmCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_course_main_course_title, "field 'tvFmCourseTitle'", TextView.class);
        target.tvFmCourseMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_fm_course_main_title, "field 'tvFmCourseMainTitle'", TextView.class);
        target.tvFmCourseMainAuthor = Utils.findRequiredViewAsType(source, R.id.tv_fm_course_main_course_author, "field 'tvFmCourseMainAuthor'", TextView.class);
        target.tvFmCourseMainPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_fm_course_main_play_count, "field 'tvFmCourseMainPlayCount'", TextView.class);
        target.mll_vip_discount=Utils.findRequiredViewAsType(source, R.id.ll_vip_discount, "field 'mll_vip_discount'", LinearLayout.class);
        target.tv_vip_discount=Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tv_vip_discount'", TextView.class);
        target.tv_discount=Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.mNo_vip_discount=Utils.findRequiredViewAsType(source, R.id.no_vip_discount, "field 'mNo_vip_discount'", LinearLayout.class);
        target.mVipNouser=Utils.findRequiredViewAsType(source, R.id.vip_no_user, "field 'mVipNouser'", Button.class);
        target.mVipdiscount=Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'mVipdiscount'", Button.class);
        target.mUnvipbuy=Utils.findRequiredViewAsType(source, R.id.unvip_buy, "field 'mUnvipbuy'", Button.class);

        target.pg_fm_loading = Utils.findRequiredViewAsType(source, R.id.pg_fm_loading, "field 'pg_fm_loading'", ProgressBar.class);
        target.ll_fmcourse = Utils.findRequiredViewAsType(source, R.id.ll_fmcourse, "field 'll_fmcourse'", LinearLayout.class);
        target.mTvHomeCertPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_price, "field 'mTvHomeCertPrice'", TextView.class);
        target.mTvHomeCertApply = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_apply, "field 'mTvHomeCertApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMCourseMainActivity target = this.target;
        // Guards against double unbinding, which would otherwise hit a null target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped first, so any later unbind call hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.ivFMCourseMainAuthor = null;
        target.ivFMCourseMainTop = null;
        target.tlFMCourseMain = null;
        target.vpFragmentContainer = null;
        target.btnFmClassBuy = null;
        target.btnFmClassBuyPrice = null;
        target.tvFmCourseTitle = null;
        target.tvFmCourseMainTitle = null;
        target.tvFmCourseMainAuthor = null;
        target.tvFmCourseMainPlayCount = null;
        target.mll_vip_discount=null;
        target.tv_vip_discount=null;
        target.tv_discount=null;
        target.mNo_vip_discount=null;
        target.mVipNouser=null;
        target.mVipdiscount=null;
        target.mUnvipbuy=null;
        target.pg_fm_loading = null;
        target.ll_fmcourse = null;
        target.mTvHomeCertPrice = null;
        target.mTvHomeCertApply = null;
        // Removing the listener also drops the anonymous listener's captured reference to the
        // activity, so the button no longer holds it.
        view2131230896.setOnClickListener(null);
        view2131230896 = null;
    }
}
