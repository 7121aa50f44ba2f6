/*
 * Shows member cards from MemberUserBuyBean data in my_member_card rows, each with its name, time
 * text and a cover loaded through GlideApp. A tap on a row reports its layout position to the
 * listener set through onHomeCertListener. The list field has no default, so getItemCount returns
 * 0 while the list is null and no rows are bound.
 */
package com.melletro.app.penetratingjudgment.newcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.MemberUserBuyBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class MemberCardAdapter extends RecyclerView.Adapter<MemberCardAdapter.MyViewHolder> {
    private Context context;
    private List<MemberUserBuyBean.DataBean> userBuyBean;
    onHomeCertListener listener;

    public MemberCardAdapter(Context context,List<MemberUserBuyBean.DataBean> userBuyBean) {
        this.context=context;
        this.userBuyBean=userBuyBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.my_member_card,parent,false);
        final MyViewHolder holder=new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it matches the row's current place after
                // recycling; during removal it can be RecyclerView.NO_POSITION (-1).
                int position=holder.getLayoutPosition();
                if (listener!=null){
                    listener.onHotCourseSuccess(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Skips binding when the list is empty. A null list never gets here, because getItemCount
        // then returns 0.
        if(userBuyBean.size()!=0) {
            MemberUserBuyBean.DataBean userBuyBean2 = userBuyBean.get(position);
            holder.tv_vip.setText(userBuyBean2.getMemCardName());
            holder.tv_date.setText(userBuyBean2.getMemTime());
            // The placeholder shows until the cover loads into the reused image view.
            GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_banner).load(userBuyBean2.getCover()).into(holder.vip_card);
        }
    }

    @Override
    public int getItemCount() {
        if(userBuyBean!=null){
            return userBuyBean.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView vip_card;
        TextView tv_vip,tv_date;
        public MyViewHolder(View itemView) {
            super(itemView);
            vip_card=itemView.findViewById(R.id.vip_card);
            tv_vip=itemView.findViewById(R.id.tv_vip);
            tv_date=itemView.findViewById(R.id.tv_date);
        }
    }
    /**
     * Replaces any earlier listener; passing null stops click reporting.
     */
    public void onHomeCertListener(onHomeCertListener listener){
        this.listener=listener;
    }
    public interface onHomeCertListener{
        void onHotCourseSuccess(int position);
    }
}
