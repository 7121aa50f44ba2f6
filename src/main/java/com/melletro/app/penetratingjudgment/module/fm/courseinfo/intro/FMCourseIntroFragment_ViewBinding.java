/*
 * Binds the intro fragment's WebView field: the constructor finds the view by id under the given
 * root and stores it on the fragment, and unbind clears it again.
 */
package com.melletro.app.penetratingjudgment.module.fm.courseinfo.intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class FMCourseIntroFragment_ViewBinding implements Unbinder {
    private FMCourseIntroFragment target;

    @UiThread
    public FMCourseIntroFragment_ViewBinding(FMCourseIntroFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view with this id makes binding fail, naming the field in the
        // error.
        target.wbFMCourseIntro = Utils.findRequiredViewAsType(source, R.id.wb_fm_course_intro, "field 'wbFMCourseIntro'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FMCourseIntroFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbFMCourseIntro = null;
    }
}
