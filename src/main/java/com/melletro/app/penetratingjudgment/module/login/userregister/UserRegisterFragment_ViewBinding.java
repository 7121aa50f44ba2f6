/*
 * Connects UserRegisterFragment to its layout: the constructor fills the fragment's three input
 * fields and its get-code button from the source view, and it routes clicks on the get-code
 * button, the confirm button and the agreement text into userRegisterOnClick. unbind reverses this
 * exactly once by clearing the fields and listeners; a second call throws.
 */
package com.melletro.app.penetratingjudgment.module.login.userregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class UserRegisterFragment_ViewBinding implements Unbinder {

    private UserRegisterFragment target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View getCodeView;

    private View confirmView;

    private View agreementView;

    @UiThread
    public UserRegisterFragment_ViewBinding(UserRegisterFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing, and the quoted description names the
        // field in that error.
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_change_password_mobile, "field 'etMobile'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_change_password_code, "field 'etCode'", EditText.class);
        View view;
        // This view is both a field and a click source, so it is looked up once and then cast to
        // Button.
        view = Utils.findRequiredView(source, R.id.btn_change_password_get_code, "field 'btnGetCode' and method 'userRegisterOnClick'");
        target.btnGetCode = Utils.castView(view, R.id.btn_change_password_get_code, "field 'btnGetCode'", Button.class);
        getCodeView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread runs
        // again, so one tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.userRegisterOnClick(clicked);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_change_password_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_user_register_confirm, "method 'userRegisterOnClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.userRegisterOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_register_agreement, "method 'userRegisterOnClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.userRegisterOnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRegisterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind fails the check above.
        this.target = null;

        target.etMobile = null;
        target.etCode = null;
        target.btnGetCode = null;
        target.etPassword = null;

        // Removing the listeners stops these views from holding references to the fragment after
        // unbinding.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
