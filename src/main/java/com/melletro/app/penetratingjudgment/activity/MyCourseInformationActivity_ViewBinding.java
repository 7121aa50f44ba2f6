/*
 * Connects MyCourseInformationActivity's eight view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails straight away if an id is missing or the view has another type,
 * naming the field in its message. unbind nulls every field and drops the target reference.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

public class MyCourseInformationActivity_ViewBinding implements Unbinder {
    private MyCourseInformationActivity target;

    @UiThread
    public MyCourseInformationActivity_ViewBinding(MyCourseInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseInformationActivity_ViewBinding(MyCourseInformationActivity target, View source) {
        this.target = target;

        // The view under the videoplayer id is bound as a plain ImageView, so a layout must
        // declare it as an ImageView or a subclass.
        target.mycourseJc = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mycourseJc'", ImageView.class);
        target.mycourseTitle = Utils.findRequiredViewAsType(source, R.id.mycourse_title, "field 'mycourseTitle'", TextView.class);
        target.mycourseName = Utils.findRequiredViewAsType(source, R.id.mycourse_name, "field 'mycourseName'", TextView.class);
        // A layout change to mycourse_address must keep the WebViewNoScroll type, or this lookup
        // fails.
        target.courseWv = Utils.findRequiredViewAsType(source, R.id.mycourse_address, "field 'courseWv'", WebViewNoScroll.class);
        target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", TextView.class);
        target.priceid = Utils.findRequiredViewAsType(source, R.id.ppt_price, "field 'priceid'", TextView.class);
        target.suo = Utils.findRequiredViewAsType(source, R.id.suo_img, "field 'suo'", ImageView.class);
        target.pptimg = Utils.findRequiredViewAsType(source, R.id.ppt_imgid, "field 'pptimg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCourseInformationActivity target = this.target;
        // A second unbind call lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mycourseJc = null;
        target.mycourseTitle = null;
        target.mycourseName = null;
        target.courseWv = null;
        target.homeLoad = null;
        target.priceid = null;
        target.suo = null;
        target.pptimg = null;
    }
}
