/*
 * Adapter that fills a RecyclerView with a list of activity entries, one row per element of the
 * list passed to the constructor. Each bound row shows the entry's avatar image, name, organizer
 * and formatted time. Its button opens the registration screen for that entry's id. The adapter
 * keeps the list it was given, so changes to that list only show after the caller notifies the
 * adapter.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.model.entity.ActivityMoreBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class ActivityMoreAdapter extends RecyclerView.Adapter<ActivityMoreAdapter.ActivityMoreViewHolder> {
    private Context context;
    private List<ActivityMoreBean.DataBean> data;

    public ActivityMoreAdapter(Context context, List<ActivityMoreBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ActivityMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The layout is inflated without a parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_lv,null);
        return new ActivityMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityMoreViewHolder holder, int i) {
        // The bean is captured as final so the button's click handler below refers to the entry
        // bound here; rebinding the holder replaces the handler.
        final ActivityMoreBean.DataBean dataBean = data.get(i);
        GlideApp.with(context).asDrawable().load(dataBean.getAvatar()).placeholder(R.drawable.loading_heng).into(holder.imageView);
        holder.title.setText(dataBean.getName());
        holder.name.setText(dataBean.getOrganizer());
        // The time field is a string of milliseconds parsed with Long.valueOf, which throws
        // NumberFormatException for a null or non-numeric value; TimeUtils turns the number into
        // display text.
        holder.position.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(dataBean.getTime())));
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registration screen receives the entry's id under the key "cityId".
                Bundle mBundle = new Bundle();
                mBundle.putInt("cityId",dataBean.getId());
                IntentUtils.getIntents().Intent(context,ActivityRegistrationActivity.class, mBundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so the list must be non-null.
        return data.size();
    }
    /**
     * Caches the five child views of one activity row so binding does not repeat findViewById.
     */
    public class ActivityMoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView name;
        private TextView title;
        private TextView position;
        private Button btn;
        public ActivityMoreViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.activity_lv_iv);
            name = itemView.findViewById(R.id.activity_lv_name);
            title = itemView.findViewById(R.id.activity_lv_title);
            position = itemView.findViewById(R.id.activity_lv_position);
            btn = itemView.findViewById(R.id.activity_lv_signup);
        }
    }
}
