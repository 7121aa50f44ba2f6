/*
 * Attaches CustomCourseActivity's view fields to views found under a root view, and routes clicks
 * on the course_customCourse view to the activity's onViewClicked through a debounced listener.
 * The constructor does the lookups and wiring, and unbind undoes them. unbind may run only once
 * per binding.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class CustomCourseActivity_ViewBinding implements Unbinder {
  private CustomCourseActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener.
   */
  private View view2131230996;

  @UiThread
  public CustomCourseActivity_ViewBinding(CustomCourseActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCourseActivity_ViewBinding(final CustomCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mycourseSrv = Utils.findRequiredViewAsType(source, R.id.mycourse_srv, "field 'mycourseSrv'", SwipeRefreshView.class);
    target.mycourseLv = Utils.findRequiredViewAsType(source, R.id.mycourse_lv, "field 'mycourseLv'", ListView.class);
    target.course_li_layout = Utils.findRequiredViewAsType(source, R.id.course_li_layout, "field 'course_li_layout'", RelativeLayout.class);
    target.my_course = Utils.findRequiredViewAsType(source, R.id.my_course, "field 'my_course'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.course_customCourse, "method 'onViewClicked'");
    view2131230996 = view;
    // The debouncing listener collapses rapid repeated clicks into a single doClick call.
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
    CustomCourseActivity target = this.target;
    // target is set to null below, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycourseSrv = null;
    target.mycourseLv = null;
    target.course_li_layout = null;
    target.my_course = null;

    // Removes the listener, since its anonymous class still holds the activity through target.
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
