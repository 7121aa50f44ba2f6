/*
 * View holder that finds its title TextView once, when built, and writes a Team's title into it on
 * each update call.
 */
package com.melletro.app.penetratingjudgment.adapter.grouprecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;

public class TeamViewHolder extends RecyclerView.ViewHolder {

    private final TextView mTitleView;

    public TeamViewHolder(View itemView) {
        super(itemView);
        mTitleView = itemView.findViewById(R.id.tv_title);
    }

    public void update(Team team) {
        mTitleView.setText(team.title);
    }
}
