/*
 * Binds hot-course entries into RecyclerView rows showing an avatar, lecturer and position, and
 * forwards row clicks to an optional OnItemClickListener. onBindViewHolder stores each row's
 * current position in the item view's tag, and the click handler installed once in the ViewHolder
 * constructor reads that tag back. A click therefore reports the position of the latest bind, not
 * the one the holder was created for.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class HomeRvAdapter extends RecyclerView.Adapter<HomeRvAdapter.ViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so changes made by
     * the caller only appear after the adapter is notified.
     */
    private List<HomeBean.DataBean.HotcourseBean> mList;

    public HomeRvAdapter(List<HomeBean.DataBean.HotcourseBean> mList) {
        this.mList = mList;
    }

    @Override
    public HomeRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeRvAdapter.ViewHolder(LayoutInflater.from(App.context).inflate(R.layout.item_home,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 用tag记录条目位置，供点击回调使用
        holder.itemView.setTag(position);
        HomeBean.DataBean.HotcourseBean data = mList.get(position);
        // A failed avatar load shows R.mipmap.load_diagram in its place.
        GlideApp.with(App.context).load(data.getAvatar()).error(R.mipmap.load_diagram).into(holder.image);
        holder.name.setText(data.getLecturer());
        holder.position.setText(data.getPosition());
        Long.valueOf(data.getUpdate_time());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private TextView name;
        private TextView position;
        private TextView title;
        private TextView time;
        public ViewHolder(final View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.home_item_iv);
            name = itemView.findViewById(R.id.home_item_name);
            position = itemView.findViewById(R.id.home_item_position);
            // 注册条目点击事件监听
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after rows were created
                    // still receives their clicks, and a null listener makes the click do nothing.
                    if (mOnItemClickListener != null) {
                        // 位置从tag中取，而不是构造时的position
                        mOnItemClickListener.onItemClick(itemView, (Integer) itemView.getTag());
                    }
                }
            });
        }
    }

    private HomeRvAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; every row's click handler uses the new one from its next
     * click on.
     */
    public void setOnItemClickListener(HomeRvAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
