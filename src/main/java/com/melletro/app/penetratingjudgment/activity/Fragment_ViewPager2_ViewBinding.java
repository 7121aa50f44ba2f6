/*
 * Finds the fragment's web view in the given root view and stores it in the fragment's field.
 * unbind clears the field and throws if it is called a second time.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class Fragment_ViewPager2_ViewBinding implements Unbinder {
    private Fragment_ViewPager2 target;

    @UiThread
    public Fragment_ViewPager2_ViewBinding(Fragment_ViewPager2 target, View source) {
        this.target = target;

        target.wbFMCourseIntro = Utils.findRequiredViewAsType(source, R.id.wb_course_list_view, "field 'wbFMCourseIntro'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_ViewPager2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbFMCourseIntro = null;
    }
}
