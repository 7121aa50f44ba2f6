/*
 * Shows a list of expired member cards, one my_overdue_card row per element. Each row has a cover
 * image loaded through GlideApp plus the card name, time and count as text. A tap on a row reports
 * its layout position to a listener registered with onHomeCertListener; with no listener
 * registered, taps do nothing. The adapter reads the caller's list directly, so later changes to
 * that list show up once the adapter is notified.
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
import com.melletro.app.penetratingjudgment.model.entity.MemberOverdateBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class GiftOverdueAdapter extends RecyclerView.Adapter<GiftOverdueAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list.
     */
    private List<MemberOverdateBean.DataBean> userOverdateBean=new ArrayList<>();
    onHomeCertListener listener;
    public GiftOverdueAdapter(Context context,List<MemberOverdateBean.DataBean> userOverdateBean) {
        this.context=context;
        this.userOverdateBean=userOverdateBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view2= LayoutInflater.from(context).inflate(R.layout.my_overdue_card,parent,false);
        // The listener is attached once per created row rather than on each bind. It reads the
        // holder's position at click time, so a recycled row reports the item it currently shows.
        final MyViewHolder holder=new MyViewHolder(view2);
        view2.setOnClickListener(new View.OnClickListener() {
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
        if (userOverdateBean!=null) {
            MemberOverdateBean.DataBean userOverdateBean2 = userOverdateBean.get(position);
            // The placeholder shows until the cover arrives. Binding a recycled row starts a new
            // load into the same image view, which replaces the earlier request for that view.
            GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_banner).load(userOverdateBean2.getCover()).into(holder.iv_cover);
            holder.tv_cardName.setText(userOverdateBean2.getMemCardName());
            holder.tv_memTime.setText(userOverdateBean2.getMemTime());
            holder.tv_num.setText(userOverdateBean2.getNum());
        }
    }

    @Override
    public int getItemCount() {
        return userOverdateBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_cover;
        TextView tv_cardName,tv_memTime,tv_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_cover=itemView.findViewById(R.id.iv_cover);
            tv_cardName=itemView.findViewById(R.id.tv_cardName);
            tv_memTime=itemView.findViewById(R.id.tv_memTime);
            tv_num=itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off click reporting.
     */
    public void onHomeCertListener(onHomeCertListener listener){
        this.listener=listener;
    }
    /**
     * Receives the layout position of the tapped row.
     */
    public interface onHomeCertListener{
        void onHotCourseSuccess(int position);
    }
}
