/*
 * RecyclerView adapter that always reports three items and binds no data to them, so each row
 * shows the my_card layout exactly as inflated. A click listener is attached to each row view when
 * it is created, and it reports the tapped position to the onHomeCertListener registered through
 * the method of the same name.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.MyViewHolder> {

    private List<HomeBean.DataBean.CertificationBean> certificationBeans;

    private Context context;

    public CardAdapter(Context context, List<HomeBean.DataBean.CertificationBean> certificationBeans) {
        this.context = context;
        this.certificationBeans = certificationBeans;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.my_card, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the index is where the holder sits when it is tapped, not
                // where it was created.
                int position = holder.getLayoutPosition();
                // The listener is looked up on each click, so it can be registered after the rows
                // exist, and clicks are ignored until it is set.
                if(listener!=null){
                    listener.onHotCourseSuccess(position);
                }
            }
        });
        return holder;
    }



    public void onHomeCertListener(onHomeCertListener listener){
        this.listener = listener;
    }


    onHomeCertListener listener;
    public interface onHomeCertListener{
        void onHotCourseSuccess(int position);
    }



    @Override
    public int getItemCount() {
        // Fixed at 3, whatever the size of the list passed to the constructor.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);

        }
    }
}
