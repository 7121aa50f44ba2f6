/*
 * Shows a list of partner records in a RecyclerView, one row per record with avatar, name, masked
 * mobile and four counters. The caller hands the list in through setMyfriend, which only stores
 * the reference. getItemCount reports zero rows for a null or empty list, and onBindViewHolder
 * returns early in the same case. Binding reads each field by the holder's adapter position, and a
 * row click passes the holder's layout position to the listener set through
 * setOnJrsdLessPositionListener, if one is set.
 */
package com.melletro.app.penetratingjudgment.models.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.models.bean.Fragment_A_Bean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AgentPartnerhaoyouListAdapter extends RecyclerView.Adapter<AgentPartnerhaoyouListAdapter.AgentPartnerItemViewHolder> {
    /**
     * Stays null until setOnJrsdLessPositionListener is called; clicks are ignored while it is
     * null.
     */
    onJrsdLessPositionListener listenerPosition;
    /**
     * The rows' data, stored as given; null and empty both produce zero rows.
     */
    List<Fragment_A_Bean.DataBean.Res2Bean> myfriend;

    public AgentPartnerhaoyouListAdapter() {
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows already on screen
     * change only after the adapter is told to refresh.
     */
    public void setMyfriend(List<Fragment_A_Bean.DataBean.Res2Bean> myfriend) {
        this.myfriend = myfriend;
    }

    @NonNull
    @Override
    public AgentPartnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, and attachToRoot false leaves attaching
        // to the RecyclerView.
        AgentPartnerItemViewHolder ViewHolder = new AgentPartnerItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_list, parent, false));
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AgentPartnerItemViewHolder agentPartnerItemViewHolder, int i) {
        // Mirrors getItemCount, so a binding request with no data leaves the row as it was.
        if (myfriend == null || myfriend.size()<=0){
            return;
        }

        // Glide fetches the avatar asynchronously into the circular image, showing
        // personal_heading while loading and when loading fails.
        GlideApp.with(agentPartnerItemViewHolder.itemView.getContext())
                .asDrawable()
                .load(myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getAvatar())
                .error(R.drawable.personal_heading)
                .placeholder(R.drawable.personal_heading)
                .into(agentPartnerItemViewHolder.ivHeadImg);
        // Each counter is appended after its label, so a value of 5 would read as the label
        // followed by 5.
        agentPartnerItemViewHolder.tvInvitedNum.setText("邀请用户数：".concat(""+myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getRegistnumbers()));
        agentPartnerItemViewHolder.tvPaidNum.setText("付费用户数：".concat(""+myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getPayusernumbers()));
        agentPartnerItemViewHolder.tvBrokerage.setText("收获佣金：".concat(myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getGoldnumbers()+""));
        agentPartnerItemViewHolder.tvOrderNum.setText("订单数：".concat(""+myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdernumbers()));
        agentPartnerItemViewHolder.tvAmount.setText("订单金额：".concat(""+myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdertotalpaynumber()));
        String mobile = myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getMobile();
        // Keeps the first 3 characters and everything from index 7 on, e.g. 12345678901 becomes
        // 123****8901. A null mobile shows as empty, and one shorter than 7 characters unmasked.
        String desensitizedMobile = mobile == null ? "" : mobile.length() < 7 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7); // 脱敏后的手机号

        agentPartnerItemViewHolder.tvNickName.setText(myfriend.get(agentPartnerItemViewHolder.getAdapterPosition()).getName());
        agentPartnerItemViewHolder.tvPhoneNum.setText(desensitizedMobile);

        // A new listener is attached on every bind, replacing the one left on a recycled row.
        agentPartnerItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // reflects any later moves.
                int layoutPosition = agentPartnerItemViewHolder.getLayoutPosition();
                if (listenerPosition!=null){
                    listenerPosition.onJrsdLessPositionSuccess(layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Mirrors the guard in onBindViewHolder: no data means no rows.
        if (myfriend!=null&&myfriend.size()>0){
            return myfriend.size();
        }
        return 0;
    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the view tree
     * again.
     */
    class AgentPartnerItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvNickName;
        TextView tvPhoneNum;
        TextView tvBrokerage;
        TextView tvAmount;
        TextView tvOrderNum;
        TextView tvPaidNum;
        TextView tvInvitedNum;
        CircleImageView ivHeadImg;


        AgentPartnerItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNickName = itemView.findViewById(R.id.tv_partner_list_nick_name);
            tvPhoneNum = itemView.findViewById(R.id.tv_partner_list_phone_num);
            tvBrokerage = itemView.findViewById(R.id.tv_partner_list_brokerage);
            tvAmount = itemView.findViewById(R.id.tv_partner_list_amount);
            tvOrderNum = itemView.findViewById(R.id.tv_partner_list_order_num);
            tvPaidNum = itemView.findViewById(R.id.tv_partner_list_paid);
            tvInvitedNum = itemView.findViewById(R.id.tv_partner_list_invited);
            ivHeadImg = itemView.findViewById(R.id.iv_partner_list_head_img);
        }
    }
    public void setOnJrsdLessPositionListener(onJrsdLessPositionListener listener) {
        this.listenerPosition = listener;
    }

    /**
     * Callback for row clicks; the argument is the clicked row's layout position.
     */
    public  interface onJrsdLessPositionListener {
        void onJrsdLessPositionSuccess(int position);
    }
}
