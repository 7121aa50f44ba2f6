/*
 * Shows the recommended courses that follow the first two in the list: up to three rows, read from
 * indices 2, 3 and 4. Each row shows the cover, name, lecturer, a position text, the sale price
 * and a section label derived from parent_id. Tapping a row rereads the course at the same offset
 * index. It opens the video course screen or the audio course screen, depending on the course
 * type. vipCourseTwoAdapter shows indices 0 and 1 of the same kind of list.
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

public class vipCourseAdapter extends RecyclerView.Adapter<vipCourseAdapter.MyViewHolder> {

    private Context context;
    private View view;
    private List<RecommendcoursesItem> listBean=null;
    /**
     * Reassigned on every bind to the course bound last; the click handler reads its own local
     * copy from the list.
     */
    private RecommendcoursesItem coursesBean;


    public vipCourseAdapter(Context context, List<RecommendcoursesItem> listBean) {
        this.context=context;
        this.listBean=listBean;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view= LayoutInflater.from(context).inflate(R.layout.activity_index_vipcourse,parent,false);
       MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int b) {
        if (listBean==null&&listBean.size()<=0){return;}

        // the first two courses are shown elsewhere, this list starts at the third
        int  position=b+2;
        // Example: adapter position 0 reads listBean index 2, and position 2 reads index 4.
        coursesBean=listBean.get(position);

        String coverImg=coursesBean.getCoverImg();
        String aname=coursesBean.getName();
        String alecturer=coursesBean.getLecturer();
        String lesson_num=coursesBean.getPosition();
        String sale_price=coursesBean.getSalePrice();
        int    parent_id=coursesBean.getParent_id();
        String course_type=coursesBean.getCourse_type();//课程类型
        int    vip_type=coursesBean.getVip_type();

        // Glide loads asynchronously into the ImageView and replaces any earlier request on the
        // same view when the holder is reused.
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
                // Uses the same +2 offset as bind; reading the layout position at click time makes
                // a reused holder open the course it currently shows.
                int layoutPosition = holder.getLayoutPosition()+2;
                RecommendcoursesItem coursesBean = listBean.get(layoutPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("cid", coursesBean.getId());
                Log.i("1classtype",""+coursesBean.getCourse_type());
                // The comparison is case-sensitive, so any value other than exactly "TV" takes the
                // audio branch.
                if (coursesBean.getCourse_type().equals("TV"))
                {
                    // Opens the same course information screen that UniornRecyclerviewAdapter
                    // opens with sign "1", passing the VIP type and price with it.
                    bundle.putString("sign", "2");
                    bundle.putInt("classtype", coursesBean.getVip_type());
                    bundle.putString("price", coursesBean.getSalePrice());
                    IntentUtils.getIntents().Intent(context, UnicornCourseInformationActivity.class,bundle);
                    Log.i("1classtype",""+coursesBean.getVip_type());

                }else {
                    // The audio screen receives the id as a String under courseId, in addition to
                    // the int already stored under cid.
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
        // Examples: 10 courses give min(8, 3) = 3 rows; 4 courses give 2 rows (indices 2 and 3); 1
        // course gives -1, which is clamped to 0 rows, so bind never reads past the end of the
        // list.
        return Math.max(0, Math.min(listBean.size() - 2, 3));
    }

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
            img= view.findViewById(R.id.vipcourse_rv_img);
            parent_id= (TextView) view.findViewById(R.id.vipCourse_parent_id);

            title= view.findViewById(R.id.vipCourse_title);

            author= view.findViewById(R.id.vipCourse_author_name);
            position= (TextView) view.findViewById(R.id.vipCourse_author_position);
            price= view.findViewById(R.id.vipCourse_price);
            less_lv= view.findViewById(R.id.vipCoursePrice);

        }
    }
}
