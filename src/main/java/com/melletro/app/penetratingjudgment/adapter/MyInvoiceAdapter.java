/*
 * Lists paid orders in a ListView, showing each order's first course name, the amount paid, an
 * update time and an invoice button. Rows reuse views through a holder kept as the view's tag.
 * When the invoice flag is 0, the button is red and opens the invoice application screen with the
 * order id and type 1. When the flag is 1, the button is grey and not clickable.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ApplyInvoiceActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyInvoiceBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/*
 *描述：发票的适配器（我的订单）
 */
public class MyInvoiceAdapter extends AdapterUtils<MyInvoiceBean.DataBean> {
    public MyInvoiceAdapter(List<MyInvoiceBean.DataBean> list) {
        super(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // Only views inflated here carry the holder tag, so a convertView must come from this
        // adapter.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout params on the XML root are not applied.
            view = LayoutInflater.from(App.context).inflate(R.layout.item_invoice, null);
            holder.title = view.findViewById(R.id.invoice_name);
            holder.money = view.findViewById(R.id.invoice_money);
            holder.time = (TextView) view.findViewById(R.id.invoice_time);
            holder.btn = view.findViewById(R.id.invoice_btn);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        if (mDatas != null && mDatas.size() > 0) {
            // Only the first course of each order is shown, so every order needs at least one
            // course.
            MyInvoiceBean.DataBean.CourseBean courseBean = mDatas.get(position).getCourse().get(0);
            holder.title.setText(courseBean.getName());
            // Example: a pay value of 99 shows as "99元".
            holder.money.setText(mDatas.get(position).getPay() + "元");
            long update_time = courseBean.getUpdate_time();
            holder.time.setText(TimeUtils.getDateTimeFromMillisecond(update_time));
            int if_invoice = mDatas.get(position).getIf_invoice();
            if (if_invoice == 1) {
                holder.btn.setText("已申请");
                holder.btn.setClickable(false);
                holder.btn.setTextColor(Color.GRAY);
            } else if (if_invoice == 0) {
                holder.btn.setText("去申请");
                holder.btn.setClickable(true);
                holder.btn.setTextColor(Color.RED);
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // mDatas is read when the button is tapped, using the position captured
                        // when the row was bound.
                        bundle.putInt("id",mDatas.get(position).getId());
                        bundle.putInt("type",1);
                        IntentUtils.getIntents().Intent(App.context, ApplyInvoiceActivity.class,bundle);
                    }
                });
            }
        }
        return view;
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so no autofill options are offered.
        return new CharSequence[0];
    }

    private class ViewHolder {
        private TextView title;
        private TextView money;
        private TextView time;
        private TextView btn;
    }
}
