/*
 * Shows the ReadingClassBean entries of a SearchBean as item_home cards and opens
 * BookReaderDetailActivity when one is tapped. RecyclerView asks onCreateViewHolder for rows, and
 * ViewHolder caches each row's image and three text views. onBindViewHolder copies the cover,
 * lecturer, position and name into those views. Its click listener re-reads the tapped entry and
 * builds a Bundle that carries more fields than the course adapters send. getItemCount treats a
 * null list as empty.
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
import com.melletro.app.penetratingjudgment.module.main.bookreader.detail.BookReaderDetailActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class SearchDsAdapter extends RecyclerView.Adapter<SearchDsAdapter.ViewHolder> {


    private final Context context;
    /**
     * The list is the caller's own instance, assigned directly by the constructor.
     */
    private List<SearchBean.DataBean.ReadingClassBean> readingClassBeans;
    /**
     * Replaced on every onCreateViewHolder call, so it only ever points at the last inflated row.
     */
    private View view;

    /**
     * Replaced on every bind. The click handler keeps its own local lookup instead of reading this
     * field, because a later bind would have changed it.
     */
    private SearchBean.DataBean.ReadingClassBean readingClassBean;

    public SearchDsAdapter(Context context, List<SearchBean.DataBean.ReadingClassBean> readingClassBeans) {
        this.context = context;
        this.readingClassBeans = readingClassBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView does the attaching while the row still gets
        // layout params for parent.
        view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        readingClassBean = readingClassBeans.get(position);

        // This adapter uses a different placeholder drawable from the other three adapters. Glide
        // drops any earlier load still bound to this ImageView.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_heng).load(readingClassBean.getCover_img()).into(holder.image);
        holder.name.setText(readingClassBean.getLecturer());
        holder.position.setText(readingClassBean.getPosition());
        holder.title.setText(readingClassBean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is fetched again when the row is tapped, at the position captured
                // during binding.
                SearchBean.DataBean.ReadingClassBean readingClassBean = readingClassBeans.get(position);
                Bundle bundle = new Bundle();
                // The id is sent as a String via String.valueOf, for example 42 becomes "42",
                // while type and classtype stay ints.
                bundle.putString("id", String.valueOf(readingClassBean.getId()));
                bundle.putString("uuid", readingClassBean.getUuid());
                bundle.putString("title", readingClassBean.getName());
                bundle.putInt("type", readingClassBean.getType());
                bundle.putInt("classtype", readingClassBean.getVip_type());
                // price carries getSale_price() exactly as returned, with no conversion.
                bundle.putString("price", readingClassBean.getSale_price());

                IntentUtils.getIntents().Intent(context, BookReaderDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from binding any row against it.
        return readingClassBeans == null ? 0 : readingClassBeans.size();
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
