/*
 * Binds a list of RecommendcoursesItem entries to item_course_lv rows and opens a course detail
 * screen when a row is tapped. getView reuses a recycled row or inflates a new one, and fills its
 * image, title, lecturer and creation time from the item. It then attaches a click listener that
 * reads the item again at tap time. The tap opens UnicornCourseInformationActivity with the item
 * id and a sign chosen from the item's parent id.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycourse.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.UnicornCourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/*
*自定义课程
*/
public class CustomCourseAdapter extends AdapterUtils<RecommendcoursesItem> {

    private int coursetype;//学习类型
    /**
     * Written from the tapped item on every click and read only by that click's branch.
     */
    private int parentid;
    private Context context;

    onMyCourseListener listener;

    public interface onMyCourseListener {
        void onMyCourseSuccess(int position);
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    public void onMyCourseListener(onMyCourseListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by all rows rather than kept per row. It keeps the last non-null item bound, so a row
     * whose own item is null is filled from the previous one.
     */
    private RecommendcoursesItem course;

    public CustomCourseAdapter(List<RecommendcoursesItem> data) {
        super(data);
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        // An empty array means the adapter offers no autofill choices.
        return new CharSequence[0];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // With no recycled row, inflate one and store its child views in a tag, so later binds of
        // that row skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(App.context, R.layout.item_course_lv, null);

            holder.courseIv = view.findViewById(R.id.course_lv_iv);
            holder.title = view.findViewById(R.id.course_lv_title);
            holder.name = view.findViewById(R.id.course_lv_name);
            holder.time = view.findViewById(R.id.course_lv_time);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        RecommendcoursesItem course = mDatas.get(position);
        if (course != null && mDatas.size() > 0) {
            this.course = course;
        }
        if (this.course != null) {
            this.course.getParent_id();

            GlideApp.with(App.appContext)
                    .asDrawable()
                    .load(this.course.getAvatar())
                    .placeholder(R.drawable.loading_heng)
                    .into(holder.courseIv);
            holder.title.setText(this.course.getName());
            holder.name.setText("主讲人:" + this.course.getLecturer());
            // The item's creation time is a millisecond value; TimeUtils turns it into a date
            // string.
            holder.time.setText(TimeUtils.getDateFromMillisecond2Str(this.course.getCreateTime()));
        }


        //item条目点击事件跳转页面
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatas == null || mDatas.size() <= 0 || mDatas.get(position) == null) {
                    return;
                }
                // Read at click time from mDatas, using the position captured when this row was
                // bound. The guard above covers a null or empty list and a null entry.
                parentid = mDatas.get(position).getParent_id();

                // Only the sign differs between the branches. For example, parent id 2 sends sign
                // "1", and parent id 5 or 0 sends "2"; both send the same cid and customCheckBuy
                // true.
                if (parentid == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid", mDatas.get(position).getId());
                    bundle.putString("sign", "1");
                    bundle.putBoolean("customCheckBuy", true);
                    IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cid", mDatas.get(position).getId());
                    bundle.putString("sign", "2");
                    bundle.putBoolean("customCheckBuy", true);
                    IntentUtils.getIntents().Intent(App.context, UnicornCourseInformationActivity.class, bundle);
                }

            }
        });
        // setOnClickListener replaces the listener from an earlier bind, so a recycled row always
        // opens its current position.
        return view;
    }


    /**
     * Caches the four child views of one inflated row; it is stored as that row's tag.
     */
    private class ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView time;
    }
}
