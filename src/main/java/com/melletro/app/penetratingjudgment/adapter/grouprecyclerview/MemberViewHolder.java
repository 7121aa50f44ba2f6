/*
 * Binds a member's name and memo to the two text views of a list row; the views are looked up once
 * per holder and reused on every update.
 */
package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

public class MemberViewHolder extends RecyclerView.ViewHolder {

    private final TextView mNameView;
    private final TextView mMemoView;

    public MemberViewHolder(View itemView) {
        super(itemView);
        // The item layout must contain tv_name and tv_memo TextViews.
        mNameView = itemView.findViewById(R.id.tv_name);
        mMemoView = itemView.findViewById(R.id.tv_memo);
    }

    /**
     * Called on each bind, so both texts are overwritten whenever a row is recycled.
     */
    public void update(Member member) {
        mNameView.setText(member.name);
        mMemoView.setText(member.memo);
    }
}
