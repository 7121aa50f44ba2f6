/*
 * Shows a course's classes in a RecyclerView, followed by one footer row that carries a status
 * tip. Each bound row shows the class's time, play count and title, and its title colour and icon
 * mark whether the class is bought and whether it is the item AudioPlayerManager is currently
 * playing. Bought classes also receive a play-list index the first time they are bound, counted by
 * the adapter. The footer holder is kept so setLoadTip can change its text later. Clicks on a
 * class row go to the registered listener with the row's current position and data.
 */
package com.melletro.app.penetratingjudgment.module.fm.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.ToastUtil;

import java.util.List;

public class FMClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position at or past the data size is the footer; every other position is a class row.
     */
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 0;

    private List<FMClassData> mDataList;
    /**
     * Next play-list index to hand out. It only grows, so bought classes are numbered 0, 1, 2 in
     * the order they are first bound.
     */
    private int mPlayListIndex = 0;
    private FMClassItemClickListener mFMClassItemClickListener;
    /**
     * Set when the footer view is created; until then setLoadTip does nothing.
     */
    private FMClassItemFooterHolder mFooterHolder;

    /**
     * Only stores the reference; no change notification is sent here.
     */
    public void setDataList(List<FMClassData> mDataList) {
        this.mDataList = mDataList;
    }

    public void setFMClassItemClickListener(FMClassItemClickListener mFMClassItemClickListener) {
        this.mFMClassItemClickListener = mFMClassItemClickListener;
    }

    public void setLoadTip(String tip){
        if(mFooterHolder != null) mFooterHolder.tvItemFooter.setText(tip);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new FMClassItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fm_class_list, parent, false));
        } else {
            mFooterHolder = new FMClassItemFooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
            // A list with fewer than 10 classes starts with a fixed tip; a longer one keeps the
            // layout's text until setLoadTip changes it.
            if (mDataList.size() < 10) mFooterHolder.tvItemFooter.setText("敬请期待");
            return mFooterHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's position equals the data size, so the footer is left unbound here.
        if (mDataList == null || position >= mDataList.size()) return;

        try {
            if (holder instanceof FMClassItemViewHolder) initNormalItem(holder, position);
        } catch (Exception e) {
            // A binding error is shown as a short toast of its message, and the list is not
            // interrupted.
            ToastUtil.showShort(App.appContext, e.getMessage());
        }
    }

    private void initNormalItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (mDataList == null || mDataList.get(position) == null) return;

        FMClassItemViewHolder itemHolder = (FMClassItemViewHolder) viewHolder;

        if (mFMClassItemClickListener != null) {
            // The listener is attached only if it was registered before binding. The position is
            // read at click time, so the data is looked up for where the row is now.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFMClassItemClickListener.onClick(v, viewHolder.getLayoutPosition(), mDataList.get(viewHolder.getLayoutPosition()));
                }
            });
        }

        itemHolder.tvClassTotalTime.setText(mDataList.get(position).getAudioTime());
        itemHolder.tvClassPlayCount.setText(mDataList.get(position).getViewedNum().concat("次播放"));
        itemHolder.tvClassTitle.setText(mDataList.get(position).getName());

        checkCurrentPlay(itemHolder, position);
    }

    private void checkCurrentPlay(@NonNull FMClassItemViewHolder holder, int position) {
        if (mDataList.get(position).getCheckBuy()) {
            // An index already stored on the item is kept, so binding the same class again does
            // not use up a new number.
            if (TextUtils.isEmpty(mDataList.get(position).getPlayListIndex())) {
                mDataList.get(position).setPlayListIndex(String.valueOf(mPlayListIndex));
                mPlayListIndex++;
            }

            // The row is highlighted only when the player has a non-empty play list and its
            // current item's uuid equals this class's uuid.
            if (AudioPlayerManager.getAudioManager().getPlayList() != null && AudioPlayerManager.getAudioManager().getPlayList().size() > 0
                    && AudioPlayerManager.getAudioManager().getCurrentFMData().getUuid().equals(mDataList.get(position).getUuid())) {
                holder.tvClassTitle.setTextColor(holder.itemView.getResources().getColor(R.color.theme_orange));
                GlideApp.with(holder.itemView.getContext()).asDrawable().thumbnail(0.5f).load(R.drawable.ic_headphone_play).into(holder.ivClassStatus);
            } else {
                holder.tvClassTitle.setTextColor(holder.itemView.getResources().getColor(R.color.gray_c));
                GlideApp.with(holder.itemView.getContext()).asDrawable().thumbnail(0.5f).load(R.drawable.ic_headphone_default).into(holder.ivClassStatus);
            }
        } else {
            // A class that is not bought always shows the lock icon and a grey title, whatever is
            // playing.
            holder.tvClassTitle.setTextColor(holder.itemView.getResources().getColor(R.color.gray_c));
            GlideApp.with(holder.itemView.getContext()).asDrawable().thumbnail(0.5f).load(R.drawable.ic_lock).into(holder.ivClassStatus);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer; an empty or unset list shows no rows at all,
        // footer included.
        if (mDataList != null && mDataList.size() > 0)
            return mDataList.size() + 1;

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mDataList.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    class FMClassItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivClassStatus;
        TextView tvClassTitle;
        TextView tvClassPlayCount;
        TextView tvClassTotalTime;

        FMClassItemViewHolder(View view) {
            super(view);
            tvClassTitle = view.findViewById(R.id.tv_fm_course_class_title);
            tvClassPlayCount = view.findViewById(R.id.tv_fm_course_class_play_count);
            tvClassTotalTime = view.findViewById(R.id.tv_fm_course_class_total_time);
            ivClassStatus = view.findViewById(R.id.iv_fm_class_status);
        }
    }

    class FMClassItemFooterHolder extends RecyclerView.ViewHolder {
        TextView tvItemFooter;

        FMClassItemFooterHolder(View view) {
            super(view);
            tvItemFooter = view.findViewById(R.id.tv_book_reader_list_footer);
        }
    }

    public interface FMClassItemClickListener {
        void onClick(View view, int position, FMClassData fmClassData);
    }
}
