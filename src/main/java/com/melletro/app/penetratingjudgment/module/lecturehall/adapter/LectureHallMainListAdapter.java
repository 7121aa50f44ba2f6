/*
 * Binds recommended course items into RecyclerView rows, using the same row layout and view set as
 * the channel list adapter. setData stores the list and at the same time reads the user type from
 * the "user" preferences, so a later change of user type shows only after the next setData.
 * onBindViewHolder fills the text, tags, VIP badge and cover, then decides the price area. An item
 * with getCheckBuy true, or a VIP type that the user type covers, shows 已购买 with the original
 * price and unit hidden. Every other combination shows the sale price. Row clicks report only the
 * view and its position.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class LectureHallMainListAdapter extends RecyclerView.Adapter<LectureHallMainListAdapter.LectureHallMainListHolder> {

    private static final int LECTURE_HALL_PAID = 1;

    private static final int LECTURE_HALL_FREE = 0;

    private List<RecommendcoursesItem> mDataItems;

    private onItemClickListener mOnItemClickListener;

    private Context mContext;

    /**
     * Both are filled in setData; usertype is the stored string, or empty when the key is absent,
     * and onBindViewHolder compares it against "0" to "3".
     */
    private SharedPreferences userInfo;
    private String usertype;

    @NonNull
    @Override
    public LectureHallMainListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide in onBindViewHolder.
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
                        // Position is read at click time from the holder, so moves after binding
                        // are reflected.
                        mOnItemClickListener.onItemClick(holder.itemView,
                                holder.getLayoutPosition());
                    }
                });
            }
            // The sale price is not set here; every path of the purchase branch below sets
            // tvItemPrice.
            holder.tvItemScore.setText(mDataItems.get(position).getAverage().concat("分"));
            holder.tvItemCount.setText(mDataItems.get(position).getViewedNum().concat("人看过"));
            holder.tvItemOriginPrice.setText(mDataItems.get(position).getOriPrice());
            holder.tvItemTitle.setText(mDataItems.get(position).getName());
            holder.tvItemAuthor.setText(mDataItems.get(position).getLecturer());
            holder.tvItemPosition.setText(mDataItems.get(position).getPosition());


            // Prices are compared as strings: equal prices hide the struck-through original price
            // while keeping its space, and a purchase branch below may hide it again.
            if (mDataItems.get(position).getOriPrice().equals(mDataItems.get(position).getSalePrice())) {
                holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                holder.tvItemOriginPrice.setVisibility(View.VISIBLE);
            }
            // Undoes INVISIBLE and width 0 left on a recycled holder by a bought row; setWidth
            // pins both the minimum and maximum width, so both bounds are reset.
            holder.tvItemUnit.setVisibility(View.VISIBLE);
            holder.tvItemUnit.setMinWidth(0);
            holder.tvItemUnit.setMaxWidth(Integer.MAX_VALUE);
            // The free tag is decided here, but the purchase branches below can still remove it.
            if (mDataItems.get(position).getType() == 1) {
                holder.tvItemFreeTag.setVisibility(View.GONE);
            } else if (mDataItems.get(position).getType() == 0) {
                holder.tvItemFreeTag.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemFreeTag.setVisibility(View.GONE);
            }


            // A tag shows only when the label list reaches that index with non-empty text. For
            // labels ["A"], tag1 shows A and tag2 is GONE.
            if (mDataItems.get(position).getLables().size() > 0 && !TextUtils .isEmpty(mDataItems.get(position).getLables().get(0))) {
                holder.tvItemTag1.setText(mDataItems.get(position).getLables().get(0));
                holder.tvItemTag1.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemTag1.setVisibility(View.GONE);
            }
            if (mDataItems.get(position).getLables().size() > 1 && !TextUtils .isEmpty(mDataItems.get(position).getLables().get(1))) {
                holder.tvItemTag2.setText(mDataItems.get(position).getLables().get(1));
                holder.tvItemTag2.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemTag2.setVisibility(View.GONE);
            }

            // vip_type 0 hides the badge but keeps its space. 1 means VIP-free and 2 means
            // SVIP-free. 3 and any other type hide the badge.
            int type = mDataItems.get(position).getVip_type();
            Log.i("vip_tsype", "" + type);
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

            // getCheckBuy takes priority over the VIP table: when true, the row shows 已购买, hides
            // the original price and unit, and drops the free tag whatever the VIP type or user
            // type.
            if (mDataItems.get(position).getCheckBuy()) {
                holder.tvItemPrice.setText("已购买");
                holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
                holder.tvItemUnit.setVisibility(View.INVISIBLE);
                holder.tvItemUnit.setWidth(0);
                holder.tvItemFreeTag.setVisibility(View.GONE);

            } else {


                // Matrix of VIP type against user type. Only three pairs show 已购买 with the same
                // hiding as a purchase: type 1 with user type 1 or 2, and type 2 with user type 2.
                // Type 1 with user type 3 shows the price but removes the free tag. Every other
                // pair, including type 0 and an empty user type, shows the sale price. For
                // example, type 2 with user type 1 shows the price, while type 2 with user type 2
                // shows 已购买.
                String price = mDataItems.get(position).getSalePrice();
                if (type == 0) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 1 && usertype.equals("0")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 1 && usertype.equals("1")) {
                    holder.tvItemPrice.setText("已购买");
                    holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setWidth(0);
                    holder.tvItemFreeTag.setVisibility(View.GONE);
                } else if (type == 1 && usertype.equals("2")) {
                    holder.tvItemPrice.setText("已购买");
                    holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setWidth(0);
                    holder.tvItemFreeTag.setVisibility(View.GONE);
                } else if (type == 1 && usertype.equals("3")) {
                    holder.tvItemPrice.setText(price);
                    holder.tvItemFreeTag.setVisibility(View.GONE);
                } else if (type == 2 && usertype.equals("0")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 2 && usertype.equals("1")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 2 && usertype.equals("2")) {
                    holder.tvItemPrice.setText("已购买");
                    holder.tvItemOriginPrice.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setVisibility(View.INVISIBLE);
                    holder.tvItemUnit.setWidth(0);
                    holder.tvItemFreeTag.setVisibility(View.GONE);
                } else if (type == 2 && usertype.equals("3")) {
                    holder.tvItemPrice.setText(price);
                }else if (type == 3 && usertype.equals("0")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 3 && usertype.equals("1")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 3 && usertype.equals("2")) {
                    holder.tvItemPrice.setText(price);
                } else if (type == 3 && usertype.equals("3")) {
                    holder.tvItemPrice.setText(price);
                } else {
                    holder.tvItemPrice.setText(price);
                }
            }


            // Half-size thumbnail first, placeholder while loading and on error, and the memory
            // cache is skipped.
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
        // Returns 0 for both null and empty lists, matching the guard in onBindViewHolder.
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
     * Reads the user type together with the list, so all binds of this list use the value present
     * at this call; the RecyclerView sees the new data only after the caller notifies it.
     */
    public void setData(List<RecommendcoursesItem> dataItems) {
        mDataItems = dataItems;
        userInfo = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        usertype = userInfo.getString("usertype", "");
    }

    /**
     * Holds the row's child views, found once per inflated row.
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
            // Strike-through is set once per holder and kept across rebinds.
            tvItemOriginPrice.setPaintFlags(tvItemOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Reports only the view and its layout position at click time; the listener has to look up the
     * item itself.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

}
