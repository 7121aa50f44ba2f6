/*
 * Binds the activity's WebView and ProgressBar fields to their layout views by id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view; a missing view or one
 * of the wrong type makes findRequiredViewAsType throw.
 */
package com.melletro.app.penetratingjudgment.module.certification.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class CertExamActivity_ViewBinding implements Unbinder {
    private CertExamActivity target;

    @UiThread
    public CertExamActivity_ViewBinding(CertExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertExamActivity_ViewBinding(CertExamActivity target, View source) {
        this.target = target;

        target.wbCertExam = Utils.findRequiredViewAsType(source, R.id.wb_cert_exam, "field 'wbCertExam'", WebView.class);
        target.pbCertExam = Utils.findRequiredViewAsType(source, R.id.pb_cert_exam_loading, "field 'pbCertExam'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertExamActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbCertExam = null;
        target.pbCertExam = null;
    }
}
