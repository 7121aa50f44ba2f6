/*
 * Shows the FmcourseBean entries of a SearchBean as item_home cards and opens FMCourseMainActivity
 * when one is tapped. onCreateViewHolder inflates a row, and ViewHolder caches its views.
 * onBindViewHolder loads the cover with Glide, sets lecturer, position and name, and installs a
 * click listener. That listener sends the course id, the fixed audio type, the VIP type and the
 * sale price in a Bundle. getItemCount returns 0 when the list is null.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class SearchFmAdapter extends RecyclerView.Adapter<SearchFmAdapter.ViewHolder> {


    private final Context context;
    /**
     * Stored by reference from the constructor, so the adapter's rows come from this list
     * instance.
     */
    private List<SearchBean.DataBean.FmcourseBean> fmcourseBeans;
    /**
     * Only the last row created by onCreateViewHolder remains here, since every call reassigns it.
     */
    private View view;
    /**
     * Reassigned on each bind. The listener looks the entry up again because this field may hold a
     * different row by click time.
     */
    private SearchBean.DataBean.FmcourseBean fmcourseBean;


    public SearchFmAdapter(Context context, List<SearchBean.DataBean.FmcourseBean> fmcourseBeans) {
        this.context = context;
        this.fmcourseBeans = fmcourseBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is not attached here, because RecyclerView attaches it itself. Passing
        // parent still supplies the layout params.
        view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        fmcourseBean = fmcourseBeans.get(position);

        // Glide shows the placeholder until the image arrives and replaces any load left on a
        // recycled ImageView.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_shu).load(fmcourseBean.getCover_img()).into(holder.image);
        holder.name.setText(fmcourseBean.getLecturer());
        holder.position.setText(fmcourseBean.getPosition());
        holder.title.setText(fmcourseBean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entry is fetched by the position captured at bind time, when the listener
                // runs.
                SearchBean.DataBean.FmcourseBean fmcourseBean = fmcourseBeans.get(position);
                // courseId goes as a String built with String.valueOf, so an id of 7 is sent as
                // "7".
                bundle.putString("courseId", String.valueOf(fmcourseBean.getId()));
                // audiotype is the same constant for every row, FMClassData.AUDIO_TYPE_FM, not a
                // value from the entry.
                bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                bundle.putInt("classtype", fmcourseBean.getVip_type());
                bundle.putString("price", fmcourseBean.getSale_price());
                IntentUtils.getIntents().Intent(context, FMCourseMainActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows, so no bind reads from it.
        return fmcourseBeans == null ? 0 : fmcourseBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;

        private TextView name;

        private TextView position;

        public ViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.home_item_iv);
            title = itemView.findViewById(R.id.home_item_title);
            name = itemView.findViewById(R.id.home_item_name);
            position = itemView.findViewById(R.id.home_item_position);

        }
    }
}
