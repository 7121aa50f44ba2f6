/*
 * Binds views from a layout onto fields of a UnicornCourseBuyActivity and clears them again. The
 * constructor looks up each of fourteen views by resource id in the source view and stores it,
 * typed to the expected class, in the matching target field; unbind nulls the same fields. The
 * constructor must run before those fields are read. unbind works only once, because a second call
 * finds target null and throws.
 */
package com.melletro.app.penetratingjudgment.api;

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
  /**
   * Kept so unbind can reach the same activity fields; null after unbinding marks the bindings as
   * cleared.
   */
  private UnicornCourseBuyActivity target;

  @UiThread
  public UnicornCourseBuyActivity_ViewBinding(UnicornCourseBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another class;
    // the quoted field name is used in that error message.
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.return_tv, "field 'returnTv'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandardView.class);
    target.mycourseTitle = Utils.findRequiredViewAsType(source, R.id.mycourse_title, "field 'mycourseTitle'", TextView.class);
    target.mycourseName = Utils.findRequiredViewAsType(source, R.id.mycourse_name, "field 'mycourseName'", TextView.class);
    target.pptId = Utils.findRequiredViewAsType(source, R.id.ppt_id, "field 'pptId'", TextView.class);
    target.pptImgid = Utils.findRequiredViewAsType(source, R.id.ppt_imgid, "field 'pptImgid'", ViewPager.class);
    target.pptLiid = Utils.findRequiredViewAsType(source, R.id.ppt_liid, "field 'pptLiid'", LinearLayout.class);
    target.courseWv = Utils.findRequiredViewAsType(source, R.id.course_wv, "field 'courseWv'", WebView.class);
    target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", TextView.class);
    target.mycourseSsv = Utils.findRequiredViewAsType(source, R.id.mycourse_ssv, "field 'mycourseSsv'", SmartScrollView.class);
    target.contentContiner = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContiner'", LinearLayout.class);
    target.aid = Utils.findRequiredViewAsType(source, R.id.aid, "field 'aid'", TextView.class);
    target.bid = Utils.findRequiredViewAsType(source, R.id.bid, "field 'bid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and clear this.target before the field resets, so a repeated unbind hits
    // the null check instead of resetting twice.
    UnicornCourseBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity holding on to the layout's views after
    // unbinding.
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
