/*
 * Binds a list of course items into RecyclerView rows, inflating one item layout per row. setData
 * stores the list and setOnItemClickListener stores a callback. onBindViewHolder reads the item at
 * the bound position and fills the title, lecturer, score, view count, prices, up to two label
 * tags, a VIP badge and the cover image. Course type and getCheckBuy decide which price views stay
 * visible, and the unit view's width and visibility are reset on each bind because holders are
 * recycled. A row click reports the view, its current layout position and the item.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.info.CoursesItem;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class LectureHallChannelInfoListAdapter extends
    RecyclerView.Adapter<LectureHallChannelInfoListAdapter.LectureHallMainListHolder> {

    private static final int LECTURE_HALL_PAID = 1;

    private static final int LECTURE_HALL_FREE = 0;

    private List<CoursesItem> mDataItems;

    private onItemClickListener mOnItemClickListener;

    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so it is
     * set before any bind.
     */
    private Context mContext;

    @NonNull
    @Override
    public LectureHallMainListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new LectureHallMainListHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_lecture_hall_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LectureHallMainListHolder holder, int position) {

        if (mDataItems != null && mDataItems.size() > 0) {
            // 设置点击事件
            if (mOnItemClickListener != null && position < mDataItems.size()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read when the click happens rather than captured at bind
                        // time, so the reported item follows moves in the list after binding.
                        mOnItemClickListener.onItemClick(holder.itemView,
                            holder.getLayoutPosition(), mDataItems.get(holder.getLayoutPosition()));
                    }
                });
            }
            // Score and view count are strings with a suffix appended, so a score of 4.8 shows as
            // 4.8分.
            holder.tvItemScore.setText(mDataItems.get(position).getAverage().concat("分"));
            holder.tvItemCount.setText(mDataItems.get(position).getViewedNum().concat("人看过"));
            holder.tvItemOriginPrice.setText(mDataItems.get(position).getOriPrice());
            // The sale price is set first so that a type 1 item with getCheckBuy true can
            // overwrite it below.
            holder.tvItemPrice.setText(mDataItems.get(position).getSalePrice());
            holder.tvItemTitle.setText(mDataItems.get(position).getName());
            holder.tvItemAuthor.setText(mDataItems.get(position).getLecturer());
            holder.tvItemPosition.setText(mDataItems.get(position).getPosition());
            int type = mDataItems.get(position).getVip_type();
            Log.i("vip_stype", "" + type);
            // vip_type 0 and any other type hide the badge but keep its space. 1 shows "VIP免费"
            // and 2 shows "SVIP免费".
            if (type == 0) {
                holder.tvItemUpdateDate.setVisibility(View.INVISIBLE);

            } else if (type == 1) {
                holder.tvItemUpdateDate.setVisibility(View.VISIBLE);
                holder.tvItemUpdateDate.setText("VIP免费");
            } else if (type == 2) {
                holder.tvItemUpdateDate.setVisibility(View.VISIBLE);
                holder.tvItemUpdateDate.setText("SVIP免费");
            } else {
                holder.tvItemUpdateDate.setVisibility(View.INVISIBLE);
            }


            // Prices are compared as strings; when they match, the struck-through original price
            // is hidden but still takes its space.
            if (mDataItems.get(position).getOriPrice().equals(mDataItems.get(position).getSalePrice())) {
                holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvItemOriginPrice.setVisibility(View.VISIBLE);
            }
            // A recycled holder may carry INVISIBLE and width 0 from a bought row; setWidth fixes
            // both the minimum and maximum width, so both bounds are opened up again here.
            holder.tvItemUnit.setVisibility(View.VISIBLE);
            holder.tvItemUnit.setMinWidth(0);
            holder.tvItemUnit.setMaxWidth(Integer.MAX_VALUE);
            // Only type 1 checks getCheckBuy; type 0 shows the free tag without any purchase
            // check, and other types leave the free tag untouched.
            if (mDataItems.get(position).getType() == 1) {
                holder.tvItemFreeTag.setVisibility(View.GONE);
                if (mDataItems.get(position).getCheckBuy()) {
                    holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setVisibility(View.INVISIBLE);
                    holder.tvItemPrice.setText("已购买");
                    holder.tvItemUnit.setWidth(0);
                }
            } else if (mDataItems.get(position).getType() == 0) {
                holder.tvItemFreeTag.setVisibility(View.VISIBLE);
            }


            // Each tag shows only if the label list reaches that index and the entry is not empty;
            // otherwise its text is cleared and it is removed from the layout. For labels ["A",
            // ""], tag1 shows A and tag2 is GONE.
            if (mDataItems.get(position).getLables().size() > 0 && !TextUtils .isEmpty(mDataItems.get(position).getLables().get(0))) {
                holder.tvItemTag1.setText(mDataItems.get(position).getLables().get(0));
                holder.tvItemTag1.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemTag1.setText("");
                holder.tvItemTag1.setVisibility(View.GONE);
            }
            if (mDataItems.get(position).getLables().size() > 1 && !TextUtils .isEmpty(mDataItems.get(position).getLables().get(1))) {
                holder.tvItemTag2.setText(mDataItems.get(position).getLables().get(1));
                holder.tvItemTag2.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemTag2.setText("");
                holder.tvItemTag2.setVisibility(View.GONE);
            }

            // Loads the cover with a half-size thumbnail first, uses the placeholder drawable
            // while loading and on error, and bypasses the in-memory cache.
            GlideApp.with(mContext)
                .asDrawable()
                .load(mDataItems.get(position).getCoverImg())
                .thumbnail(0.5f)
                .error(R.drawable.bg_book_place_holder)
                .placeholder(R.drawable.bg_book_place_holder)
                .skipMemoryCache(true)
                .into(holder.ivItemImage);
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so no bind runs without data.
        if (mDataItems != null && mDataItems.size() > 0) {
            return mDataItems.size();
        } else {
            return 0;
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the list reference only; the RecyclerView picks it up after the caller triggers a
     * notify.
     */
    public void setData(List<CoursesItem> dataItems) {
        mDataItems = dataItems;
    }

    /**
     * Caches the row's child views once so binding avoids repeated lookups.
     */
    class LectureHallMainListHolder extends RecyclerView.ViewHolder {

        ImageView ivItemImage;
        TextView tvItemTitle;
        TextView tvItemAuthor;
        TextView tvItemUpdateDate;
        TextView tvItemPrice;
        TextView tvItemOriginPrice;
        TextView tvItemUnit;
        TextView tvItemFreeTag;
        TextView tvItemCount;
        TextView tvItemTag1;
        TextView tvItemTag2;
        TextView tvItemScore;
        TextView tvItemPosition;

        LectureHallMainListHolder(View itemView) {
            super(itemView);
            ivItemImage = itemView.findViewById(R.id.iv_lecture_hall_main_item_cover);
            tvItemTitle = itemView.findViewById(R.id.tv_lecture_hall_main_item_title);
            tvItemPosition = itemView.findViewById(R.id.tv_lecture_hall_main_item_position);

            tvItemAuthor = itemView.findViewById(R.id.tv_lecture_hall_main_item_author);
            tvItemUpdateDate = itemView.findViewById(R.id.tv_lecture_hall_main_item_update_date);
            tvItemPrice = itemView.findViewById(R.id.tv_lecture_hall_main_item_price);
            tvItemOriginPrice = itemView.findViewById(R.id.tv_lecture_hall_main_item_price_origin);
            tvItemUnit = itemView.findViewById(R.id.tv_lecture_hall_main_item_unit);
            tvItemFreeTag = itemView.findViewById(R.id.tv_lecture_hall_main_item_free_tag);
            tvItemCount = itemView.findViewById(R.id.tv_lecture_hall_main_item_count);
            tvItemTag1 = itemView.findViewById(R.id.tv_lecture_hall_main_item_tag1);
            tvItemTag2 = itemView.findViewById(R.id.tv_lecture_hall_main_item_tag2);
            tvItemScore = itemView.findViewById(R.id.tv_lecture_hall_main_item_score);
            // Strike-through is added once here, since the flag stays on the view across rebinds
            // of a recycled holder.
            tvItemOriginPrice.setPaintFlags(tvItemOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Receives the clicked row view, its layout position at click time and the course item at that
     * position.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position , CoursesItem item);
    }

}
