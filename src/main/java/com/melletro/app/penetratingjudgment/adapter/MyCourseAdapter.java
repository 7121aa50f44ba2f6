/*
 * Adapter for the "my courses" list: each row shows the first course of its entry, meaning its
 * image, name, lecturer and update time, and a tap opens a course screen. getView inflates a row
 * once and caches its views in a ViewHolder stored under one tag key. It stores the row's position
 * under a second tag key. The click listener reads that position back, then picks the target
 * screen from the entry's parentid and coursetype. The course, courseBean, parentid and coursetype
 * fields are overwritten on every bind or click, so they only hold the latest values.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.CourseInformationActivity;
import com.melletro.app.penetratingjudgment.activity.FMCategoryDetailsActivity;
import com.melletro.app.penetratingjudgment.activity.FMCourseActivity;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.api.UnicornCourseBuyActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyCourseBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/**
 * 我的课程展示适配器
 *
 */

public class MyCourseAdapter extends AdapterUtils<MyCourseBean.DataBean> {
    /**
     * Course shown by the row bound most recently; reassigned on every getView call.
     */
    private MyCourseBean.DataBean.CourseBean course;
    /**
     * Course of the row tapped most recently; the click listener reassigns it before each use.
     */
    private MyCourseBean.DataBean.CourseBean courseBean;

    /**
     * Copied from the tapped entry on each click; the values 1, 2 and 3 select the screen family
     * to open.
     */
    private int parentid;
    /**
     * Copied from the tapped entry on each click; within parentid 2 or 3, the values 1 and 2 pick
     * between two target screens.
     */
    private int coursetype;

    public MyCourseAdapter(List<MyCourseBean.DataBean> list) {
        super(list);
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so the view reports no autofill choices.
        return new CharSequence[0];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated only when there is no recycled view; the holder lookups below run once per
            // inflated row.
            convertView = View.inflate(App.context, R.layout.activity_myitemcourse, null);
            viewHolder.courseIv = convertView.findViewById(R.id.item_iv);
            viewHolder.title = convertView.findViewById(R.id.item_tv_title);
            viewHolder.name = convertView.findViewById(R.id.item_tv_local);
            viewHolder.time = convertView.findViewById(R.id.item_tv_time);
            // The holder is saved under this key, and the else branch reads it back with the same
            // key.
            convertView.setTag(2131492983,viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag(2131492983);
        }

        // 记录当前条目位置，供点击时取数据
        convertView.setTag(2131492984,position);
        // Only element 0 of the entry's course list is shown or used on click.
        course = mDatas.get(position).getCourse().get(0);

        // A null first course clears the recycled row so nothing from the previous item remains.
        if (course!=null){
            Glide.with(App.context).load(course.getAvatar()).error(R.mipmap.load_diagram_3).into(viewHolder.courseIv);
            viewHolder.title.setText(course.getName());
            viewHolder.name.setText("主讲人:" + course.getLecturer());
            // The update time is converted to a long and formatted into a date string by
            // TimeUtils.
            viewHolder.time.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(course.getUpdate_time())));
        } else {
            Glide.with(App.context).load((String) null).error(R.mipmap.load_diagram_3).into(viewHolder.courseIv);
            viewHolder.title.setText("");
            viewHolder.name.setText("");
            viewHolder.time.setText("");
        }


        //触发点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes back from the tag via String then Integer. Because getView
                // resets the tag on every bind, a recycled row maps to the entry it currently
                // shows, not the one it was created for.
                courseBean = mDatas.get(Integer.valueOf(String.valueOf(view.getTag(2131492984)))).getCourse().get(0);
                if (courseBean == null) {
                    return;
                }
                parentid = mDatas.get(Integer.valueOf(String.valueOf(view.getTag(2131492984)))).getParentid();
                coursetype = mDatas.get(Integer.valueOf(String.valueOf(view.getTag(2131492984)))).getCoursetype();

                // Routing: parentid 1 opens course details. Parentid 2 opens Unicorn details for
                // coursetype 1 and purchase for coursetype 2. Parentid 3 opens FM category details
                // for coursetype 1 and the FM course for coursetype 2. Any other combination does
                // nothing.
                if (parentid == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(courseBean.getId()));
                    bundle.putString("time", String.valueOf(courseBean.getUpdate_time()));
                    IntentUtils.getIntents().Intent(App.context, CourseInformationActivity.class, bundle);
                } else if (2 == parentid) {
                    if (coursetype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", String.valueOf(courseBean.getId()));
                        bundle.putString("uuid", String.valueOf(courseBean.getUuid()));
                        IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                    } else if (coursetype == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cinfoid", String.valueOf(courseBean.getId()));
                        bundle.putString("uuid", String.valueOf(courseBean.getUuid()));
                        IntentUtils.getIntents().Intent(App.context, UnicornCourseBuyActivity.class, bundle);
                    }
                } else if (parentid == 3) {
                    if (coursetype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("category_avatar", courseBean.getAvatar());
                        bundle.putString("category_lecture", courseBean.getLecturer());
                        bundle.putString("category_price", courseBean.getSale_price());
                        bundle.putString("category_content", courseBean.getPosition());
                        bundle.putString("category_id", courseBean.getId() + "");
                        bundle.putString("category_banner", courseBean.getBanner());
                        bundle.putString("category_name", courseBean.getName());
                        bundle.putString("category_uuid", courseBean.getUuid());
                        // The same uuid is also sent under "productid".
                        bundle.putString("productid", courseBean.getUuid());

                        IntentUtils.getIntents().Intent(App.context, FMCategoryDetailsActivity.class, bundle);
                    } else if (coursetype == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("course_id", courseBean.getId() + "");
                        bundle.putString("cate_price", courseBean.getSale_price());
                        IntentUtils.getIntents().Intent(App.context, FMCourseActivity.class, bundle);

                    }
                }
            }
        });

        return convertView;
    }


    private class ViewHolder {
        private ImageView courseIv;
        private TextView name, time, title;
    }
}
