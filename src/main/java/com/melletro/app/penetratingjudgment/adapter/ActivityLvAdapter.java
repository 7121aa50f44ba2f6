/*
 * List adapter for activity entries: each row loads the entry's avatar through GlideApp with a
 * loading_heng placeholder, and shows the entry's name, organizer and a date built from its time
 * field. getView reuses convertView through a ViewHolder tag. Tapping a row opens
 * ActivityRegistrationActivity with the entry's id under the key "cityId".
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.ActivitiesBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class ActivityLvAdapter extends AdapterUtils<ActivitiesBean.DataBean> {
    public ActivityLvAdapter(List<ActivitiesBean.DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Read before the recycle check and made final so the click listener below captures this
        // row's entry.
        final ActivitiesBean.DataBean dataBean = mDatas.get(i);
        if (view == null) {
            holder = new ViewHolder();
            // A null root means the item root's layout_* attributes are not applied.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_lv, null);
            holder.imageView = view.findViewById(R.id.activity_lv_iv);
            holder.name = view.findViewById(R.id.activity_lv_name);
            holder.position = view.findViewById(R.id.activity_lv_position);
            holder.title = view.findViewById(R.id.activity_lv_title);
            holder.btn = view.findViewById(R.id.activity_lv_signup);
            view.setTag(holder);

        } else
            holder = (ViewHolder) view.getTag();

        // 每次绑定都重新设置，确保复用的条目跳转到当前位置的数据
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("cityId",dataBean.getId());
                IntentUtils.getIntents().Intent(App.context, ActivityRegistrationActivity.class,bundle);
            }
        });

        // The load is tied to the parent's context, and calling into() on a recycled ImageView
        // cancels the earlier request for that view, so an old image cannot land on a reused row.
        GlideApp.with(viewGroup.getContext()).asDrawable().load(dataBean.getAvatar()).placeholder(R.drawable.loading_heng).into(holder.imageView);
        holder.title.setText(dataBean.getName());
        holder.name.setText(dataBean.getOrganizer());
        // The view held in position receives the formatted date from the entry's time field.
        holder.position.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(dataBean.getTime())));
        return view;
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView name;
        private TextView position;
        private Button btn;

    }

    @Override
    public @Nullable
    CharSequence[] getAutofillOptions() {
        // Returns an empty array, so the list offers no autofill options.
        return new CharSequence[0];
    }
}
