/*
 * List adapter over the inherited mDatas list that shows invoice rows: the activity's name, the
 * amount paid followed by 元, the activity's update time, and a button that reflects if_invoice.
 * getView reuses convertView through a ViewHolder stored as its tag. For a record that has not
 * been invoiced, the button opens ApplyInvoiceActivity with the record id and type 2 in a Bundle.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ApplyInvoiceActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.ActivityInvoiceBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class ActivityInvoiceAdapter extends AdapterUtils<ActivityInvoiceBean.DataBean> {


    private ActivityInvoiceBean.DataBean.ActivityBean activity;
    public ActivityInvoiceAdapter(List<ActivityInvoiceBean.DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // With a null root, the layout_* attributes on the item's root element are not
            // applied.
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_invoice, null);
            holder.title = convertView.findViewById(R.id.invoice_name);
            holder.money = convertView.findViewById(R.id.invoice_money);
            holder.time = convertView.findViewById(R.id.invoice_time);
            holder.btn = convertView.findViewById(R.id.invoice_btn);
           convertView.setTag(holder);

        } else

            holder = (ViewHolder) convertView.getTag();


        // The field is overwritten on every bind, so it holds the most recently bound row's
        // activity, not any particular row's.
        activity = mDatas.get(position).getActivity();
        ActivityInvoiceBean.DataBean.ActivityBean activity1 = mDatas.get(position).getActivity();
        holder.title.setText(activity1.getName());

        holder.money.setText(mDatas.get(position).getPay() + "元");
        holder.time.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(activity1.getUpdate_time())));

        // if_invoice 1 disables the button and 0 enables it; any other value leaves the button as
        // the recycled view last had it.
        if(mDatas.get(position).getIf_invoice()==1){//已申请
            holder.btn.setText("已申请");
            // A recycled view may still carry the listener set in the 0 branch; making the button
            // unclickable is what keeps that listener from firing.
            holder.btn.setClickable(false);
            holder.btn.setTextColor(Color.GRAY);
        }else if (mDatas.get(position).getIf_invoice()==0){//未申请
            holder.btn.setText("去申请");
            holder.btn.setClickable(true);
            holder.btn.setTextColor(Color.RED);
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    // position is captured at bind time, but the list is read when the button is
                    // clicked, so if mDatas changes in between, the id is taken from whatever
                    // record sits at that index then.
                    bundle.putInt("id",mDatas.get(position).getId());
                    bundle.putInt("type",2);
                    IntentUtils.getIntents().Intent(App.context, ApplyInvoiceActivity.class,bundle);
                }
            });

        }

        return convertView;
    }

    private class ViewHolder {
        private TextView title;
        private TextView money;
        private TextView time;
        private TextView btn;

    }
}
