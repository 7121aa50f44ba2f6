/*
 * Binds three views of UnicornCourseInformationActivity by id into its fields and throws at bind
 * time if any of them is missing or has the wrong class. unbind nulls those fields again, and a
 * second unbind throws because the stored activity is cleared first.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UnicornCourseInformationActivity_ViewBinding implements Unbinder {
    private UnicornCourseInformationActivity target;

    @UiThread
    public UnicornCourseInformationActivity_ViewBinding(UnicornCourseInformationActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnicornCourseInformationActivity_ViewBinding(UnicornCourseInformationActivity target, View source) {
        this.target = target;

        target.ll_fmcourse = Utils.findRequiredViewAsType(source, R.id.ll_fmcourse, "field 'll_fmcourse'", LinearLayout.class);
        target.mTvHomeCertPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_price, "field 'mTvHomeCertPrice'", TextView.class);
        target.mTvHomeCertApply = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_apply, "field 'mTvHomeCertApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnicornCourseInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the null check above catches any repeat call.
        this.target = null;

        target.ll_fmcourse = null;
        target.mTvHomeCertPrice = null;
        target.mTvHomeCertApply = null;
    }
}
