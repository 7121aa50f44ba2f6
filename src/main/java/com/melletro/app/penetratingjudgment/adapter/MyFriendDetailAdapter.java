/*
 * Binds a list of invited friends into rows that show name, avatar and bind time, switching
 * between two alternative containers by each entry's status. The adapter keeps the caller's list
 * by reference, so that list must stay in step with the change notifications sent to the
 * RecyclerView. Rows whose status is not 1 have a tappable view that reports the row's position to
 * the callback set through setOnItemistener, if one has been set.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.MyFriendDetailBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 邀请好友页面的适配器
 */

public class MyFriendDetailAdapter extends RecyclerView.Adapter<MyFriendDetailAdapter.MyViewHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<MyFriendDetailBean.DataBean.InvitelistBean> invitelist;
    private Context context;
    /**
     * Optional callback; while it is null, taps on the unregistered-row view do nothing.
     */
    onItemistener onItemistener;
    public MyFriendDetailAdapter(List<MyFriendDetailBean.DataBean.InvitelistBean> invitelist, Context context) {
        this.invitelist = invitelist;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.friend_detail_rv_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        MyFriendDetailBean.DataBean.InvitelistBean invitelistBean = invitelist.get(position);
        int status = invitelist.get(position).getStatus();
        long bind_time = invitelistBean.getBind_time();
        String name = invitelistBean.getName();
        String avatar = invitelistBean.getAvatar();
        // Only a null name shows the "not set" placeholder; an empty string is set as is and shows
        // a blank name.
        if (name==null){
            holder.tv.setText("未设置");
        }else {
            holder.tv.setText(name);
        }

        // Status 1 shows the www container and the time; every other value, including 0 or
        // negatives, takes the else branch.
        if (status == 1) {//已注册
            holder.recyclerViesw.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.time.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.recyclerViesw.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
            // A new listener is attached on each bind, replacing the one left on a recycled view.
            holder.friend_detail_rv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time rather than captured at bind time,
                    // so the reported index follows rows inserted or moved after binding.
                    int layoutPosition = holder.getLayoutPosition();
                    if(onItemistener!=null){
                        onItemistener.OnItemistener(layoutPosition);
                    }
                }
            });
        }
        // The time text is set even while the view is gone, so it is already filled if this holder
        // later shows a status-1 entry.
        holder.time.setText(TimeUtils.getDateTimeFromMillisecond(bind_time));
        // The same drawable shows while loading and on failure, which also covers a null avatar.
        GlideApp.with(holder.itemView.getContext())
                .asDrawable()
                .load(avatar)
                .error(R.drawable.personal_heading)
                .placeholder(R.drawable.personal_heading)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return invitelist.size();
    }

    public void setOnItemistener(MyFriendDetailAdapter.onItemistener onItemistener) {
        this.onItemistener = onItemistener;
    }

    /**
     * Callback that receives the position of a tapped unregistered entry.
     */
    public interface onItemistener{
        void OnItemistener(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView friend_detail_rv_no;
        private TextView friend_detail_rv_zhuce;
        private TextView friend_detail_rv_time_s;
        RelativeLayout recyclerViesw;
        RelativeLayout recyclerView;
        //头像
        CircleImageView img;
        //时间
        private TextView time;
        private TextView tv;

        ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.friend_detail_rv_time);
            tv = view.findViewById(R.id.friend_detail_rv_name);
            friend_detail_rv_no = view.findViewById(R.id.friend_detail_rv_no);
            friend_detail_rv_zhuce = view.findViewById(R.id.friend_detail_rv_zhuce);
            // The aaaa container is the one shown for entries whose status is not 1, and www is
            // shown for status 1.
            recyclerView = view.findViewById(R.id.aaaa);
            recyclerViesw = view.findViewById(R.id.www);
            imageView = view.findViewById(R.id.iv_partner_list_head_img);
        }
    }
}
