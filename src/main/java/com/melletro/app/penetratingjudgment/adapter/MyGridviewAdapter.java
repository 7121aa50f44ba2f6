/*
 * Shows category tags as checkable boxes, with one box checked at a time, starting with the first.
 * setCategories rebuilds a parallel list of check flags, one per category, with index 0 set.
 * onBindViewHolder reads those flags to set each box; a tap rewrites them so only the tapped index
 * is set, passes that category's id to the listener, and then redraws every row. setCategories has
 * to run before any binding so that the flags match the categories in size.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表详情的标签适配器
 */

public class MyGridviewAdapter extends RecyclerView.Adapter<MyGridviewAdapter.MyViewHolder> {

    private Context context;
    //定义一个集合用来保存我要加入的数据集
    private List<LectureHallBean.DataBean.CategoriesBean> categories;
    private int id;
    private int idd;
    /**
     * Parallel to categories by index, so it needs at least as many entries as categories for
     * binding to succeed.
     */
    private List<Boolean> checkList = new ArrayList<>();


    public MyGridviewAdapter(Context context) {
        this.context = context;

    }

    public void setCategories(List<LectureHallBean.DataBean.CategoriesBean> categories) {
        this.categories = categories;
        // A null or empty list leaves the earlier flags unchanged; getItemCount returns 0 for
        // null.
        if (categories != null && categories.size() > 0) {
            checkList.clear();
            for (int i = 0; i < categories.size(); i++) {
                // Example: three categories give the flags [true, false, false].
                if (i == 0) {
                    checkList.add(true);
                } else {
                    checkList.add(false);
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_layout, parent, false);
        MyViewHolder myholder = new MyViewHolder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //给这个条目添加数据
        String name2 = categories.get(position).getName();
        holder.ftv.setText(name2);
        id = categories.get(position).getId();
        //点击后只选中当前条目
        holder.ftv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping the second of three tags gives [false, true, false].
                for (int i = 0; i < checkList.size(); i++) {
                    if (i == holder.getLayoutPosition()) {
                        checkList.set(i, true);
                    } else {
                        checkList.set(i, false);
                    }
                }
                //获取这个条目的数据
                id = categories.get(holder.getLayoutPosition()).getId();
                if (listener != null) {
                    listener.onPositionSuccess(id);
                }
                //更新列表
                notifyDataSetChanged();
            }
        });
        //保存第一个标签的id
        setId(categories.get(0).getId());
        //根据选中状态集合设置条目是否选中
        holder.ftv.setChecked(checkList.get(position));
    }


    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    //定义一个viewholder用控件的赋值
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ftv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ftv = itemView.findViewById(R.id.rv_tv);
        }

    }

    public void setId(int id) {//id：标签第一个的id
        idd = id;
    }

    public int getId() {
        return idd;
    }


    //RecyclerView的条目被点击后的回调
    onPositionListener listener;

    public interface onPositionListener {
        void onPositionSuccess(int id);
    }

    public void setOnPositionListener(onPositionListener listener) {
        this.listener = listener;
    }
}
