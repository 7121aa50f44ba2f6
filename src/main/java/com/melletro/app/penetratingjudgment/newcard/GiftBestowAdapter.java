/*
 * Shows MemberUserGiveBean.DataBean items as my_gift_card rows, each with card name, number and
 * time text and a cover image loaded through Glide. A tap on a row's tv_send_friend passes that
 * row's current layout position to the listener registered through onHomeCertListener(listener).
 * The adapter keeps the list reference it was given, so callers that change the list must notify
 * the adapter themselves.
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
import com.melletro.app.penetratingjudgment.model.entity.MemberUserGiveBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class GiftBestowAdapter extends RecyclerView.Adapter<GiftBestowAdapter.MyViewHolder> {
    /**
     * The constructor argument replaces this empty ArrayList, so passing null leaves the field
     * null.
     */
    private List<MemberUserGiveBean.DataBean> userGiveBean = new ArrayList<>();

    /**
     * This stays null until onHomeCertListener(listener) is called, and taps before then are
     * ignored.
     */
    onHomeCertListener listener;
    private Context context;

    public GiftBestowAdapter(Context mContext, List<MemberUserGiveBean.DataBean> userGiveBean) {
        this.context = mContext;
        this.userGiveBean = userGiveBean;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.my_gift_card, parent, false);
        MyViewHolder myself = new MyViewHolder(v);
        return myself;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (userGiveBean!= null) {
            holder.tv_date.setText(userGiveBean.get(position).getMemCardName());
            holder.tv_number.setText(userGiveBean.get(position).getNum());
            holder.tv_util.setText(userGiveBean.get(position).getMemTime());

            // Glide shows loading_banner while the cover loads. When a recycled holder is rebound,
            // the new request into iv_cover replaces the old one.
            GlideApp.with(context)
                    .asDrawable()
                    .placeholder(R.drawable.loading_banner)
                    .load(userGiveBean.get(position).getCover())
                    .into(holder.iv_cover);

        }
        // The listener is reattached on each bind, replacing the one from the holder's previous
        // row.
        holder.tv_send_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time, rather than the bound position, keeps the
                // index right after rows are inserted or removed.
                int current=holder.getLayoutPosition();
                if(listener!=null){
                listener.onHotCourseSuccess(current);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return userGiveBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_number;
        TextView tv_util;
        TextView tv_send_friend;
        ImageView iv_cover;

        public MyViewHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_number = view.findViewById(R.id.tv_number);
            tv_util = view.findViewById(R.id.tv_util);
            tv_send_friend= view.findViewById(R.id.tv_send_friend);
            iv_cover= view.findViewById(R.id.iv_cover);

        }

    }


    /**
     * This replaces any previously registered listener, and passing null turns click reporting
     * off.
     */
    public void onHomeCertListener(onHomeCertListener listener) {
        this.listener = listener;
    }
    public interface onHomeCertListener {
        void onHotCourseSuccess(int current);
    }



}
