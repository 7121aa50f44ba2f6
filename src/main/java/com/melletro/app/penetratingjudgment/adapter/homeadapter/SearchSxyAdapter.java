/*
 * Shows the SxycourseBean entries of a SearchBean as item_home cards and opens
 * UnicornCourseInformationActivity when one is tapped. onCreateViewHolder inflates a row and
 * ViewHolder finds its image and text views once. onBindViewHolder fills them from the entry at
 * the position and sets a click listener that passes the course id in a Bundle. getItemCount uses
 * the list's size and treats null as empty.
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
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.model.entity.SearchBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class SearchSxyAdapter extends RecyclerView.Adapter<SearchSxyAdapter.ViewHolder> {


    private final Context context;
    /**
     * The constructor keeps this exact list instance, so the rows shown are the entries in this
     * list.
     */
    private List<SearchBean.DataBean.SxycourseBean> sxycourseBeans;
    /**
     * Every onCreateViewHolder call reassigns this, leaving only the newest inflated row.
     */
    private View view;

    /**
     * Reassigned on each bind. The click handler shadows it with a local variable taken straight
     * from the list.
     */
    private SearchBean.DataBean.SxycourseBean sxycourseBean;

    public SearchSxyAdapter(Context context, List<SearchBean.DataBean.SxycourseBean> sxycourseBeans) {
        this.context = context;
        this.sxycourseBeans = sxycourseBeans;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent only supplies layout params, and RecyclerView adds the
        // row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        sxycourseBean = sxycourseBeans.get(position);

        // The placeholder stays until the cover at getCover_img() loads. A recycled ImageView's
        // previous request is replaced.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_shu).load(sxycourseBean.getCover_img()).into(holder.image);
        holder.name.setText(sxycourseBean.getLecturer());
        holder.position.setText(sxycourseBean.getPosition());
        holder.title.setText(sxycourseBean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list is read again at click time with the position captured during bind.
                SearchBean.DataBean.SxycourseBean sxycourseBean = sxycourseBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", sxycourseBean.getId());
                // SearchDjtAdapter opens the same activity with sign "2" and builds cid and
                // classtype the same way.
                bundle.putString("sign", "1");
                bundle.putInt("classtype", sxycourseBean.getVip_type());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list reports zero items, so onBindViewHolder never indexes into it.
        return sxycourseBeans == null ? 0 : sxycourseBeans.size();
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
