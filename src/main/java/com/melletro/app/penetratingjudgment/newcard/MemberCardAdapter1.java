/*
 * Shows a list of member card purchases as cards with a name, a time text and a cover image, and
 * reports a tap on a card to a caller-set listener by its layout position. The constructor keeps
 * the caller's list and reads it at bind time, so changes to that list appear only after the
 * adapter is notified.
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

public class MemberCardAdapter1 extends RecyclerView.Adapter<MemberCardAdapter1.MyViewHolder> {
    private Context context;
    private List<MemberUserBuyBean.DataBean> userBuyBean;

    public MemberCardAdapter1(Context context, List<MemberUserBuyBean.DataBean> userBuyBean) {
        this.context = context;
        this.userBuyBean = userBuyBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        View view = LayoutInflater.from(context).inflate(R.layout.my_member_card, parent, false);
        holder = new MyViewHolder(view);
        final MyViewHolder finalHolder = holder;
        // The handler is attached once per created view and reads the listener field at click
        // time, so a listener set after views exist still gets taps; with no listener set, taps
        // are ignored.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured here, because a
                // recycled holder shows different rows over its life.
                int position = finalHolder.getLayoutPosition();
                if (listener != null) {
                    listener.onHotCourseSuccess(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty list binds nothing; getItemCount then returns 0, so this branch normally always
        // runs.
        if (userBuyBean.size() != 0) {
            MemberUserBuyBean.DataBean bean = userBuyBean.get(position);
            holder.tv_vip.setText(bean.getMemCardName());
            holder.tv_date.setText(bean.getMemTime());
            // The placeholder drawable shows until Glide has loaded the bean's cover into the
            // image view.
            GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_banner).load(bean.getCover()).into(holder.vip_card);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (userBuyBean != null) {
            return userBuyBean.size();
        }
        return 0;
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void onHomeCertListener(onHomeCertListener listener) {
        this.listener = listener;
    }

    onHomeCertListener listener;

    public interface onHomeCertListener {
        void onHotCourseSuccess(int position);
    }

    /**
     * 找到对应的控件
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView vip_card;
        TextView tv_date, tv_vip;

        public MyViewHolder(View view) {
            super(view);
            vip_card = view.findViewById(R.id.vip_card);
            tv_vip = view.findViewById(R.id.tv_vip);
            tv_date = view.findViewById(R.id.tv_date);
        }
    }
}
