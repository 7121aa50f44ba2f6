/*
 * Binds MyCollectionActivity's list, refresh view, tab buttons and radio group by id, casting each
 * to its field type, and nulls them again in unbind. No click listeners are attached, so unbind
 * only has fields to clear.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private MyCollectionActivity target;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // All five bindings are required, so every id must be present in the source view.
    target.mycollectionLv = Utils.findRequiredViewAsType(source, R.id.mycollection_lv, "field 'mycollectionLv'", ListView.class);
    target.mycollectionSrv = Utils.findRequiredViewAsType(source, R.id.mycollection_srv, "field 'mycollectionSrv'", SwipeRefreshView.class);
    target.mycollectionKc = Utils.findRequiredViewAsType(source, R.id.mycollection_kc, "field 'mycollectionKc'", RadioButton.class);
    target.mycollectionHd = Utils.findRequiredViewAsType(source, R.id.mycollection_hd, "field 'mycollectionHd'", RadioButton.class);
    target.mycollectionRg = Utils.findRequiredViewAsType(source, R.id.mycollection_rg, "field 'mycollectionRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mycollectionLv = null;
    target.mycollectionSrv = null;
    target.mycollectionKc = null;
    target.mycollectionHd = null;
    target.mycollectionRg = null;
  }
}
