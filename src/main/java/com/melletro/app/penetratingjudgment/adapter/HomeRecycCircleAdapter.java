/*
 * RecyclerView adapter that draws a fixed number of indicator images and marks one of them as
 * selected. itemCount and select_item are fixed at construction and the class has no setter, so
 * showing a different selection needs a new adapter instance.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;

public class HomeRecycCircleAdapter extends RecyclerView.Adapter<HomeRecycCircleAdapter.ViewHolder> {
    private int itemCount;
    private Context context;
    private int select_item;

    public HomeRecycCircleAdapter(FragmentActivity activity, int itemCount, int select_item) {
        this.itemCount = itemCount;
        this.context = activity;
        this.select_item = select_item;
    }

    @Override
    public HomeRecycCircleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.adapter_count, null);
        return new HomeRecycCircleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The home_select_bg drawable is assigned again on every bind; the selected state set
        // below decides how it is drawn.
        holder.img.setBackground(context.getResources().getDrawable(R.drawable.home_select_bg));
        // With itemCount 4 and select_item 2, position 2 (the third image) is selected and
        // positions 0, 1 and 3 are not; a select_item outside 0 to itemCount - 1 leaves every
        // image unselected. Both branches are needed since a recycled holder may keep an earlier
        // selected state.
        if (position == select_item) {
            holder.img.setSelected(true);
        } else {
            holder.img.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            this.img = view.findViewById(R.id.adapter_img);
        }
    }

}
