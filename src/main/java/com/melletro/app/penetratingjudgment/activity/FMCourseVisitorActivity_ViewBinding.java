/*
 * Looks up the visitor screen's course texts, seek bar, web view, lecturer image and price text
 * inside a root view and stores them in the activity's fields. It also wires a click on the price
 * text to the activity's subYear method. Every lookup is required, so the layout must already be
 * in place when the constructor runs. unbind reverses all of this, once only.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

public class FMCourseVisitorActivity_ViewBinding implements Unbinder {
    private FMCourseVisitorActivity target;

    private View view2131232079;

    @UiThread
    public FMCourseVisitorActivity_ViewBinding(FMCourseVisitorActivity target) {
        // The one-argument form searches from the window's decor view, so the views can sit
        // anywhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMCourseVisitorActivity_ViewBinding(final FMCourseVisitorActivity target, View source) {
        this.target = target;

        View view;
        target.fmCourseTitle = Utils.findRequiredViewAsType(source, R.id.fm_course_title, "field 'fmCourseTitle'", TextView.class);
        target.fmCourseName = Utils.findRequiredViewAsType(source, R.id.fm_course_name, "field 'fmCourseName'", TextView.class);
        target.fmCourseCurrent = Utils.findRequiredViewAsType(source, R.id.fm_player_tv_current, "field 'fmCourseCurrent'", TextView.class);
        target.fmCoursePlayerTime = Utils.findRequiredViewAsType(source, R.id.fm_player_tv_time, "field 'fmCoursePlayerTime'", TextView.class);
        target.fmCourseSb = Utils.findRequiredViewAsType(source, R.id.fm_course_sb, "field 'fmCourseSb'", SeekBar.class);
        target.fmCourseWv = Utils.findRequiredViewAsType(source, R.id.fm_course_wv, "field 'fmCourseWv'", WebViewNoScroll.class);
        target.ivLecturerIcon = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'ivLecturerIcon'", ImageView.class);
        // Looked up as a plain View first because the same view serves both the field and the
        // click handler. The description names both, so an error for a missing id mentions each.
        view = Utils.findRequiredView(source, R.id.tv_fm_year_price, "field 'tvPriceView' and method 'subYear'");
        target.tvPriceView = Utils.castView(view, R.id.tv_fm_year_price, "field 'tvPriceView'", TextView.class);
        view2131232079 = view;
        // The debouncing listener filters rapid repeated taps, so one burst of clicks does not
        // trigger subYear several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.subYear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FMCourseVisitorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later unbind call throws instead of touching the views
        // again.
        this.target = null;

        target.fmCourseTitle = null;
        target.fmCourseName = null;
        target.fmCourseCurrent = null;
        target.fmCoursePlayerTime = null;
        target.fmCourseSb = null;
        target.fmCourseWv = null;
        target.ivLecturerIcon = null;
        target.tvPriceView = null;

        // Removing the listener drops the anonymous class that captured the activity, so the price
        // view no longer references it.
        view2131232079.setOnClickListener(null);
        view2131232079 = null;
    }
}
