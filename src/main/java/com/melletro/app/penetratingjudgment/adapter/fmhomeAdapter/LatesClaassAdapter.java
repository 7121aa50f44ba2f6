/*
 * Binds the latest-class list to RecyclerView rows. Each row shows the class name and update time
 * from the class bean, plus the name and image of that class's first course entry. The list is
 * kept by reference, and its size is the item count. A click on a row reports the row's current
 * layout position to the registered onLatesClassListener, if one is set.
 */
package com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class LatesClaassAdapter extends RecyclerView.Adapter<LatesClaassAdapter.MyViewHolder> {
    private Context context;
    private List<FMhomeBean.DataBean.LatesclassBean> latesclass;
    onLatesClassListener listener;
    public LatesClaassAdapter(Context context, List<FMhomeBean.DataBean.LatesclassBean> latesclass){
        this.context=context;
        this.latesclass=latesclass;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.latesclass_layout, parent, false);
        // The holder is final so the click listener can read its position; one listener is
        // attached per created view and stays with it through recycling.
        final MyViewHolder holder=new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The position is read when the click happens, so after recycling it points at the
               // row that is now on screen.
               int layoutPosition = holder.getLayoutPosition();
                if(listener!=null){
                    listener.onLatesClassSuccess(layoutPosition);
                }
            }
        });
        return  holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position indexes latesclass directly, so the list must not change size without notifying
        // the adapter.
        FMhomeBean.DataBean.LatesclassBean latesclassBean = latesclass.get(position);
        String classname = latesclassBean.getName();
        String updatetime = latesclassBean.getUpdate_time();

        // Each class must carry at least one course_info entry: only index 0 is read, an empty
        // list makes get(0) throw, and any further entries are ignored.
        List<FMhomeBean.DataBean.LatesclassBean.CourseInfoBean> course_info = latesclassBean.getCourse_info();
         FMhomeBean.DataBean.LatesclassBean.CourseInfoBean courseInfoBean = course_info.get(0);
            String fangtuImg = courseInfoBean.getFangtu_img();
             String coursename = courseInfoBean.getName();
             holder.updatetime.setText(updatetime);
               holder.classname.setText(classname);
                 holder.coursename.setText(coursename);
                   // personal_heading is shown as the placeholder while fangtuImg loads, so a
                   // recycled row does not show the previous row's picture during the load.
                   GlideApp.with(context).asDrawable().placeholder(R.drawable.personal_heading).load(fangtuImg).into(holder.headimg);

    }

    @Override
    public int getItemCount() {
        return latesclass.size();
    }
    /**
     * Looks up the four views once per inflated row, so each bind only sets their contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView classname;
        private final TextView updatetime;
        private final TextView coursename;
        private final ImageView headimg;
        public MyViewHolder(View itemView) {
            super(itemView);
            classname=(TextView) itemView.findViewById(R.id.latesclass_classname);
            coursename=(TextView) itemView.findViewById(R.id.latesclass_courename);
            updatetime=(TextView) itemView.findViewById(R.id.latesclass_updatetime);
            headimg=itemView.findViewById(R.id.latesclass_headimg);

        }
    }
    /**
     * Only one listener is kept; a later call replaces it, and passing null stops click reporting.
     */
    public void setOnLatesClassListener(onLatesClassListener listener){
        this.listener=listener;
    }
    public interface onLatesClassListener{
        void onLatesClassSuccess(int position);

    }
}
