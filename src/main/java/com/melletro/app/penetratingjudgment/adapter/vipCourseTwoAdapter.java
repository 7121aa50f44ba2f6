/*
 * Shows the first two recommended courses in a list, one row each, using getXksj_img for the cover
 * instead of the regular cover image that vipCourseAdapter loads. Each row shows the name,
 * lecturer, a position text, the sale price and a section label derived from parent_id. Tapping a
 * row opens the video course screen if the course type is exactly "TV" and the audio course screen
 * for any other type, passing the course id, VIP type and price. Rows after the second are left to
 * vipCourseAdapter, which starts at index 2.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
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
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.module.fm.courseinfo.FMCourseMainActivity;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;

import java.util.List;

public class vipCourseTwoAdapter extends RecyclerView.Adapter<vipCourseTwoAdapter.MyViewHolder> {

    private Context context;
    private View view;
    private List<RecommendcoursesItem> listBean=null;
    /**
     * Reassigned on each bind, so only the course bound last stays here; the click handler reads
     * its own copy from the list.
     */
    private RecommendcoursesItem coursesBean;


        public vipCourseTwoAdapter(Context context, List<RecommendcoursesItem> listBean) {
            this.context=context;

            this.listBean=listBean;

        }

    @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            view= LayoutInflater.from(context).inflate(R.layout.vipcourse_twotop,parent,false);
            MyViewHolder myViewHolder=new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int b) {
            if (listBean==null&&listBean.size()<=0){return;}


            // No offset is applied: adapter position and list index are equal, unlike in
            // vipCourseAdapter.
            int  position=b;
            coursesBean=listBean.get(position);

            // Reads a separate image field from the one vipCourseAdapter uses, so the two lists
            // can show different pictures for the same course.
            String coverImg=coursesBean.getXksj_img();
            String aname=coursesBean.getName();
            String alecturer=coursesBean.getLecturer();
            String lesson_num=coursesBean.getPosition();
            String sale_price=coursesBean.getSalePrice();
            int    parent_id=coursesBean.getParent_id();
            String course_type=coursesBean.getCourse_type();//课程类型
            int    vip_type=coursesBean.getVip_type();

            // Glide loads asynchronously and replaces any earlier request on this ImageView when
            // the holder is reused.
            GlideApp.with(context).load(coverImg).into(holder.img);
            holder.title.setText(aname);
            holder.author.setText(alecturer);
            holder.position.setText(lesson_num);
            holder.price.setText(sale_price);

            // parent_id values 1, 2 and 3 map to section labels. Any other value clears the label.
            if (parent_id==1)
            {
                holder.parent_id.setText("大讲堂");
            }else if (parent_id==2){
                holder.parent_id.setText("商学院");
            }else if (parent_id==3){
                holder.parent_id.setText("FM");
            }else {
                holder.parent_id.setText("");
            }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled holder opens the course it
                // currently displays.
                int layoutPosition = holder.getLayoutPosition();
                RecommendcoursesItem coursesBean = listBean.get(layoutPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", coursesBean.getId());
                Log.i("1classtype",""+coursesBean.getCourse_type());
                // The comparison is case-sensitive; any value other than exactly "TV", including
                // "tv", opens the audio screen.
                if (coursesBean.getCourse_type().equals("TV"))
                {
                    // "2" marks entry from the VIP course lists, as opposed to the "1" sent by
                    // UniornRecyclerviewAdapter.
                    bundle.putString("sign", "2");
                    bundle.putInt("classtype", coursesBean.getVip_type());
                    bundle.putString("price", coursesBean.getSalePrice());
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class,bundle);
                    Log.i("1classtype",""+coursesBean.getVip_type());

                }else {
                    // The audio screen receives the id as a String under courseId, while cid holds
                    // it as an int.
                    bundle.putString("courseId", coursesBean.getId() + "");
                    bundle.putString("audiotype", FMClassData.AUDIO_TYPE_FM);
                    bundle.putInt("classtype", coursesBean.getVip_type());
                    bundle.putString("price", coursesBean.getSalePrice());
                    Log.i("2classtype",""+coursesBean.getVip_type());
                    IntentUtils.getIntents().Intent(context, FMCourseMainActivity.class,bundle);
                }
            }
        });

    }

    @Override
        public int getItemCount() {
            // Examples: 0 courses give 0 rows, 1 gives 1, and 5 give 2; the cap leaves index 2
            // onward to vipCourseAdapter.
            return listBean.size()<=2?listBean.size():2;
        }

        /**
         * The view ids carry a _two suffix because they come from the vipcourse_twotop layout
         * inflated here, not from activity_index_vipcourse.
         */
        public class  MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView parent_id;
        TextView title;

        TextView author;
        TextView position;
        TextView price;
        TextView less_lv;




        public MyViewHolder(View view) {
            super(view);
            img= view.findViewById(R.id.vipCourse_two_img);
            parent_id= (TextView) view.findViewById(R.id.vipCourse_two_parent_id);

            title= view.findViewById(R.id.vipCourse_two_title);

            author= view.findViewById(R.id.vipCourse_two_author_name);
            position= (TextView) view.findViewById(R.id.vipCourse_two_position);
            price= view.findViewById(R.id.vipCourse_two_price);
            less_lv= view.findViewById(R.id.vipCoursePrice_two);

        }
    }
}
