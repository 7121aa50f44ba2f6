/*
 * Displays grouped courses: each row shows a group name above its own nested vertical list of that
 * group's courses, which UnicornLessRecyclerviewAdapter builds. There are two click paths. Tapping
 * a course inside a nested list opens UnicornCourseInformationActivity directly. Tapping the row
 * itself only reports the row's position to the registered onCourseidListener2. Until
 * setOnCourseidListener2 is called, row taps do nothing.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.model.entity.UnicorncytBean;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class UniornRecyclerviewAdapter extends  RecyclerView.Adapter<UniornRecyclerviewAdapter.MyViewHolder> {

    private Context context;
    /**
     * Optional; while null, row taps are ignored.
     */
    onCourseidListener2 listener;
    private List<UnicorncytBean.DataBean> list;
    /**
     * Overwritten on every bind, so it holds only the courses of the row bound last; each nested
     * adapter keeps the reference it got at its own bind.
     */
    private List<UnicorncytBean.DataBean.CoursesBean> courses;

    public UniornRecyclerviewAdapter(Context context, List<UnicorncytBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.unicorn_recyclerview_layout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, because the
                // holder is reused for different rows.
                int layoutPosition = myViewHolder.getLayoutPosition();
                if (listener != null) {
                    listener.onCourseidSuccess2(layoutPosition);
                }
            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String name=list.get(position).getName();
        holder.title.setText(name);

        courses=list.get(position).getCourses();
        // A new layout manager and nested adapter are created on every bind, so a recycled holder
        // never keeps the previous group's courses or listener.
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        final UnicornLessRecyclerviewAdapter lessRecyclerviewAdapter=new UnicornLessRecyclerviewAdapter(context,courses);
        holder.rv.setAdapter(lessRecyclerviewAdapter);

        lessRecyclerviewAdapter.setOnCourseidListener(new UnicornLessRecyclerviewAdapter.onCourseidListener() {
            @Override
            public void onCourseidSuccess(UnicorncytBean.DataBean.CoursesBean coursesBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("cid", coursesBean.getId());
                // "1" marks entry from this grouped list; vipCourseAdapter and vipCourseTwoAdapter
                // send "2" to the same screen.
                bundle.putString("sign", "1");
                bundle.putInt("classtype", coursesBean.getVip_type());
                bundle.putString("price", coursesBean.getSale_price());
                IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class,bundle);

            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView title;
        RecyclerView rv;
        public MyViewHolder(View itemView) {
            super(itemView);
            title= itemView.findViewById(R.id.rv_title);
            rv= itemView.findViewById(R.id.less_rv);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off again.
     */
    public void setOnCourseidListener2(onCourseidListener2  listener) {
        this.listener = listener;
    }

    public interface onCourseidListener2 {
         void onCourseidSuccess2(int position);
    }
}
