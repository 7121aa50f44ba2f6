/*
 * Connects StudyCardCenterActivity's annotated fields to views found under a root view and routes
 * the confirm button's clicks to onActiveBtnClick; unbind reverses this. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be inflated.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class StudyCardCenterActivity_ViewBinding implements Unbinder {
    private StudyCardCenterActivity target;

    /**
     * Kept so unbind can detach the click listener from the confirm button.
     */
    private View view7f09017d;

    @UiThread
    public StudyCardCenterActivity_ViewBinding(StudyCardCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudyCardCenterActivity_ViewBinding(final StudyCardCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description when the id is not in the layout, so a missing view fails
        // here rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm' and method 'onActiveBtnClick'");
        target.btnStudyCardActiveConfirm = Utils.castView(view, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm'", Button.class);
        view7f09017d = view;
        // The debouncing listener ignores clicks that arrive before the main thread enables
        // clicking again, so a quick double tap triggers one activation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveBtnClick();
            }
        });
        target.etStudyCardActiveCode = Utils.findRequiredViewAsType(source, R.id.et_study_card_active_code, "field 'etStudyCardActiveCode'", EditText.class);
        target.pgStudyCardActiveLoading = Utils.findRequiredViewAsType(source, R.id.pg_study_card_active_loading, "field 'pgStudyCardActiveLoading'", ProgressBar.class);
        target.ry_card_center = Utils.findRequiredViewAsType(source, R.id.ry_card_center, "field 'ry_card_center'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCardCenterActivity target = this.target;
        // A second unbind fails here because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnStudyCardActiveConfirm = null;
        target.etStudyCardActiveCode = null;
        target.pgStudyCardActiveLoading = null;
        target.ry_card_center = null;

        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
    }
}
