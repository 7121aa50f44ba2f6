/*
 * Shows the home screen's activity banners, one image per entry of the list passed in, and opens
 * the registration screen for the tapped entry. The adapter keeps a reference to the caller's
 * list, so later edits to that list appear after a notify call. Each bind loads the image with
 * Glide and sets a click listener. That listener looks up the entry again from the holder's layout
 * position when the row is tapped.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/**
 * description: 热门活动适配器
 */


public class HomenewActivityAdapter extends RecyclerView.Adapter<HomenewActivityAdapter.MyViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.ActivityBean> activity;
    public HomenewActivityAdapter(Context context, List<HomeBean.DataBean.ActivityBean> activity) {
        this.context=context;
        this.activity=activity;
    }

    @Override
    public HomenewActivityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, which then attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.home_newactivity, parent, false);
        HomenewActivityAdapter.MyViewHolder holder = new HomenewActivityAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HomenewActivityAdapter.MyViewHolder holder, int position) {
        final String advertisement_img = activity.get(position).getAdvertisement_img();
       // Glide shows loading_banner until the URL loads. Because into() targets the holder's own
       // image view, binding a recycled row replaces that view's earlier request.
       GlideApp.with(context)
               .asDrawable()
               .placeholder(R.drawable.loading_banner)
               .load(advertisement_img)
               .into(holder.img);
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The position is read at tap time, not bind time, so a row that moved since
               // binding still opens its current entry.
               int layoutPosition = holder.getLayoutPosition();
               HomeBean.DataBean.ActivityBean activityBean = activity.get(layoutPosition);
               Bundle bundle = new Bundle();
               // The value is stored with putInt, so the receiving screen must read cityId as an
               // int.
               bundle.putInt("cityId", Integer.valueOf(activityBean.getId())); // 传递热门活动id
               IntentUtils.getIntents().Intent(context, ActivityRegistrationActivity.class, bundle);
           }
       });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() on null throws.
        return activity.size();
    }
    /**
     * Finds the single image view once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.home_newactivity_rv_img);
        }
    }
}
