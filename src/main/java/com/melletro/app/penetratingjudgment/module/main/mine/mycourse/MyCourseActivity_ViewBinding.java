/*
 * Attaches MyCourseActivity's view fields, including the banner ImageView, to views found under a
 * root view, and routes debounced clicks on that banner to onViewClicked. The constructor looks
 * up, casts and wires the views, and unbind nulls the fields and detaches the listener. A second
 * unbind throws.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  /**
   * Keeps the banner view so that unbind can remove its click listener.
   */
  private View view2131230996;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the type differs, and the quoted text
    // names the field in that error.
    target.mycourseSrv = Utils.findRequiredViewAsType(source, R.id.mycourse_srv, "field 'mycourseSrv'", SwipeRefreshView.class);
    target.mycourseLv = Utils.findRequiredViewAsType(source, R.id.mycourse_lv, "field 'mycourseLv'", ListView.class);
    target.course_li_layout = Utils.findRequiredViewAsType(source, R.id.course_li_layout, "field 'course_li_layout'", RelativeLayout.class);
    target.my_course = Utils.findRequiredViewAsType(source, R.id.my_course, "field 'my_course'", RelativeLayout.class);
    // One view serves as both the course_customCourseView field and the click target.
    view = Utils.findRequiredView(source, R.id.course_customCourse, "field 'course_customCourseView' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.course_customCourseView = Utils.castView(view, R.id.course_customCourse, "field 'course_customCourseView'", ImageView.class);
    view2131230996 = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    // target is nulled just below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycourseSrv = null;
    target.mycourseLv = null;
    target.course_li_layout = null;
    target.my_course = null;
    target.course_customCourseView = null;

    // Detaches the listener, which holds the activity through target, before dropping the view.
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
