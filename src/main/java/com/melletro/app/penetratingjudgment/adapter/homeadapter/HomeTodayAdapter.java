/*
 * Renders each 今日思点 entry as a row with a "name | phase" title and a nested list of its classes,
 * drawn by HomeTodaylessAdapter. setjrsdList must be called before layout, because getItemCount
 * reads the list size directly. A row click reports the row position and the course id of the
 * row's first class. A class click reports a position counted across the first two rows. The FM
 * data list set through setDataList is passed to each nested adapter for its id lookups.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.List;

/**
 * 今日思点adapter
 */
public class HomeTodayAdapter extends RecyclerView.Adapter<HomeTodayAdapter.MyViewHolder>  {

    /**
     * Set through setjrsdList and read without a null check by getItemCount and onBindViewHolder.
     */
    private List<HomeBean.DataBean.JrsdBean> list;
    private Context context;
    private View view;
    /**
     * These three fields are overwritten on every bind. The click handlers use the holder and a
     * final local instead, so they do not depend on these fields.
     */
    private List<HomeBean.DataBean.JrsdBean.ClasslistBean> classlist;
    private HomeBean.DataBean.JrsdBean jrsdBean;
    private HomeTodaylessAdapter homeTodaylessAdapter;
    /**
     * The same list is handed to every nested adapter on bind.
     */
    private List<FMClassData> mDataList;
    public HomeTodayAdapter(Context context) {
        this.context = context;
    }

    public void setjrsdList(List<HomeBean.DataBean.JrsdBean> list) {
        this.list = list;
    }
    public void setDataList(List<FMClassData> dataList) {
        mDataList = dataList;
    }


    @Override
    public HomeTodayAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.home_today_rv, parent, false);
        return new HomeTodayAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeTodayAdapter.MyViewHolder holder, int position) {

        jrsdBean = list.get(position);
        String name = jrsdBean.getName();
        String phase = jrsdBean.getPhase();

        // For example, name "A" and phase "3" give the title "A | 3".
        holder.title.setText(name + " | " + phase);
        classlist = jrsdBean.getClasslist();
        // The course id is taken from the row's first class; every class in a row belongs to its
        // course.
        final int course_id = classlist.get(0).getCourse_id();

        // Reports the row position at click time with the course id fixed at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int i = holder.getLayoutPosition();

                if (listener != null) {
                    // 启动  参数：点击的item的位置，course_id
                    listener.onJrsdByCourseidSuccess(i, course_id);
                }
            }
        });
        // Each bind creates a new layout manager and nested adapter, so a recycled row never keeps
        // another row's classes.
        holder.rv.setLayoutManager(new LinearLayoutManager(context));
        homeTodaylessAdapter = new HomeTodaylessAdapter(context, classlist);
        holder.rv.setAdapter(homeTodaylessAdapter);
        //点击事件
        homeTodaylessAdapter.setOnTodaylessListener(new HomeTodaylessAdapter.onTodaylessListener() {
            @Override
            public void onTodaylessSuccess(View view, int position) {
                // Row 0 reports the class position as it is. Row 1 adds the class count of row 0,
                // so if row 0 has 3 classes, the second class of row 1 (position 1) reports 4.
                // Rows after the second report nothing.
                if(listenerPosition !=null){
                    if(holder.getLayoutPosition()==0){
                        listenerPosition.onJrsdLessPositionSuccess(view,position);
                        holder.rv.getAdapter().notifyDataSetChanged();
                    }else if(holder.getLayoutPosition()==1){
                        listenerPosition.onJrsdLessPositionSuccess(view,position+ list.get(0).getClasslist().size());
                        holder.rv.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        });

        // The nested adapter needs this list for getItemId.
        homeTodaylessAdapter.setDataListLess(mDataList);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView rv;
        private final LinearLayout more;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.home_today_rv_title);
            rv = view.findViewById(R.id.home_today_rv_less);
            more = view.findViewById(R.id.home_today_rv_more);
        }
    }

    @Override
    public int getItemCount() {
        // One row per 今日思点 entry.
        return list.size();
    }
    /**
     * Receives the row position and course id when a row is clicked.
     */
    onJrsdByCourseidListener listener;
    public void setOnJrsdByCourseidListener(onJrsdByCourseidListener listener) {
        this.listener = listener;
    }
    public interface onJrsdByCourseidListener{void onJrsdByCourseidSuccess(int position,int courseid);}

    /**
     * Receives the clicked view and the class position counted across the first two rows.
     */
    onJrsdLessPositionListener listenerPosition;
    public void setOnJrsdLessPositionListener(onJrsdLessPositionListener listener) {
        this.listenerPosition = listener;
    }
    public interface onJrsdLessPositionListener{void onJrsdLessPositionSuccess(View view, int position);}

}
