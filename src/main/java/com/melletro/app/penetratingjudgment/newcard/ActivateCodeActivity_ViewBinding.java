/*
 * Wires ActivateCodeActivity's views: the constructor looks up the confirm button, code field and
 * progress bar in the given root, stores them in the activity's fields, and routes debounced
 * clicks on the button to onActiveBtnClick. unbind reverses this by nulling those fields and
 * removing the click listener. It may run only once, since a second call finds the target cleared
 * and throws.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class ActivateCodeActivity_ViewBinding implements Unbinder {
    private ActivateCodeActivity target;

    private View confirmButtonView;

    @UiThread
    public ActivateCodeActivity_ViewBinding(ActivateCodeActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivateCodeActivity_ViewBinding(final ActivateCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm' and method 'onActiveBtnClick'");
        target.btnStudyCardActiveConfirm = Utils.castView(view, R.id.btn_study_card_active_confirm, "field 'btnStudyCardActiveConfirm'", Button.class);
        // Kept so unbind can detach the listener after the activity's field is cleared.
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveBtnClick();
            }
        });
        target.etStudyCardActiveCode = Utils.findRequiredViewAsType(source, R.id.et_study_card_active_code, "field 'etStudyCardActiveCode'", EditText.class);
        target.pgStudyCardActiveLoading = Utils.findRequiredViewAsType(source, R.id.pg_study_card_active_loading, "field 'pgStudyCardActiveLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnStudyCardActiveConfirm = null;
        target.etStudyCardActiveCode = null;
        target.pgStudyCardActiveLoading = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
