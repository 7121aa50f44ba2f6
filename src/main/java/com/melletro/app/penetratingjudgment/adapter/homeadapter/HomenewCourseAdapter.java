/*
 * Binds the home screen's newest-course list. Each row shows a cover image, a VIP or SVIP badge, a
 * category name chosen from the course's parent id, and up to two labels. A tap looks up the entry
 * at the holder's layout position and routes by parent id: ids 1 and 2 open the course information
 * screen with a Bundle, id 3 opens the FM course screen with Intent extras, and any other id does
 * nothing. The fields newcourseBean and parent_id are overwritten on every bind, so they hold only
 * the row bound last, and the click handler reads neither.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

/**
 * description: 最新课程适配器
 */


public class HomenewCourseAdapter extends RecyclerView.Adapter<HomenewCourseAdapter.MyViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.NewcourseBean> newcourse;
    private View view;
    private HomeBean.DataBean.NewcourseBean newcourseBean;
    private int parent_id;
    private String sign;
    public HomenewCourseAdapter(Context context, List<HomeBean.DataBean.NewcourseBean> newcourse) {
        this.context = context;
        this.newcourse = newcourse;
    }
    @Override
    public HomenewCourseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view is a field reassigned on every inflate, so it only refers to the row created last.
        view = LayoutInflater.from(context).inflate(R.layout.home_newcourse_rv, parent, false);
        HomenewCourseAdapter.MyViewHolder holder = new HomenewCourseAdapter.MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder( final HomenewCourseAdapter.MyViewHolder holder, int position) {
        // This is stored in a field, not a local. The click listener below declares a local of the
        // same name, so it never reads this value.
        newcourseBean = newcourse.get(position);
        String xksj_img = newcourseBean.getXksj_img();
        parent_id =   newcourseBean.getParent_id();
        int vip_type = newcourseBean.getVip_type();

        List<String> lables = newcourseBean.getLables();
        GlideApp.with(context)
                .asDrawable()
                .load(xksj_img)
                .placeholder(R.drawable.loading_hengg)
                .into(holder.img);
  //设置vip标识
      if(vip_type == 0){
          // vip_type 0, or any value other than 1 or 2, hides the badge with INVISIBLE, which
          // keeps its space so the row layout does not shift. 1 shows VIP and 2 shows SVIP.
          holder.tvShowflag.setVisibility(View.INVISIBLE);
      }else if(vip_type == 1){
          holder.tvShowflag.setVisibility(View.VISIBLE);
          holder.tvShowflag.setText("VIP");
      }else if(vip_type == 2){
          holder.tvShowflag.setVisibility(View.VISIBLE);
          holder.tvShowflag.setText("SVIP");
      }else {
          holder.tvShowflag.setVisibility(View.INVISIBLE);
      }
        // Every branch sets the text, including the empty fallback, so a recycled row never keeps
        // an old category. For example, parent_id 3 shows FM and 4 shows an empty string.
        if (parent_id == 1) {
            holder.type.setText("大讲堂");
        }else if(parent_id == 2){
            holder.type.setText("商学院");
        }else if(parent_id == 3){
            holder.type.setText("FM");
        }else {
            holder.type.setText("");
        }

        // At most two labels are shown. getLables() must not return null, and a list with more
        // than two entries shows its first two.
        if (lables.size() == 0) {
            // Both labels are set on every bind, so a recycled row that showed two labels hides
            // them when the new course has none.
            holder.lable1.setVisibility(View.GONE);
            holder.lable2.setVisibility(View.GONE);
        } else if (lables.size() == 1) {
            holder.lable1.setVisibility(View.VISIBLE);
            holder.lable2.setVisibility(View.GONE);
            holder.lable1.setText(lables.get(0));
        } else {
            holder.lable1.setVisibility(View.VISIBLE);
            holder.lable2.setVisibility(View.VISIBLE);
            holder.lable1.setText(lables.get(0));
            holder.lable2.setText(lables.get(1));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so items inserted or removed since binding do
                // not open the wrong course.
                int layoutPosition = holder.getLayoutPosition();
                HomeBean.DataBean.NewcourseBean newcourseBean = newcourse.get(layoutPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", newcourseBean.getId());
                // Parent ids 1 and 2 both open the course information screen and differ only in
                // sign: parent_id 2 sends "1" and parent_id 1 sends "2". For example, a course
                // with parent_id 2, vip_type 1 and sale price "30" sends cid, sign "1", classtype
                // 1 and price "30".
                if(newcourseBean.getParent_id() == 1 || newcourseBean.getParent_id() == 2){
                    if(newcourseBean.getParent_id() == 2){
                        sign = "1";
                    }else {
                        sign = "2";
                    }
                    bundle.putString("sign", sign);
                    // classtype carries the same vip_type value that drove the badge above.
                    bundle.putInt("classtype",newcourseBean.getVip_type()) ;// 代表vip_type或者svip_type类型
                    bundle.putString("price",newcourseBean.getSale_price());
                    Log.i("newcourseBean2",newcourseBean.getVip_type()+"---"+newcourseBean.getSale_price());
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class, bundle);
                }else     if(newcourseBean.getParent_id() == 3){
                    // FM courses start with a plain Intent. The id goes as a String extra under
                    // courseId, and audiotype marks the FM kind.
                    Intent intent = new Intent(context, FMCourseMainActivity.class);
                    intent.putExtra("courseId",String.valueOf(newcourseBean.getId()));
                    intent.putExtra("audiotype", FMClassData.AUDIO_TYPE_FM);
                    bundle.putInt("classtype",newcourseBean.getVip_type()) ;// 代表vip_type或者svip_type类型
                    bundle.putString("price",newcourseBean.getSale_price());
                    Log.i("newcourseBean1",newcourseBean.getVip_type()+"---"+newcourseBean.getSale_price());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newcourse.size();
    }

    /**
     * Finds the five row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView type;//课程类型
        TextView lable1;//标签1
        TextView lable2;//标签2
        TextView tvShowflag;
        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.home_newcourse_rv_img);
            type = itemView.findViewById(R.id.home_newcourse_rv_coursetype);
            lable1 = itemView.findViewById(R.id.home_newcourse_rv_label1);
            lable2 = itemView.findViewById(R.id.home_newcourse_rv_label2);
            tvShowflag = itemView.findViewById(R.id.tvShowflag);
        }
    }
    onCourseidListener2 listener;
    //定义接口
    public interface onCourseidListener2 {
        void onCourseidSuccess2(int cid);
    }

    public void setOnCourseidListener2(onCourseidListener2 listener) {
        this.listener = listener;
    }

}
