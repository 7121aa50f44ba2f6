/*
 * Displays city partner rows in a RecyclerView. Each row shows an avatar loaded with Glide,
 * labelled invitation, paid-user, commission, order-count and order-amount figures, the name and a
 * partly masked mobile number. Row clicks go to an optional listener with the clicked position.
 * Data arrives through setDataList, and getItemCount reports zero rows until a non-empty list is
 * set.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.adapter;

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

/**
 * 城市合伙人列表适配器
 * @ClassName: AgentPartnerListAdapter
 * @Description: 邀请用户，付费用户，获佣金，订单数，订单金额
 */
public class AgentPartnerListAdapter extends RecyclerView.Adapter<AgentPartnerListAdapter.AgentPartnerItemViewHolder> {

    /**
     * Null until setDataList is called; a null list and an empty list both give zero rows.
     */
    private List<Partner_Bean.DataBean.CitypartnerBean> citypartner;

    /**
    * @Description: 列表数据
    */
    public void setDataList(List<Partner_Bean.DataBean.CitypartnerBean> citypartner) {
        // Only stores the reference, so the caller must notify the adapter before the list redraws
        // with the new data.
        this.citypartner = citypartner;
    }

    @NonNull
    @Override
    public AgentPartnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AgentPartnerItemViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_partner_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AgentPartnerItemViewHolder agentPartnerItemViewHolder, int i) {
        // Guards against binding when there is no data, which getItemCount already prevents by
        // reporting zero rows.
        if (citypartner == null || citypartner.size() <= 0) {
            return;
        }

        // The personal_heading drawable is shown while the avatar loads and again if the load
        // fails.
        GlideApp.with(agentPartnerItemViewHolder.itemView.getContext()).asDrawable().load(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getAvatar()).error(R.drawable.personal_heading).placeholder(R.drawable.personal_heading).into(agentPartnerItemViewHolder.ivHeadImg);
        // Appending "" turns each numeric value into text, so a null value would display as the
        // word null.
        agentPartnerItemViewHolder.tvInvitedNum.setText("邀请用户数："
                .concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getRegistnumbers() + ""));
        agentPartnerItemViewHolder.tvPaidNum.setText("付费用户数："
                .concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getPayusernumbers() + ""));
        agentPartnerItemViewHolder.tvBrokerage.setText("收获佣金："
                .concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getGoldnumbers() + ""));
        agentPartnerItemViewHolder.tvOrderNum.setText("订单数："
                .concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdernumbers()));
        agentPartnerItemViewHolder.tvAmount.setText("订单金额："
                .concat(citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getOrdertotalpaynumber() + ""));

        // A null mobile number shows as empty; one shorter than 7 characters is shown unmasked.
        // For example, 13812345678 becomes 138****5678.
        String mobile = citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getMobile();
        // 隐藏手机号第 4 到第 7 位
        String replace = mobile == null ? "" : mobile.length() < 7 ? mobile
                : mobile.substring(0, 3) + "****" + mobile.substring(7);
        agentPartnerItemViewHolder.tvNickName.setText(
                citypartner.get(agentPartnerItemViewHolder.getAdapterPosition()).getName());
        agentPartnerItemViewHolder.tvPhoneNum.setText(replace);
        // A fresh listener is attached on every bind. It reads getLayoutPosition at click time
        // instead of capturing i, so the reported position matches the row's current place.
        agentPartnerItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = agentPartnerItemViewHolder.getLayoutPosition();
                if (listenerPosition != null) {
                    listenerPosition.onJrsdLessPositionSuccess(pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return citypartner == null || citypartner.size() <= 0 ? 0 : citypartner.size();
    }

    /**
     * @ClassName: AgentPartnerItemViewHolder
     * @Description: 用来实例化item布局，findViewById
     */
    class AgentPartnerItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivHeadImg;
        TextView tvNickName, tvInvitedNum, tvPaidNum, tvAmount, tvOrderNum;
        TextView tvBrokerage;
        TextView tvPhoneNum;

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

    /**
     * Optional click receiver set through setOnJrsdLessPositionListener; clicks do nothing while
     * it is null.
     */
    onJrsdLessPositionListener listenerPosition;

    public void setOnJrsdLessPositionListener(onJrsdLessPositionListener listener) {
        this.listenerPosition = listener;
    }

    /**
     * @InterfaceName: onJrsdLessPositionListener
     * @Description: 完成点击事件回调接口
     */
    public interface onJrsdLessPositionListener {
        void onJrsdLessPositionSuccess(int position);
    }

}
