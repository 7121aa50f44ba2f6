/*
 * Shows the play list as rows of titles. The row at the play-list index held by AudioPlayerManager
 * is highlighted with orange text, a visible play icon and a scrolling marquee title. Every other
 * row gets grey text, a hidden icon and a one-line title ending in "...". A click on a row passes
 * the row view and its position to the registered OnItemClickListener.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.List;

public class AudioPlayerPlayListAdapter extends RecyclerView.Adapter<AudioPlayerPlayListAdapter.AudioPlayerPlayListHolder> {
    /**
     * Holds the caller's list reference as given. getItemCount reads it directly, so a null list
     * shows as zero rows.
     */
    private List<FMClassData> mDataList;
    private OnItemClickListener mItemClickListener;

    /**
     * Only stores the reference. Nothing here refreshes the rows, so they change only once the
     * adapter is notified.
     */
    public void setDataList(List<FMClassData> dataList) {
        this.mDataList = dataList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AudioPlayerPlayListAdapter.AudioPlayerPlayListHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AudioPlayerPlayListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_play_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AudioPlayerPlayListHolder holder, int i) {
        // Binding does nothing on a null or empty list.
        if (mDataList != null && mDataList.size() > 0) {
           if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // so the listener gets the row's current place even if rows moved after
                        // binding.
                        mItemClickListener.onClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }

            // Both branches set every title property because holders are recycled; a property set
            // in only one branch would carry over to rows bound later.
            if (AudioPlayerManager.getAudioManager().getPlayListIndex() == i){
                holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.theme_orange));
                holder.ivCurrentPlay.setVisibility(View.VISIBLE);
                holder.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE); // 跑马灯
                holder.tvTitle.setSingleLine(true);//设置是否单行显示
                // The marquee only scrolls while the view is selected, so the highlighted row
                // selects its title and the other branch clears it.
                holder.tvTitle.setSelected(true);
                holder.tvTitle.setLines(1);
                holder.tvTitle.setMaxLines(1);
                holder.tvTitle.setFocusable(true);//设置可以获取焦点
                holder.tvTitle.setFocusableInTouchMode(true);//触摸模式下可获取焦点
            }else{
                holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.gray_c));
                holder.ivCurrentPlay.setVisibility(View.GONE);
                holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END); // “...”
                holder.tvTitle.setSingleLine(false);//设置是否单行显示
                holder.tvTitle.setLines(1);
                holder.tvTitle.setMaxLines(1);
                holder.tvTitle.setSelected(false);
                holder.tvTitle.setFocusable(false);//设置不可获取焦点
                holder.tvTitle.setFocusableInTouchMode(false);//触摸模式下不可获取焦点
            }
            holder.tvTitle.setText(mDataList.get(i).getName());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class AudioPlayerPlayListHolder extends RecyclerView.ViewHolder{
        private TextView tvTitle;
        private ImageView ivCurrentPlay;
        AudioPlayerPlayListHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_play_list_title);
            ivCurrentPlay = itemView.findViewById(R.id.iv_play_list_play);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
