/*
 * Builds class-list rows showing each class's name, a free label chosen by its type, and its video
 * time, with the title highlighted when the class's order equals the tab position set through
 * setTabposition. Rows are inflated once and their three text views cached in a MyViewHolder tag;
 * getView then rebinds them from the item at each position in mDatas.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallCidBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;

import java.util.List;

public class LectureHallCidAdapter extends AdapterUtils<LectureHallCidBean.DataBean.ClasslistBean> {

    private LectureHallCidBean.DataBean.ClasslistBean dataBean;
    /**
     * Compared with each item's order when a row is bound; it starts at 0 until setTabposition is
     * called.
     */
    private int tabposition;
    private boolean customCheckBuy;

    public LectureHallCidAdapter(List<LectureHallCidBean.DataBean.ClasslistBean> mDatas, boolean customCheckBuy) {
        super(mDatas);
        this.customCheckBuy = customCheckBuy;
    }
    /**
     * Stores the index only; rows already on screen keep their colours until getView runs for them
     * again.
     */
    public void setTabposition(int position){
        this.tabposition = position ;
    }
    public class MyViewHolder {
        TextView title;
        TextView trylook;
        TextView timeLong;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        MyViewHolder holder;
        //判断ConvertView是否为空
        if (convertView == null) {
            holder = new MyViewHolder();
            //找到布局所对应的View
            convertView = LayoutInflater.from(App.context).inflate(R.layout.cid_rv_lecture_adapter_layout, null);
            //实例化item中的控件
            holder.title = (TextView) convertView.findViewById(R.id.unicorn_lv_title_cid);
            holder.trylook = convertView.findViewById(R.id.unicorn_lv_try_cid);
            holder.timeLong = (TextView) convertView.findViewById(R.id.unicorn_lv_timelong_cid);
            //给这个convertView设置一个标签
            convertView.setTag(holder);
        } else {
            //复用已有的ViewHolder
            holder = (MyViewHolder) convertView.getTag();
        }
        //通过标的position值取出dataBean应的javabean
        dataBean = mDatas.get(position);
        String title = dataBean.getName();
        String timeLong = dataBean.getVideo_time();
        holder.title.setText(title);

        int type = dataBean.getType();
        // Types 0 and -1 both show the free label, and type 1 hides it with INVISIBLE, which keeps
        // its space so the row layout does not shift. Any other type leaves the label as the
        // recycled row had it.
        switch (type){
            case 0:
            case -1:
                holder.trylook.setText("免费");
                holder.trylook.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.trylook.setVisibility(View.INVISIBLE);
                break;
        }

        holder.timeLong.setText(timeLong);
        // 当前选中的课程标题高亮
        if (tabposition == dataBean.getOrder() ) {
            holder.title.setTextColor(Color.parseColor("#EC812F"));
        }else {
            holder.title.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;

    }

    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so this list offers no autofill options.
        return new CharSequence[0];
    }
}
