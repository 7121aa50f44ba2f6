/*
 * Binds RegulationsActivity's WebView field from a view tree and releases it again. The
 * one-argument constructor searches the activity's decor view, and unbind nulls the field.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class RegulationsActivity_ViewBinding implements Unbinder {
    private RegulationsActivity target;

    @UiThread
    public RegulationsActivity_ViewBinding(RegulationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegulationsActivity_ViewBinding(RegulationsActivity target, View source) {
        this.target = target;
        // A missing id or a view that is not a WebView makes the lookup fail, naming the field in
        // its message.
        target.mCompanyWeb = Utils.findRequiredViewAsType(source, R.id.wb_study_card_intro, "field 'mCompanyWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegulationsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCompanyWeb = null;
    }
}
