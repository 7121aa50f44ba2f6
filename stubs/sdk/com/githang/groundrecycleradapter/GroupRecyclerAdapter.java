// Stand-in for com.githang group-recycler-adapter (not served): a RecyclerView adapter listing each group's header followed by its children.
package com.githang.groundrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private final List<G> groups;

    public GroupRecyclerAdapter(List<G> groups) {
        this.groups = groups;
    }

    protected abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    protected abstract CVH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    protected abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    protected abstract int getChildCount(G group);

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    // Returns {group, child}; child is -1 for a group header.
    private int[] locate(int position) {
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) return new int[]{g, -1};
            position--;
            int children = getChildCount(groups.get(g));
            if (position < children) return new int[]{g, position};
            position -= children;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = groups.size();
        for (G group : groups) count += getChildCount(group);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) onBindGroupViewHolder((GVH) holder, at[0]);
        else onBindChildViewHolder((CVH) holder, at[0], at[1]);
    }
}
