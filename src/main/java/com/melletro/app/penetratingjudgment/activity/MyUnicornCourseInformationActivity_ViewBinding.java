/*
 * Connects the sixteen @BindView fields of MyUnicornCourseInformationActivity to their views and
 * releases them on unbind. Several field names differ from their ids: returnTv reads tv_title,
 * mycourseJc reads videoplayer and courseWv reads mycourse_address. Renaming any of these layout
 * ids breaks the lookup for its field.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.WebViewNoScroll;

public class MyUnicornCourseInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; set to null by unbind so that a repeated unbind can be
   * detected.
   */
  private MyUnicornCourseInformationActivity target;

  @UiThread
  public MyUnicornCourseInformationActivity_ViewBinding(MyUnicornCourseInformationActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUnicornCourseInformationActivity_ViewBinding(MyUnicornCourseInformationActivity target,
      View source) {
    // Accepts any root view, so the same lookups can run against a hierarchy other than the
    // window's.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws right away, naming
    // the field, instead of leaving a null field.
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'returnTv'", TextView.class);
    target.mycourseJc = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mycourseJc'", ImageView.class);
    target.suoImg = Utils.findRequiredViewAsType(source, R.id.suo_img, "field 'suoImg'", ImageView.class);
    target.mycourseTitle = Utils.findRequiredViewAsType(source, R.id.mycourse_title, "field 'mycourseTitle'", TextView.class);
    target.mycourseName = Utils.findRequiredViewAsType(source, R.id.mycourse_name, "field 'mycourseName'", TextView.class);
    target.pptId = Utils.findRequiredViewAsType(source, R.id.ppt_id, "field 'pptId'", TextView.class);
    target.pptImgid = Utils.findRequiredViewAsType(source, R.id.ppt_imgid, "field 'pptImgid'", ImageView.class);
    target.suo2Img = Utils.findRequiredViewAsType(source, R.id.suo2_img, "field 'suo2Img'", ImageView.class);
    target.pptLiid = Utils.findRequiredViewAsType(source, R.id.ppt_liid, "field 'pptLiid'", LinearLayout.class);
    // The view under mycourse_address must be a WebViewNoScroll, or the typed lookup fails.
    target.courseWv = Utils.findRequiredViewAsType(source, R.id.mycourse_address, "field 'courseWv'", WebViewNoScroll.class);
    target.homeLoad = Utils.findRequiredViewAsType(source, R.id.home_load, "field 'homeLoad'", TextView.class);
    target.contentContiner = Utils.findRequiredViewAsType(source, R.id.content_continer, "field 'contentContiner'", LinearLayout.class);
    target.pptTishi = Utils.findRequiredViewAsType(source, R.id.ppt_tishi, "field 'pptTishi'", TextView.class);
    target.pptPrice = Utils.findRequiredViewAsType(source, R.id.ppt_price, "field 'pptPrice'", TextView.class);
    target.bottomBtnContiner = Utils.findRequiredViewAsType(source, R.id.bottom_btn_continer, "field 'bottomBtnContiner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnicornCourseInformationActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code must not touch them
    // after this point.
    target.returnIv = null;
    target.returnTv = null;
    target.mycourseJc = null;
    target.suoImg = null;
    target.mycourseTitle = null;
    target.mycourseName = null;
    target.pptId = null;
    target.pptImgid = null;
    target.suo2Img = null;
    target.pptLiid = null;
    target.courseWv = null;
    target.homeLoad = null;
    target.contentContiner = null;
    target.pptTishi = null;
    target.pptPrice = null;
    target.bottomBtnContiner = null;
  }
}
