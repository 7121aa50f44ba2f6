/*
 * Shows courses from a search filtered by parent id: cover image, course name, lecturer and the
 * position text. Tapping a row opens the course information screen with the course id under cid. A
 * null list makes the adapter report no rows.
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
import com.melletro.app.penetratingjudgment.model.entity.SearchByParentidBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/**
 * description: 条件查询适配器
 */


public class SearchByParentidAdapter extends RecyclerView.Adapter<SearchByParentidAdapter.ViewHolder> {
    private Context context;
    private List<SearchByParentidBean.DataBean> data;
    private View view;
    private SearchByParentidBean.DataBean dataBean;
    public SearchByParentidAdapter(Context context, List<SearchByParentidBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public SearchByParentidAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view is a field rewritten on every inflate, and dataBean on every bind. After scrolling,
        // each refers only to the row handled last.
        view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        SearchByParentidAdapter.ViewHolder holder = new SearchByParentidAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchByParentidAdapter.ViewHolder holder, final int position) {
        dataBean = data.get(position);
        // Glide shows loading_shu until the cover URL loads. Because into() targets the holder's
        // image view, binding a recycled row replaces that view's earlier request.
        GlideApp.with(context)
                .asDrawable()
                .placeholder(R.drawable.loading_shu)
                .load(dataBean.getCover_img())
                .into(holder.image);
        // The lecturer goes into the name view and the course name into title. Each text is set on
        // every bind, so recycled rows show no stale text.
        holder.name.setText(dataBean.getLecturer());
        holder.position.setText(dataBean.getPosition());
        holder.title.setText(dataBean.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchByParentidBean.DataBean dataBean = data.get(position);
                Bundle bundle = new Bundle();
                // Only the course id is sent. Unlike the newest-course list, this screen gets no
                // sign, classtype or price.
                bundle.putInt("cid", dataBean.getId());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Finds the four row views once, when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView name;
        private TextView position;
        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.home_item_iv);
            title = view.findViewById(R.id.home_item_title);
            name = view.findViewById(R.id.home_item_name);
            position = view.findViewById(R.id.home_item_position);
        }
    }
}
