/*
 * RecyclerView adapter for course search results. Each row shows the avatar, name, lecturer,
 * theme, the original price struck through, and the sale price per set. onBindViewHolder fills a
 * row from mList and attaches a click listener. The listener packs the course id, lecturer,
 * banner, formatted update time and sale price into a Bundle for the course details screen.
 * getItemCount reads mList directly, so the list passed to the constructor is the adapter's live
 * data.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.CourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/**
 * 搜课适配器
 *
 */

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private List<SearchBean.DataBean> mList;
    /**
     * Holds the last row view inflated; each onCreateViewHolder call replaces it.
     */
    private View view;

    public SearchAdapter(List<SearchBean.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(App.context).inflate(R.layout.activity_searchitemcourse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click handler uses the captured position, not this tag.
        holder.itemView.setTag(position);

        SearchBean.DataBean dataBean = mList.get(position);
        Glide.with(App.context).load(dataBean.getAvatar()).into(holder.image);
        holder.title.setText(dataBean.getName());
        holder.name.setText("主讲人：" + dataBean.getLecturer());
        holder.position.setText(dataBean.getPosition());
        holder.time.setText("原价：" + dataBean.getOri_price());
        // Strike-through marks the value as the original price, next to the sale price set below.
        holder.time.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price.setText(dataBean.getSale_price() + "元/套");

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id goes into the Bundle as a string; for example, id 42 becomes "42".
                int id = mList.get(position).getId();
                bundle.putString("id", id + "");
                Log.d("index", id + "");
                bundle.putString("name", mList.get(position).getLecturer());
                bundle.putString("img", mList.get(position).getBanner());
                // The update time is turned into a date string here, so the details screen
                // receives text rather than a number.
                bundle.putString("time", TimeUtils.getDateFromMillisecond2Str(mList.get(position).getUpdate_time()));
                bundle.putString("price", mList.get(position).getSale_price());
                IntentUtils.getIntents().Intent(App.context, CourseInformationActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the six row views once per inflated row, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView name, position, time, title, price;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.sea_img);
            title = itemView.findViewById(R.id.sea_title);
            name = itemView.findViewById(R.id.sea_teacher);
            position = itemView.findViewById(R.id.sea_theme);
            time = itemView.findViewById(R.id.sea_time);
            price = itemView.findViewById(R.id.favorable_price);
        }
    }
}
