/*
 * Looks up the ten CourseInformationActivity views by id, assigns them to its fields, and nulls
 * them all on unbind.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melletro.app.penetratingjudgment.R;

public class CourseInformationActivity_ViewBinding implements Unbinder {
  private CourseInformationActivity target;

  @UiThread
  public CourseInformationActivity_ViewBinding(CourseInformationActivity target) {
    // The decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseInformationActivity_ViewBinding(CourseInformationActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at bind time.
    target.courseRnKc = Utils.findRequiredViewAsType(source, R.id.course_rn_kc, "field 'courseRnKc'", RadioButton.class);
    target.courseRnZl = Utils.findRequiredViewAsType(source, R.id.course_rn_zl, "field 'courseRnZl'", RadioButton.class);
    target.courseRnGroup = Utils.findRequiredViewAsType(source, R.id.course_rn_group, "field 'courseRnGroup'", RadioGroup.class);
    target.courseFl = Utils.findRequiredViewAsType(source, R.id.course_fl, "field 'courseFl'", FrameLayout.class);
    // Field names differ from ids here: course_rn_sc goes to mycourseSc (a LinearLayout) and
    // course_rn_gm to mycourseBm.
    target.mycourseSc = Utils.findRequiredViewAsType(source, R.id.course_rn_sc, "field 'mycourseSc'", LinearLayout.class);
    target.mycourseBm = Utils.findRequiredViewAsType(source, R.id.course_rn_gm, "field 'mycourseBm'", TextView.class);
    target.mycourseScIv = Utils.findRequiredViewAsType(source, R.id.mycourse_sc_iv, "field 'mycourseScIv'", ImageView.class);
    target.nameid = Utils.findRequiredViewAsType(source, R.id.course_rn_name, "field 'nameid'", TextView.class);
    target.timeid = Utils.findRequiredViewAsType(source, R.id.course_rn_time, "field 'timeid'", TextView.class);
    target.imgid = Utils.findRequiredViewAsType(source, R.id.course_rn_img, "field 'imgid'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInformationActivity target = this.target;
    // Guard makes unbind single-use; the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseRnKc = null;
    target.courseRnZl = null;
    target.courseRnGroup = null;
    target.courseFl = null;
    target.mycourseSc = null;
    target.mycourseBm = null;
    target.mycourseScIv = null;
    target.nameid = null;
    target.timeid = null;
    target.imgid = null;
  }
}
