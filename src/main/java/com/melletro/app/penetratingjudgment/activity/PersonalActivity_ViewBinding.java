/*
 * Connects PersonalActivity to its layout. Five fields are only looked up. Seven profile fields
 * are looked up, cast to EditText and given a click listener: gender, birthday, schooling,
 * industry, position, company and city. Every one of these listeners forwards the clicked view to
 * the activity's single onClick. Each clickable view is also kept in a private field here, so
 * unbind can detach its listener after the activity's own fields are cleared. Construction belongs
 * on the UI thread after inflation, and unbind may run only once.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * These private copies of the seven clickable views exist only so unbind can remove their
   * listeners. The activity's matching fields are already null by that point.
   */
  private View genderView;
  private View birthdayView;
  private View schoolingView;
  private View industryView;
  private View positionView;
  private View companyView;
  private View cityView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Defaults the source to the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source tree or the view has
    // another type. A layout missing any of these ids therefore fails at bind time, not on first
    // use.
    target.mMyCourseRnImg = Utils.findRequiredViewAsType(source, R.id.my_course_rn_img, "field 'mMyCourseRnImg'", ImageView.class);
    target.mPersonalHead = Utils.findRequiredViewAsType(source, R.id.personal_head, "field 'mPersonalHead'", TextView.class);
    target.mMyLi = Utils.findRequiredViewAsType(source, R.id.my_Li, "field 'mMyLi'", LinearLayout.class);
    target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", EditText.class);
    target.personalPhone = Utils.findRequiredViewAsType(source, R.id.personal_phone, "field 'personalPhone'", EditText.class);
    View view;
    // The view is fetched once and then cast separately, because the same View both fills the
    // field and receives the listener. The description string, which names both the field and the
    // method, only appears in the error message.
    view = Utils.findRequiredView(source, R.id.personal_gender, "field 'mPersonalGender' and method 'onClick'");
    target.mPersonalGender = Utils.castView(view, R.id.personal_gender, "field 'mPersonalGender'", EditText.class);
    genderView = view;
    // A debouncing listener ignores further clicks until its re-enable is posted to the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's one onClick must tell the seven
        // fields apart, for example by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_birthday, "field 'mPersonalBirthday' and method 'onClick'");
    target.mPersonalBirthday = Utils.castView(view, R.id.personal_birthday, "field 'mPersonalBirthday'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_schooling, "field 'mPersonalSchooling' and method 'onClick'");
    target.mPersonalSchooling = Utils.castView(view, R.id.personal_schooling, "field 'mPersonalSchooling'", EditText.class);
    schoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_industry, "field 'mPersonalIndustry' and method 'onClick'");
    target.mPersonalIndustry = Utils.castView(view, R.id.personal_industry, "field 'mPersonalIndustry'", EditText.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_position, "field 'mPersonalPosition' and method 'onClick'");
    target.mPersonalPosition = Utils.castView(view, R.id.personal_position, "field 'mPersonalPosition'", EditText.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_company, "field 'mPersonalCompany' and method 'onClick'");
    target.mPersonalCompany = Utils.castView(view, R.id.personal_company, "field 'mPersonalCompany'", EditText.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_city, "field 'mPersonalCity' and method 'onClick'");
    target.mPersonalCity = Utils.castView(view, R.id.personal_city, "field 'mPersonalCity'", EditText.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // Copying the target to a local and nulling the field first makes a repeated unbind throw
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyCourseRnImg = null;
    target.mPersonalHead = null;
    target.mMyLi = null;
    target.personalName = null;
    target.personalPhone = null;
    target.mPersonalGender = null;
    target.mPersonalBirthday = null;
    target.mPersonalSchooling = null;
    target.mPersonalIndustry = null;
    target.mPersonalPosition = null;
    target.mPersonalCompany = null;
    target.mPersonalCity = null;

    // Each listener is an anonymous class holding a reference to target. Clearing it from the view
    // drops that reference, and it also stops clicks from reaching an activity whose fields are
    // now null.
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    schoolingView.setOnClickListener(null);
    schoolingView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    cityView.setOnClickListener(null);
    cityView = null;
  }
}
