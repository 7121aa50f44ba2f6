/*
 * Shows a user's saved items in one list whose layout and click target depend on type. For course
 * items, a row shows the cover, name, lecturer, and the sale price next to a struck-through
 * original price, and a tap opens CourseInformationActivity. For activity items, a row shows the
 * cover, name and a formatted update time, and a tap opens ActivityRegistrationActivity with the
 * item id. Both kinds of row read their data from getCourse().
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.activity.ActivityRegistrationActivity;
import com.melletro.app.penetratingjudgment.activity.CourseInformationActivity;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.MyCollectionBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.IntentUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

/**
 * 我的收藏适配器
 */

public class MyCollectionAdapter extends AdapterUtils<MyCollectionBean.DataBean> {
    /**
     * Values other than 1 and 2 bind no data and make row taps do nothing.
     */
    private int type;// 1：课程收藏，2：活动收藏

    private int userID;

    public MyCollectionAdapter(List<MyCollectionBean.DataBean> mDatas, int type, int userID) {
        super(mDatas);
        this.type = type;
        this.userID = userID;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflated once per new row; its views are cached in the holder and stored as the tag for
        // reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(App.context, R.layout.lv_my_course, null);
            holder.courseIv = convertView.findViewById(R.id.course_iv);
            holder.title = convertView.findViewById(R.id.course_title);
            holder.name = convertView.findViewById(R.id.teacher_name);
            holder.position = (TextView) convertView.findViewById(R.id.price);
            holder.time1 = convertView.findViewById(R.id.price2);
            holder.time2 = convertView.findViewById(R.id.price3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Log.d("DATAA", mDatas.size() + "");
        // Example: original price 199 and sale price 99 show "原价:199元/套" struck through and
        // "99元/套".
        if (1 == type) {
            Glide.with(App.context).load(mDatas.get(position).getCourse().getAvatar()).into(holder.courseIv);
            holder.title.setText(mDatas.get(position).getCourse().getName());
            holder.time1.setText("原价:"+mDatas.get(position).getCourse().getOri_price()+"元/套");
            holder.time2.setText(mDatas.get(position).getCourse().getSale_price()+"元/套");
            holder.name.setText("主讲人:"+mDatas.get(position).getCourse().getLecturer());
            // setFlags replaces the paint's whole flag set with only the strike-through flag,
            // rather than adding it to the existing flags.
            holder.time1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (2 == type) {
            // Activity items fill only the cover, title and time1; name and time2 are not set in
            // this branch.
            Glide.with(App.context).load(mDatas.get(position).getCourse().getAvatar()).into(holder.courseIv);
            holder.title.setText(mDatas.get(position).getCourse().getName());
            holder.time1.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(mDatas.get(position).getCourse().getUpdate_time())));
        }
        // The branch is chosen again at click time from the same type, and the data is looked up
        // by the captured position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == type) {
                    Bundle bundle = new Bundle();
                    // The course id comes from the saved record's own course_id, not from the
                    // nested course object, and is sent as text.
                    bundle.putString("id", mDatas.get(position).getCourse_id());
                    bundle.putString("name", mDatas.get(position).getCourse().getLecturer());
                    bundle.putString("img", mDatas.get(position).getCourse().getBanner());
                    bundle.putString("time", TimeUtils.getDateFromMillisecond2Str(mDatas.get(position).getCourse().getUpdate_time()));
                    bundle.putString("price", mDatas.get(position).getCourse().getSale_price());
                    IntentUtils.getIntents().Intent(App.context, CourseInformationActivity.class, bundle);
                } else if (2 == type) {
                    Bundle bundle = new Bundle();
                    // The saved id is parsed to an int and sent under "cityId"; a non-numeric id
                    // throws NumberFormatException on tap.
                    bundle.putInt("cityId", Integer.parseInt(mDatas.get(position).getCourse_id()));
                    IntentUtils.getIntents().Intent(App.context, ActivityRegistrationActivity.class, bundle);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns an empty array rather than null, so the adapter exposes no autofill options.
     */
    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * time1 and time2 show the original and sale prices for course items, and time1 shows the date
     * for activity items.
     */
    private class ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView position;
        private TextView time1;
        private TextView time2;
    }
}
