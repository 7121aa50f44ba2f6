/*
 * Shows a user's activity list in a RecyclerView, one item_course_lv row per entry. Each bind
 * reads the entry's nested activity, loads its avatar through Glide with a placeholder, and fills
 * in the name, organizer and formatted time. It also sets a click listener that starts
 * ActivityRegistrationActivity with the activity's id. The adapter reads the list passed to its
 * constructor directly rather than a copy.
 */
package com.melletro.app.penetratingjudgment.adapter.photoview;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyActivityBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityAdapter.MyViewHolder> {
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call overwrites it, so it
     * does not refer to any particular bound row.
     */
    private View view;
    private Context context;
    private List<MyActivityBean.DataBean> data;
    /**
     * Scratch field overwritten on every bind with the current position's activity; after
     * scrolling it points at whichever row was bound last, which is why the click handler re-reads
     * the list instead of using it.
     */
    private MyActivityBean.DataBean.ActivityBean activity;

    /**
     * The list is kept by reference, so later changes by the caller show up in getItemCount and
     * binding, but RecyclerView redraws only after a notify call.
     */
    public MyActivityAdapter(Context context, List<MyActivityBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_course_lv, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        activity = data.get(position).getActivity();
        GlideApp.with(context)
                .asDrawable()
                .load(activity.getAvatar())
                .placeholder(R.drawable.loading_heng)
                .into(holder.courseIv);
        holder.title.setText(activity.getName());
        holder.name.setText(activity.getOrganizer());
        holder.time.setText(TimeUtils.getDateFromMillisecond2Str(Long
                        .valueOf(activity.getTime())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Looks the item up by the holder's position at click time rather than the bound
                // position, so a recycled or shifted row opens the activity it currently shows;
                // the id travels under the key "cityId", which the receiving screen must read with
                // that key.
                bundle.putInt("cityId", data.get(holder.getLayoutPosition()).getActivity().getId());
                IntentUtils.getIntents().Intent(App.context, ActivityRegistrationActivity.class,bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            courseIv = itemView.findViewById(R.id.course_lv_iv);
            title = itemView.findViewById(R.id.course_lv_title);
            name = itemView.findViewById(R.id.course_lv_name);
            time = itemView.findViewById(R.id.course_lv_time);
        }
    }

}
