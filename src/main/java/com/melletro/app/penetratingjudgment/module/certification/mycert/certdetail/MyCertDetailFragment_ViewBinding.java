/*
 * Wires the certificate detail fragment to its layout. The constructor finds the five annotated
 * views and stores them in the fragment's fields. It then gives each of the five share and save
 * buttons a click listener that forwards to onShareClick. unbind undoes both steps and may be
 * called only once.
 */
package com.melletro.app.penetratingjudgment.module.certification.mycert.certdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class MyCertDetailFragment_ViewBinding implements Unbinder {
  private MyCertDetailFragment target;

  /**
   * Kept only so that unbind can detach the listeners set on these buttons.
   */
  private View btnSharerWx;
  private View btnSharerQq;
  private View btnSharerMoments;
  private View btnSharerWeibo;
  private View btnSharerSave;

  @UiThread
  public MyCertDetailFragment_ViewBinding(final MyCertDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source view or the view has
    // another type; the quoted text names the field in that error message.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_my_cert_detail_nick_name, "field 'tvNickName'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_my_cert_detail_pass_time, "field 'tvPassTime'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_my_cert_detail_qr_code, "field 'ivQrCode'", ImageView.class);
    target.scMyCertDetail = Utils.findRequiredViewAsType(source, R.id.sv_my_cert_detail, "field 'scMyCertDetail'", ScrollView.class);
    target.tbCertDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_cert_detail_fragment, "field 'tbCertDetail'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sharer_wx, "method 'onShareClick'");
    btnSharerWx = view;
    // The debouncing listener drops further clicks until a reset it posts to the main thread has
    // run, so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes the clicked view, and onShareClick picks the action from its id.
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_qq, "method 'onShareClick'");
    btnSharerQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_moments, "method 'onShareClick'");
    btnSharerMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_weibo, "method 'onShareClick'");
    btnSharerWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sharer_save, "method 'onShareClick'");
    btnSharerSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCertDetailFragment target = this.target;
    // A second call finds target already null and throws, so the binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any field marks the binding as used.
    this.target = null;

    target.tvNickName = null;
    target.tvPassTime = null;
    target.ivQrCode = null;
    target.scMyCertDetail = null;
    target.tbCertDetail = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, which the
    // button would otherwise keep alive.
    btnSharerWx.setOnClickListener(null);
    btnSharerWx = null;
    btnSharerQq.setOnClickListener(null);
    btnSharerQq = null;
    btnSharerMoments.setOnClickListener(null);
    btnSharerMoments = null;
    btnSharerWeibo.setOnClickListener(null);
    btnSharerWeibo = null;
    btnSharerSave.setOnClickListener(null);
    btnSharerSave = null;
  }
}
