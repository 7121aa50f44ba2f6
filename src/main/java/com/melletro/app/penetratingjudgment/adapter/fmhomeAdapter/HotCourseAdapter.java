/*
 * Shows hot-course images in a RecyclerView, one image per row, loaded with Glide from each bean's
 * image URL. The list passed to the constructor is kept by reference and read on every bind, so
 * changes to it only appear after the caller notifies the adapter. A click on a row reports that
 * row's position to the registered onHotCourseListener, if one is set.
 */
package com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class HotCourseAdapter extends RecyclerView.Adapter<HotCourseAdapter.MyViewHolder> {
    private Context context;
    private List<FMhomeBean.DataBean.HotcourseBean> hotcourse;
    onHotCourseListener listener;
    public HotCourseAdapter(Context context, List<FMhomeBean.DataBean.HotcourseBean> hotcourse){
        this.context=context;
        this.hotcourse=hotcourse;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hot_course_layout, parent, false);
        // The holder is final so the click listener can read its position when the click happens;
        // the listener is attached once per created view, not on every bind.
        final MyViewHolder holder=new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled view reports the row it
                // currently shows rather than the row it was created for.
                int layoutPosition = holder.getLayoutPosition();
                if(listener!=null){
                    listener.onHotCourseSuccess(layoutPosition);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        FMhomeBean.DataBean.HotcourseBean hotcourseBean = hotcourse.get(position);
        String hotcourseImg = hotcourseBean.getHotcourse_img();


        // The loading_banner placeholder stays shown while the URL loads, so a recycled row does
        // not keep the previous row's image during the load.
        GlideApp.with(context).asDrawable().placeholder(R.drawable.loading_banner).load(hotcourseImg).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return hotcourse.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private  final ImageView img;
        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.hotcourse_rv_img);
        }
    }
    /**
     * Only one listener is kept; a later call replaces it, and passing null stops click reporting.
     */
    public void setOnHotCourseListener(onHotCourseListener listener){
        this.listener=listener;
    }
    public interface onHotCourseListener{
        void onHotCourseSuccess(int position);
    }
}
