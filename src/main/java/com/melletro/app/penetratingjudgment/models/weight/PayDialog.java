/*
 * Presents a payment dialog with two mutually exclusive payment-method checkboxes and a confirm
 * control. The constructor sets the pay_dialog layout and then binds fields and click handlers
 * through ButterKnife. That order matters because binding searches the window's views, which exist
 * only after setContentView. Checkbox clicks keep at most one method checked, and the confirm
 * control is clickable only while a method is selected.
 */
package com.melletro.app.penetratingjudgment.models.weight;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

public class PayDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.confirmorder_pay)
    TextView btnConfirmPay;
    @BindView(R.id.cb_confirmorder_wxpay)
    CheckBox cbWxPay;
    @BindView(R.id.cb_confirmorder_alipay)
    CheckBox cbAliPay;

    public PayDialog(Context context) {
        // Defaults to the MyDialog style.
        this(context, R.style.MyDialog);
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.pay_dialog);
        ButterKnife.bind(this);


    }

    public PayDialog setPositiveButton(String message, OnMyDialogButtonClickListener listener) {
        if (listener != null) {
            listener.onClick();
        }
        // Returns this so calls can be chained.
        return this;
    }

    public PayDialog setPositiveButton(OnMyDialogButtonClickListener listener) {
        return setPositiveButton(null, listener);
    }

    public PayDialog setNegativeButton(String message, OnMyDialogButtonClickListener listener) {
        if (listener != null) {
            listener.onClick();
        }
        return this;
    }

    public PayDialog setNegativeButton(OnMyDialogButtonClickListener listener) {
        return setNegativeButton(null, listener);
    }

    public PayDialog setDialogCancelable(boolean cancelable) {
        // Decides whether the back key cancels the dialog; returns this for chaining.
        setCancelable(cancelable);
        return this;
    }

    public interface OnMyDialogButtonClickListener {
        void onClick();
    }

    /**
     * 选择支付方式，支付宝或者微信
     *
     * @param checkBox
     */
    @OnClick({R.id.cb_confirmorder_wxpay, R.id.cb_confirmorder_alipay})
    public void onPayMethodChange(CheckBox checkBox) {
        // This runs after the click has already toggled the box, so isChecked() gives the new
        // state. Calling setChecked on the other box does not fire its click listener, so there is
        // no loop. For example, with wxpay checked, tapping alipay reads alipay as checked, keeps
        // confirm clickable and unchecks wxpay.
        switch (checkBox.getId()) {
            case R.id.cb_confirmorder_wxpay://微信支付
                if (checkBox.isChecked()) {
                    btnConfirmPay.setClickable(true);
                    cbAliPay.setChecked(false);
                    cbWxPay.setChecked(true);
                } else {
                    // Tapping the box that is already checked unchecks it and leaves no method
                    // selected, so confirm is disabled and the user is prompted.
                    btnConfirmPay.setClickable(false);
                    showToast("请选择支付方式");
                }
                break;
            case R.id.cb_confirmorder_alipay://支付宝支付
                if (checkBox.isChecked()) {
                    btnConfirmPay.setClickable(true);
                    cbAliPay.setChecked(true);
                    cbWxPay.setChecked(false);
                } else {
                    // Same outcome as for the wxpay box: no method remains selected.
                    btnConfirmPay.setClickable(false);
                    showToast("请选择支付方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 支付订单
     */
    @OnClick(R.id.confirmorder_pay)
    public void payOrder(TextView textView) {
        switch (textView.getId()) {
            case R.id.confirmorder_pay:


                break;

            default:
                break;
        }
    }

    /**
     * Toast提示
     *
     * @param message
     */
    public void showToast(String message) {
        // Shows a short toast using the context the dialog was built with.
        ToastUtil.showShort(mContext, message);
    }


}
