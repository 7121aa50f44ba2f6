/*
 * List adapter that fills item_leaving_message rows with each entry's username, message content
 * and update time. getView inflates the layout once per recycled view and keeps the looked-up
 * views in a ViewHolder tag. Every text view is reassigned on every bind, so recycled rows never
 * show stale text.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.AllMessagesBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class AllMessagesAdapter extends AdapterUtils<AllMessagesBean.DataBean> {

    public AllMessagesAdapter(List<AllMessagesBean.DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // The application context and a null root are used, so the item root's layout_*
            // attributes are not applied.
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_leaving_message, null);
            holder.itemIv = convertView
                    .findViewById(R.id.item_mycourse_iv);
            holder.itemName = convertView
                    .findViewById(R.id.item_mycourse_name);
            holder.itemVip = convertView
                    .findViewById(R.id.item_mycourse_vip);
            holder.itemContent = convertView
                    .findViewById(R.id.item_mycourse_content);
            holder.itemTime = convertView
                    .findViewById(R.id.item_mycourse_time);
            holder.itemOrder = convertView
                    .findViewById(R.id.item_mycourse_order);

            convertView.setTag(holder);

        } else

            holder = (ViewHolder) convertView.getTag();
        AllMessagesBean.DataBean dataBean = mDatas.get(position);
        holder.itemName.setText(dataBean.getUsername());
        // The same username goes into both itemName and itemVip.
        holder.itemVip.setText(dataBean.getUsername());
        holder.itemContent.setText(dataBean.getContent());
        holder.itemTime.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(dataBean.getUpdate_time())));
        // Cleared on each bind so that reused rows show nothing in this view.
        holder.itemOrder.setText("");
        return convertView;
    }

    private class ViewHolder {
        private ImageView itemIv;
        private TextView itemName;
        private TextView itemVip;
        private TextView itemContent;
        private TextView itemTime;
        private TextView itemOrder;
    }

    @Override
    public @Nullable
    CharSequence[] getAutofillOptions() {
        // An empty array here means the list offers no autofill options.
        return new CharSequence[0];
    }
}
