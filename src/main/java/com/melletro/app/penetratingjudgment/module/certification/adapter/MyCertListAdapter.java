/*
 * Lists the user's certificates as image-only rows in a RecyclerView. setData supplies the items
 * and setItemClickListener supplies the callback. onBindViewHolder picks an image level from each
 * item's certification type and pass state, and makes only passed items clickable, reporting the
 * tapped item to the listener.
 */
package com.melletro.app.penetratingjudgment.module.certification.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.certification.mycert.bean.MyCertItem;

import java.util.List;

public class MyCertListAdapter extends RecyclerView.Adapter<MyCertListAdapter.MyCertListViewHolder> {

    /**
     * Holds the most recently created holder; each call to onCreateViewHolder overwrites it.
     */
    private MyCertListViewHolder mMyCertListViewHolder;
    private List<MyCertItem> dataList;
    private ItemClickListener itemClickListener;

    @NonNull
    @Override
    public MyCertListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mMyCertListViewHolder = new MyCertListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_cert_list, null));
        return mMyCertListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCertListViewHolder holder, final int position) {
        // With no data nothing is bound, and getItemCount already reports 0 for a null list.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // Clears any listener left on a recycled holder first, so a row that changes from passed
        // to not passed stops reacting to taps.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        if (itemClickListener != null) {
            if (dataList.get(position).getIsPass() == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the item up by the holder's adapter position at tap time rather
                        // than by the position captured at bind time.
                        itemClickListener.onItemClick(dataList.get(holder.getAdapterPosition()));
                    }
                });
            }
        }

        if (dataList.get(position).getIsPass() == 1) {
            // Passed items use the type as the level directly. For example, type 2 gives level 2
            // when passed and level 6 when not.
            holder.ivCertImg.setImageLevel(dataList.get(position).getCertificationType());
        } else {
            // certificates not passed use the image levels offset by 4
            holder.ivCertImg.setImageLevel(dataList.get(position).getCertificationType() +4);
        }
    }

    @Override
    public int getItemCount() {
        if (dataList == null){
            return 0;
        }
        return dataList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the list reference without calling any notify method, so the caller must trigger a
     * refresh itself.
     */
    public void setData(List<MyCertItem> list) {
        this.dataList = list;
    }

    class MyCertListViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCertImg;

         MyCertListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.ivCertImg = itemView.findViewById(R.id.iv_my_cert_list_img);
        }
    }

    public interface ItemClickListener {
        void onItemClick(MyCertItem myCertItem);
    }
}
