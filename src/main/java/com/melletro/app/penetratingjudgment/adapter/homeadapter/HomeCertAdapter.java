/*
 * Adapter that shows a list of certification entries as image rows, loading each entry's home
 * image with a loading placeholder. Row clicks are reported to an optional listener with the row's
 * current layout position. The click handler is attached once per view holder when it is created
 * and reads the listener field at click time. So the listener can be set or replaced at any point,
 * and clicks are ignored while it is null.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class HomeCertAdapter extends RecyclerView.Adapter<HomeCertAdapter.MyViewHolder> {
    private List<HomeBean.DataBean.CertificationBean> certificationBeans;
    private Context context;
    /**
     * Package-private and possibly null, until set through onHomeCertListener.
     */
    onHomeCertListener listener;

    public HomeCertAdapter(Context context, List<HomeBean.DataBean.CertificationBean> certificationBeans) {
        this.context = context;
        this.certificationBeans = certificationBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_cert, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // The click handler is installed when the holder is created, not on every bind, so a
        // recycled view keeps one handler that always looks up the holder's current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                if (listener != null) {
                    listener.onHotCourseSuccess(pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeBean.DataBean.CertificationBean certificationBean = certificationBeans.get(position);
        String img = certificationBean.getHome_img();

        // The banner loading image stands in until the entry's home image has loaded.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_banner).load(img)
                .into(holder.img);
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so the list must be non-null.
        return certificationBeans.size();
    }

    /**
     * Registers or replaces the click listener; passing null turns click reporting off.
     */
    public void onHomeCertListener(onHomeCertListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the layout position of a tapped certification row.
     */
    public interface onHomeCertListener {
        void onHotCourseSuccess(int position);
    }

    /**
     * Looks up the image and number views of one certification row once, at construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView num;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = ((ImageView) itemView.findViewById(R.id.home_cert_img));
            num = ((TextView) itemView.findViewById(R.id.home_cert_num));
        }
    }
}
