/*
 * Wires VipOrderActivity's view fields and click handlers to a view tree. The constructor looks up
 * each id and stores the view in the target's field. For the three payment checkboxes and the pay
 * and recharge buttons, it also keeps the view in a private field and attaches a debouncing
 * listener forwarding to onPayMethodChange or postOrder. unbind reverses all of this: it nulls
 * every target field, removes the five listeners, drops the held views, and may run only once.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melletro.app.penetratingjudgment.R;

public class VipOrderActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this first, and a null value marks the bindings as already released.
     */
    private VipOrderActivity target;
    /**
     * Views that carry click listeners, one per clickable view, kept so unbind can detach them.
     */
    private View view2131230894;
    private View view2131230895;
    private View view2131230937;
    private View view2131230938;
    private View view2131230939;

    @UiThread
    public VipOrderActivity_ViewBinding(VipOrderActivity target) {
        // Searches the activity's whole decor view, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipOrderActivity_ViewBinding(final VipOrderActivity target, View source) {
        this.target = target;
        target.tvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_alipay, "field 'tvAliPay'", TextView.class);
        // findRequiredView followed by castView keeps the plain View for later listener removal.
        // The description names both the field and the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.cb_confirmorder_alipay, "field 'cbAliPay' and method 'onPayMethodChange'");
        target.cbAliPay = Utils.castView(view, R.id.cb_confirmorder_alipay, "field 'cbAliPay'", CheckBox.class);
        this.view2131230937 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
        // double tap reaches onPayMethodChange once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam checks that the clicked view is a CheckBox before passing it. All
                // three checkbox listeners call the same method, which branches on the view id.
                target.onPayMethodChange(Utils.castParam(clickedView, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
            }
        });
        target.tvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_wxpay, "field 'tvWxPay'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.cb_confirmorder_wxpay, "field 'cbWxPay' and method 'onPayMethodChange'");
        target.cbWxPay = Utils.castView(view2, R.id.cb_confirmorder_wxpay, "field 'cbWxPay'", CheckBox.class);
        this.view2131230939 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayMethodChange(Utils.castParam(clickedView, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
            }
        });
        target.tvCoinPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmorder_coinpay, "field 'tvCoinPay'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.cb_confirmorder_coinpay, "field 'cbCoinPay' and method 'onPayMethodChange'");
        target.cbCoinPay = Utils.castView(view3, R.id.cb_confirmorder_coinpay, "field 'cbCoinPay'", CheckBox.class);
        this.view2131230938 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayMethodChange(Utils.castParam(clickedView, "doClick", 0, "onPayMethodChange", 0, CheckBox.class));
            }
        });
        // The field type is TextView, but postOrder takes a Button, so castParam requires the
        // actual pay view to be a Button.
        View view4 = Utils.findRequiredView(source, R.id.btn_confirmorder_pay, "field 'btnConfirmPay' and method 'postOrder'");
        target.btnConfirmPay = Utils.castView(view4, R.id.btn_confirmorder_pay, "field 'btnConfirmPay'", TextView.class);
        this.view2131230894 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.postOrder(Utils.castParam(clickedView, "doClick", 0, "postOrder", 0, Button.class));
            }
        });
        target.iv_vip_card = Utils.findRequiredViewAsType(source, R.id.iv_vip_card, "field 'iv_vip_card'", ImageView.class);
        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // Recharge shares postOrder with pay, and the view id decides the branch.
        View view5 = Utils.findRequiredView(source, R.id.btn_confirmorder_recharge, "field 'btnRecharge' and method 'postOrder'");
        target.btnRecharge = Utils.castView(view5, R.id.btn_confirmorder_recharge, "field 'btnRecharge'", Button.class);
        this.view2131230895 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.postOrder(Utils.castParam(clickedView, "doClick", 0, "postOrder", 0, Button.class));
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_confirm_order_activity, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws IllegalStateException.
        VipOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Target fields are nulled first. Each held view then has its listener removed before the
        // reference is dropped, so taps after unbind no longer call into the activity.
        target.tvAliPay = null;
        target.cbAliPay = null;
        target.tvWxPay = null;
        target.cbWxPay = null;
        target.tvCoinPay = null;
        target.cbCoinPay = null;
        target.btnConfirmPay = null;
        target.iv_vip_card = null;
        target.tv_vip_name = null;
        target.tv_data = null;
        target.tv_price = null;
        target.btnRecharge = null;
        target.toolbar = null;
        this.view2131230937.setOnClickListener(null);
        this.view2131230937 = null;
        this.view2131230939.setOnClickListener(null);
        this.view2131230939 = null;
        this.view2131230938.setOnClickListener(null);
        this.view2131230938 = null;
        this.view2131230894.setOnClickListener(null);
        this.view2131230894 = null;
        this.view2131230895.setOnClickListener(null);
        this.view2131230895 = null;
    }
}
