/*
 * Connects FMCourseActivity's eight @BindView fields to views found by id under a source view, and
 * unbind() releases them again. The one-argument constructor uses the activity window's decor
 * view, so it has to run after the content layout is inflated. The order of the assignments does
 * not matter, since each lookup is independent of the others.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melletro.app.penetratingjudgment.R;

public class FMCourseActivity_ViewBinding implements Unbinder {
    private FMCourseActivity target;

    @UiThread
    public FMCourseActivity_ViewBinding(FMCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMCourseActivity_ViewBinding(FMCourseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and it names the field in the message.
        target.fmCourseTitle = Utils.findRequiredViewAsType(source, R.id.fm_course_title, "field 'fmCourseTitle'", TextView.class);
        target.fmCourseName = Utils.findRequiredViewAsType(source, R.id.fm_course_name, "field 'fmCourseName'", TextView.class);
        target.fmCourseCurrent = Utils.findRequiredViewAsType(source, R.id.fm_player_tv_current, "field 'fmCourseCurrent'", TextView.class);
        target.fmCoursePlayerTime = Utils.findRequiredViewAsType(source, R.id.fm_player_tv_time, "field 'fmCoursePlayerTime'", TextView.class);
        target.fmCourseSb = Utils.findRequiredViewAsType(source, R.id.fm_course_sb, "field 'fmCourseSb'", SeekBar.class);
        target.fmCourseBtn = Utils.findRequiredViewAsType(source, R.id.fm_course_btn, "field 'fmCourseBtn'", ImageView.class);
        target.fmCourseWv = Utils.findRequiredViewAsType(source, R.id.fm_course_wv, "field 'fmCourseWv'", WebView.class);
        target.ivLecturerIcon = Utils.findRequiredViewAsType(source, R.id.iv_lecturer, "field 'ivLecturerIcon'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMCourseActivity target = this.target;
        // Guards against a second unbind(), because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, then sets every bound field on the activity
        // to null, the WebView included.
        this.target = null;

        target.fmCourseTitle = null;
        target.fmCourseName = null;
        target.fmCourseCurrent = null;
        target.fmCoursePlayerTime = null;
        target.fmCourseSb = null;
        target.fmCourseBtn = null;
        target.fmCourseWv = null;
        target.ivLecturerIcon = null;
    }
}
