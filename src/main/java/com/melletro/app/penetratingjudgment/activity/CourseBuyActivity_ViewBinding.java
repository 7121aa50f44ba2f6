/*
 * Wires the CourseBuyActivity fields to their layout views by id and clears them again on unbind.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.JZVideoPlayerStandardView;

public class CourseBuyActivity_ViewBinding implements Unbinder {
  private CourseBuyActivity target;

  @UiThread
  public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseBuyActivity_ViewBinding(CourseBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has a
    // different type, so layout and field types must match.
    target.aid = Utils.findRequiredViewAsType(source, R.id.aid, "field 'aid'", TextView.class);
    target.bid = Utils.findRequiredViewAsType(source, R.id.bid, "field 'bid'", TextView.class);
    target.mycourseJc = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mycourseJc'", JZVideoPlayerStandardView.class);
    target.mycourseTitle = Utils.findRequiredViewAsType(source, R.id.mycourse_title, "field 'mycourseTitle'", TextView.class);
    target.mycourseName = Utils.findRequiredViewAsType(source, R.id.mycourse_name, "field 'mycourseName'", TextView.class);
    target.courseWv = Utils.findRequiredViewAsType(source, R.id.mycourse_address, "field 'courseWv'", WebView.class);
    target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", TextView.class);
    target.pptIv = Utils.findRequiredViewAsType(source, R.id.ppt_imgid, "field 'pptIv'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBuyActivity target = this.target;
    // A second unbind throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aid = null;
    target.bid = null;
    target.mycourseJc = null;
    target.mycourseTitle = null;
    target.mycourseName = null;
    target.courseWv = null;
    target.homeLoad = null;
    target.pptIv = null;
  }
}
