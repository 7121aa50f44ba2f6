/*
 * Lists given member cards, one my_send_card row per element. Each row shows the card name, the
 * item's mobile with its middle digits masked, and the give date. A tap on a row passes its layout
 * position to the listener set through onHomeCertListener. The adapter keeps the caller's list
 * rather than a copy, so its count and rows follow that list.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserOutBean;

import java.util.ArrayList;
import java.util.List;

public class GiftSendAdapter extends RecyclerView.Adapter<GiftSendAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list.
     */
    private List<MemberUserOutBean.DataBean> userOutBean = new ArrayList<>();
    onHomeCertListener listener;
    public GiftSendAdapter(Context context,List<MemberUserOutBean.DataBean> userOutBean) {
        this.userOutBean=userOutBean;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.my_send_card,parent,false);
        // The listener is attached once per created row. It reads the holder's layout position
        // when tapped, so a recycled row reports the item it currently shows.
        final MyViewHolder holder=new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int postion2 = holder.getLayoutPosition();
                if (listener!=null){
                    listener.onHotCourseSuccess(postion2);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
            if(userOutBean!=null){
                holder.tv_vip.setText(userOutBean.get(position).getMemCardName());
                // Masks characters 3 to 6 of the number. Example: 13812345678 becomes 138****5678.
                // Only that position is masked. A number shorter than seven characters is shown as it is.
                if (userOutBean.get(position).getMobile()!=null && userOutBean.get(position).getMobile().length()>=7) {
                    String dealWithPhoneNum = userOutBean.get(position).getMobile();
                    // substring(7) keeps everything after the masked part, so an 11-character
                    // number keeps its last four and a 12-character 138123456789 becomes
                    // 138****56789.
                    holder.phone_number.setText(dealWithPhoneNum.substring(0, 3) + "****" + dealWithPhoneNum.substring(7));
                } else {
                    holder.phone_number.setText(userOutBean.get(position).getMobile());
                }
                // The date is set even when the mobile is null. In that case the phone text is
                // cleared.
                holder.tv_data.setText(userOutBean.get(position).getGiveDate());
            }
    }

    @Override
    public int getItemCount() {
        // The count is the plain list size, with no extra footer row.
        return userOutBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_vip,phone_number,tv_data;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_vip=itemView.findViewById(R.id.tv_vip);
            phone_number=itemView.findViewById(R.id.phone_number);
            tv_data=itemView.findViewById(R.id.tv_data);
        }
    }
    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void onHomeCertListener(onHomeCertListener listener){
        this.listener=listener;
    }
    public interface onHomeCertListener{
        void onHotCourseSuccess(int position);
    }
}
