/*
 * Shows a list of city partner records in a RecyclerView, one row per record, using the same row
 * layout and the same fields as the friend list. setCitypartner stores the list reference.
 * getItemCount and onBindViewHolder both treat a null or empty list as having no rows. Binding
 * reads each record by the holder's adapter position and fills the avatar, four counters, name and
 * masked mobile. A row click sends the layout position to the listener set through
 * setOnJrsdLessPositionListener, when one is set.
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

public class AgentPartnerssListAdapter extends RecyclerView.Adapter<AgentPartnerssListAdapter.AgentPartnerItemViewHolder> {
    /**
     * Null until a listener is registered; row clicks do nothing while it is null.
     */
    onJrsdLessPositionListener listenerPosition;
    /**
     * The rows' data, kept by reference as passed in.
     */
    private List<Fragment_A_Bean.DataBean.Res2Bean> citypartner;

    public AgentPartnerssListAdapter() {
    }

    /**
     * Only swaps the reference; the RecyclerView has to be told to refresh before rows already
     * shown change.
     */
    public void setCitypartner(List<Fragment_A_Bean.DataBean.Res2Bean> citypartner) {
        this.citypartner = citypartner;
    }

    @NonNull
    @Override
    public AgentPartnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent so its layout params apply, but not attached, because
        // RecyclerView adds it itself.
        AgentPartnerItemViewHolder ViewHolder = new AgentPartnerItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_list, parent, false));
        return ViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AgentPartnerItemViewHolder agentPartnerItemViewHolder, int i) {
        // Returns before any lookup when there is no data, matching the zero count from
        // getItemCount.
        if (citypartner == null || citypartner.size()<=0){
            return;
        }

        // Loads the avatar asynchronously, with personal_heading as both the placeholder and the
        // error image.
        GlideApp.with(agentPartnerItemViewHolder.itemView.getContext())
                .asDrawable()
                .load(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getAvatar())
                .error(R.drawable.personal_heading)
                .placeholder(R.drawable.personal_heading)
                .into(agentPartnerItemViewHolder.ivHeadImg);
        // The counter follows its label, so 12 registrations would read as the label then 12.
        agentPartnerItemViewHolder.tvInvitedNum.setText("邀请用户数：".concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getRegistnumbers()+""));
        agentPartnerItemViewHolder.tvPaidNum.setText("付费用户数：".concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getPayusernumbers()+""));
        agentPartnerItemViewHolder.tvBrokerage.setText("收获佣金：".concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getGoldnumbers()+""));
        agentPartnerItemViewHolder.tvOrderNum.setText("订单数：".concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdernumbers()+""));
        agentPartnerItemViewHolder.tvAmount.setText("订单金额：".concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdertotalpaynumber()+""));
        String mobile = citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getMobile();
        // Keeps characters 0-2 and index 7 onward, e.g. 12345678901 becomes 123****8901. A null
        // mobile shows as empty; one shorter than 7 characters is shown unmasked.
        String desensitizedMobile = mobile == null ? "" : mobile.length() < 7 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7); // 脱敏后的手机号

        agentPartnerItemViewHolder.tvNickName.setText(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getName());
        agentPartnerItemViewHolder.tvPhoneNum.setText(desensitizedMobile);

        // Set again on each bind, so a recycled row's old listener is replaced.
        agentPartnerItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the value is current even if rows moved after binding.
                int layoutPosition = agentPartnerItemViewHolder.getLayoutPosition();
                if (listenerPosition!=null){
                    listenerPosition.onJrsdLessPositionSuccess(layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (citypartner!=null&&citypartner.size()>0){
            return citypartner.size();
        }
        return 0;
    }

    /**
     * Caches the row's views so each lookup happens once per inflated row.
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
            super



                    (itemView);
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
     * Row click callback, given the clicked row's layout position.
     */
    public  interface onJrsdLessPositionListener {
        void onJrsdLessPositionSuccess(int position);
    }
}
