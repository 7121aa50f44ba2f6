/*
 * Fills BookReaderListFragment's list and refresh-layout fields from a given root view, and clears
 * them again on unbind. Both views are required lookups by id, so a layout missing either one
 * fails at bind time. unbind nulls the target first, so a second call throws IllegalStateException
 * instead of touching the fragment again.
 */
package com.melletro.app.penetratingjudgment.module.main.bookreader.mainlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class BookReaderListFragment_ViewBinding implements Unbinder {
  private BookReaderListFragment target;

  @UiThread
  public BookReaderListFragment_ViewBinding(BookReaderListFragment target, View source) {
    this.target = target;

    target.rcBookReaderList = Utils.findRequiredViewAsType(source, R.id.rc_book_reader_list, "field 'rcBookReaderList'", RecyclerView.class);
    target.slBookReaderList = Utils.findRequiredViewAsType(source, R.id.sl_book_reader_list, "field 'slBookReaderList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookReaderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcBookReaderList = null;
    target.slBookReaderList = null;
  }
}
