/*
 * Shows a list of partner records in a RecyclerView, one item_partner_list row per record.
 * onCreateViewHolder inflates a row, and its holder caches the row's views. onBindViewHolder then
 * fills those views from the record at the holder's adapter position. The list is set from outside
 * through setCitypartner, and getItemCount reports 0 while it is null or empty.
 */
package com.melletro.app.penetratingjudgment.models.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.models.bean.Partner_Bean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyFriend_Adapter extends RecyclerView.Adapter<MyFriend_Adapter.AgentPartnerItemViewHolder> {

    /**
     * Null until setCitypartner is called; both getItemCount and onBindViewHolder read it.
     */
    private List<Partner_Bean.DataBean.MyfriendBean> citypartner;

    /**
     * Stores the reference only and does not notify the RecyclerView, so the caller has to trigger
     * a refresh after setting a new list.
     */
    public void setCitypartner(List<Partner_Bean.DataBean.MyfriendBean> citypartner) {
        this.citypartner = citypartner;
    }

    @NonNull
    @Override
    public AgentPartnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's params resolve against it.
        return new AgentPartnerItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgentPartnerItemViewHolder holder, int position) {
        if (citypartner != null && citypartner.size() > 0) {
            // Glide shows personal_heading while the avatar loads and again if loading fails.
            GlideApp.with(holder.itemView.getContext())
                    .asDrawable()
                    .load(citypartner.get(holder.getAdapterPosition()).getAvatar())
                    .error(R.drawable.personal_heading)
                    .placeholder(R.drawable.personal_heading)
                    .into(holder.ivHeadImg);

            // Prefixing "" turns the number into a String, since concat accepts only a String; the
            // order-count line below passes getOrdernumbers() straight in, so that getter must
            // already return a String.
            holder.tvInvitedNum.setText("邀请用户数：".concat("" + citypartner.get(holder.getAdapterPosition()).getRegistnumbers()));
            holder.tvPaidNum.setText("付费用户数：".concat("" + citypartner.get(holder.getAdapterPosition()).getPayusernumbers()));
            holder.tvBrokerage.setText("收获佣金：".concat("" + citypartner.get(holder.getAdapterPosition()).getGoldnumbers()));
            holder.tvOrderNum.setText("订单数：".concat(citypartner.get(holder.getAdapterPosition()).getOrdernumbers()));
            holder.tvAmount.setText("订单金额：".concat("" + citypartner.get(holder.getAdapterPosition()).getOrdertotalpaynumber()));

            // Mask the middle digits of the phone number
            String mobile = citypartner.get(holder.getAdapterPosition()).getMobile();
            // For "12345678901" this yields "123****8901"; the mobile must have at least 7
            // characters or substring(7) throws, and a null mobile throws as well.
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);

            holder.tvNickName.setText(citypartner.get(holder.getAdapterPosition()).getName());
            holder.tvPhoneNum.setText(mobile);

        }
    }

    @Override
    public int getItemCount() {
        // Null and empty both yield 0, so no row is bound while the list is missing.
        if (citypartner != null && citypartner.size() > 0) {
            return citypartner.size();
        }
        return 0;
    }

    /**
     * Looks up each view once when the row is created, so rebinding a recycled row needs no
     * findViewById calls.
     */
    public class AgentPartnerItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivHeadImg;

        TextView tvNickName;
        TextView tvPhoneNum;
        TextView tvInvitedNum;
        TextView tvPaidNum;
        TextView tvBrokerage;
        TextView tvOrderNum;
        TextView tvAmount;


        public AgentPartnerItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNickName        = itemView.findViewById(R.id.tv_partner_list_nick_name);
            tvPhoneNum        = itemView.findViewById(R.id.tv_partner_list_phone_num);
            tvInvitedNum      = itemView.findViewById(R.id.tv_partner_list_invited);
            tvPaidNum         = itemView.findViewById(R.id.tv_partner_list_paid);
            tvBrokerage       = itemView.findViewById(R.id.tv_partner_list_brokerage);
            tvOrderNum        = itemView.findViewById(R.id.tv_partner_list_order_num);
            tvAmount          = itemView.findViewById(R.id.tv_partner_list_amount);

            ivHeadImg         = itemView.findViewById(R.id.iv_partner_list_head_img);
        }
    }
}
