/*
 * List adapter for invoice rows whose string data is not read by getView: each row inflates
 * item_invoice_iv, caches its button in a ViewHolder tag, and makes that button open
 * ApplyInvoiceActivity through IntentUtils with App.context.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ApplyInvoiceActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class InvoiceLvAdapter extends AdapterUtils<String> {
    public InvoiceLvAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_invoice_iv, null);
            holder.btn = convertView.findViewById(R.id.invoice_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every bind, and setOnClickListener replaces the previous one,
        // so a recycled row holds only one. Every row opens the same screen with no extras,
        // whatever its position.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(App.context, ApplyInvoiceActivity.class, null);
            }
        });
        return convertView;
    }

    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so this list offers no autofill options.
        return new CharSequence[0];
    }


    /**
     * Kept as the row view's tag so a recycled row reuses its button reference.
     */
    private class ViewHolder {
        private TextView name;
        private TextView money;
        private TextView time;
        private TextView btn;

    }

}
