/*
 * Binds AllMessagesActivity's list and swipe-refresh fields to the layout views with those ids,
 * and clears them again in unbind. Each lookup throws if its view is missing or has the wrong
 * class. Because unbind clears the target reference first, a second call throws.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.means.SwipeRefreshView;

public class AllMessagesActivity_ViewBinding implements Unbinder {
  private AllMessagesActivity target;

  @UiThread
  public AllMessagesActivity_ViewBinding(AllMessagesActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMessagesActivity_ViewBinding(AllMessagesActivity target, View source) {
    this.target = target;

    target.allMessagesLv = Utils.findRequiredViewAsType(source, R.id.all_messages_lv, "field 'allMessagesLv'", ListView.class);
    target.allMessagesSrv = Utils.findRequiredViewAsType(source, R.id.all_messages_srv, "field 'allMessagesSrv'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMessagesActivity target = this.target;
    // The target is cleared just below, so this rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allMessagesLv = null;
    target.allMessagesSrv = null;
  }
}
