/*
 * Shows the DjtcourseBean entries of a SearchBean as a list of cards and opens
 * UnicornCourseInformationActivity when a card is tapped. RecyclerView calls onCreateViewHolder to
 * inflate an item_home row, and ViewHolder looks up that row's four views once. onBindViewHolder
 * then fills those views from the entry at the given position and attaches a click listener that
 * passes the course id in a Bundle. getItemCount reads the stored list's size, so a null list
 * gives an empty view.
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

public class SearchDjtAdapter extends RecyclerView.Adapter<SearchDjtAdapter.ViewHolder> {


    private final Context context;
    /**
     * Holds the caller's list itself, because the constructor only assigns the reference.
     */
    private List<SearchBean.DataBean.DjtcourseBean> djtcourse;
    /**
     * Each onCreateViewHolder call overwrites this, so it refers only to the most recently
     * inflated row.
     */
    private View view;
    /**
     * Each bind overwrites this with the entry just bound, which is why the click handler does not
     * read it.
     */
    private SearchBean.DataBean.DjtcourseBean djtcourseBean;


    public SearchDjtAdapter(Context context, List<SearchBean.DataBean.DjtcourseBean> djtcourse) {
        this.context = context;
        this.djtcourse = djtcourse;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        djtcourseBean = djtcourse.get(position);

        // Glide shows the placeholder until the cover loads. Targeting the same ImageView replaces
        // any earlier request made for a recycled holder.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_shu).load(djtcourseBean.getCover_img()).into(holder.image);
        holder.name.setText(djtcourseBean.getLecturer());
        holder.position.setText(djtcourseBean.getPosition());
        holder.title.setText(djtcourseBean.getName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time, using the position captured when the row
                // was bound.
                SearchBean.DataBean.DjtcourseBean djtcourseBean = djtcourse.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", djtcourseBean.getId());
                // SearchSxyAdapter opens the same activity with sign "1" and fills cid and
                // classtype the same way.
                bundle.putString("sign", "2");
                bundle.putInt("classtype", djtcourseBean.getVip_type());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return djtcourse == null ? 0 : djtcourse.size();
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
