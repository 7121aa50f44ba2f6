/*
 * Finds each of the activity's six @BindView views in a root view and assigns it to the matching
 * field, then clears every one of those fields in unbind.
 */
package com.melletro.app.penetratingjudgment.module.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CertCourseListActivity_ViewBinding implements Unbinder {
    private CertCourseListActivity target;

    @UiThread
    public CertCourseListActivity_ViewBinding(CertCourseListActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertCourseListActivity_ViewBinding(CertCourseListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // error message names the field.
        target.mTvCertCourseListTitle = Utils.findRequiredViewAsType(source, R.id.tv_cert_course_list_title, "field 'mTvCertCourseListTitle'", TextView.class);
        target.mToolbarCertCourseList = Utils.findRequiredViewAsType(source, R.id.toolbar_cert_course_list, "field 'mToolbarCertCourseList'", Toolbar.class);
        target.mImgCertCourseList = Utils.findRequiredViewAsType(source, R.id.img_cert_course_list, "field 'mImgCertCourseList'", ImageView.class);
        target.mRvCertCourseList = Utils.findRequiredViewAsType(source, R.id.rv_cert_course_list, "field 'mRvCertCourseList'", RecyclerView.class);
        target.mTvHomeCertPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_price, "field 'mTvHomeCertPrice'", TextView.class);
        target.mTvHomeCertApply = Utils.findRequiredViewAsType(source, R.id.tv_home_cert_apply, "field 'mTvHomeCertApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertCourseListActivity target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call reaches the check above.
        this.target = null;

        target.mTvCertCourseListTitle = null;
        target.mToolbarCertCourseList = null;
        target.mImgCertCourseList = null;
        target.mRvCertCourseList = null;
        target.mTvHomeCertPrice = null;
        target.mTvHomeCertApply = null;
    }
}
