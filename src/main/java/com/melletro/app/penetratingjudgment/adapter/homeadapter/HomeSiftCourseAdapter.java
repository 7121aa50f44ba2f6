/*
 * Shows up to four newly listed courses, each with an avatar image, a name and a VIP or SVIP
 * badge. The list comes from setData, and getItemCount returns 0 while it is null. A row click
 * re-reads the item at the holder's current position and opens the course information screen with
 * sign "2" plus the course id, vip type and sale price. Binding and clicking share one item field,
 * which each of them reassigns before reading.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.GifsItem;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/**
 * 最新上架适配器
 */
public class HomeSiftCourseAdapter extends RecyclerView.Adapter<HomeSiftCourseAdapter.MyViewHolder> {

    /**
     * Null until setData is called.
     */
    private List<GifsItem> newcourse;
    private Context context;
    private View view;
    private String sign;
    private int parent_id;
    /**
     * Shared by binding and the click handler. Each overwrites it before use, so its value only
     * reflects the most recent bind or click.
     */
    private GifsItem newcourseBean;
    onCourseidListener2 listener;

    public HomeSiftCourseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is replaced. The adapter is not notified here, so rows redraw when the
     * caller triggers a refresh.
     */
    public void setData(List<GifsItem> newcourse) {
        this.newcourse = newcourse;
    }


    @Override
    public HomeSiftCourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.home_siftcourse_rv, parent, false);
        return new HomeSiftCourseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeSiftCourseAdapter.MyViewHolder holder, int position) {

         newcourseBean = newcourse.get(position);

        String avatar = newcourseBean.getAvatar();
        parent_id = 1;
        int vip_type = newcourseBean.getVip_type();
        // The loading placeholder shows until Glide finishes loading the avatar.
        GlideApp.with(context)
                .asDrawable()
                .load(avatar)
                .placeholder(R.drawable.loading_hengg)
                .into(holder.img);

        holder.courseTitle.setText(newcourseBean.getName());

        // Same badge mapping as the recommended-course rows: 1 is VIP, 2 is SVIP, and other values
        // keep the badge's space but hide it.
        if (vip_type == 0){
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }else if (vip_type == 1){
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("VIP");
        }else if (vip_type == 2){
            holder.tvShowflag.setVisibility(View.VISIBLE);
            holder.tvShowflag.setText("SVIP");
        }else {
            holder.tvShowflag.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           // The position is taken at click time so a recycled holder opens the course it
           // currently shows.
           int i = holder.getLayoutPosition();
                newcourseBean = newcourse.get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("cid",newcourseBean.getId());
                // Sign is always "2", the value the recommended-course adapter sends for parent id
                // 1.
                bundle.putString("sign","2");
                bundle.putInt("classtype",newcourseBean.getVip_type());
                bundle.putString("price",newcourseBean.getSalePrice());
                Log.i("newcourseBean2",newcourseBean.getVip_type()+"---"+newcourseBean.getSalePrice());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class,bundle);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView courseTitle;
        TextView tvShowflag;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.home_siftcourse_rv_img);
            tvShowflag = view.findViewById(R.id.tvsiftShowflag);
            courseTitle = view.findViewById(R.id.home_siftcourse_rv_title);
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped at four. Seven items give 4, three give 3, and a null or empty list
        // gives 0.
        if (newcourse != null && newcourse.size() > 0)
            return newcourse.size() > 4 ? 4 : newcourse.size();
        return 0;
    }


    public void setOnCourseidListener2(onCourseidListener2 listener) {
        this.listener = listener;
    }
    public interface onCourseidListener2{void onCourseidSuccess2(int courseid);}
}
