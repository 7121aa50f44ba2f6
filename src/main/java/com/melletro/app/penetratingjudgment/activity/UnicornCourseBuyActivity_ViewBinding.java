/*
 * Connects UnicornCourseBuyActivity to its layout. The constructors look up every bound view by
 * resource id and store it in the matching activity field, and unbind later nulls those same
 * fields. The binding can be used once: unbind clears its reference to the activity, and a second
 * call fails.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.JZVideoPlayerStandardView;
import com.melletro.app.penetratingjudgment.utils.means.SmartScrollView;

public class UnicornCourseBuyActivity_ViewBinding implements Unbinder {
    private UnicornCourseBuyActivity target;

    @UiThread
    public UnicornCourseBuyActivity_ViewBinding(UnicornCourseBuyActivity target) {
        // Searches the activity's whole window, from the decor view down, for each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnicornCourseBuyActivity_ViewBinding(UnicornCourseBuyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the source view or the view is not of the
        // requested class, and the quoted field name goes into the message. A layout missing any
        // of these views therefore fails at bind time instead of leaving a null field.
        target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
        target.returnTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'returnTv'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandardView.class);
        target.mycourseTitle = Utils.findRequiredViewAsType(source, R.id.mycourse_title, "field 'mycourseTitle'", TextView.class);
        target.mycourseName = Utils.findRequiredViewAsType(source, R.id.mycourse_name, "field 'mycourseName'", TextView.class);
        target.pptId = Utils.findRequiredViewAsType(source, R.id.ppt_id, "field 'pptId'", TextView.class);
        target.pptImgid = Utils.findRequiredViewAsType(source, R.id.ppt_imgid, "field 'pptImgid'", ViewPager.class);
        target.pptLiid = Utils.findRequiredViewAsType(source, R.id.ppt_liid, "field 'pptLiid'", LinearLayout.class);
        target.courseWv = Utils.findRequiredViewAsType(source, R.id.mycourse_address, "field 'courseWv'", WebView.class);
        target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", TextView.class);
        target.mycourseSsv = Utils.findRequiredViewAsType(source, R.id.mycourse_ssv, "field 'mycourseSsv'", SmartScrollView.class);
        target.contentContiner = Utils.findRequiredViewAsType(source, R.id.content_continer, "field 'contentContiner'", LinearLayout.class);
        target.aid = Utils.findRequiredViewAsType(source, R.id.aid, "field 'aid'", TextView.class);
        target.bid = Utils.findRequiredViewAsType(source, R.id.bid, "field 'bid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnicornCourseBuyActivity target = this.target;
        // A cleared target marks this binding as already unbound, so a repeated unbind throws
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the activity's view tree be collected even while the
        // activity object stays alive.
        target.returnIv = null;
        target.returnTv = null;
        target.videoplayer = null;
        target.mycourseTitle = null;
        target.mycourseName = null;
        target.pptId = null;
        target.pptImgid = null;
        target.pptLiid = null;
        target.courseWv = null;
        target.homeLoad = null;
        target.mycourseSsv = null;
        target.contentContiner = null;
        target.aid = null;
        target.bid = null;
    }
}
