/*
 * List adapter for course entries in the item_le_course_lv layout: each row loads the entry's
 * avatar with Glide and shows its name and a date built from update_time. The label view reads
 * 免费试听 for type 0 and is cleared for type 1. getView reuses convertView through a ViewHolder tag.
 * setData passes straight through to AdapterUtils, and getCount reports the size of mDatas.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HallClassificationBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class CourseInformationAdapter extends AdapterUtils<HallClassificationBean.DataBean> {

    onPriceListener listener;
    private SharedPreferences user;
    private String flag;
    private Bitmap bmp;
    private PopupWindow pw;
    private View popupView;
    private String url;
    private String price;
    private HallClassificationBean.DataBean dataBean;

    public CourseInformationAdapter(List<HallClassificationBean.DataBean> mDatas, String url) {
        super(mDatas);
        this.url = url;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_le_course_lv, null);
            holder.courseIv = convertView
                    .findViewById(R.id.course_lv_iv);
            holder.title = convertView
                    .findViewById(R.id.course_lv_title);
            holder.name = convertView
                    .findViewById(R.id.course_lv_name);
            holder.time = convertView.findViewById(R.id.course_lv_time);

            convertView.setTag(holder);

        } else

            holder = (ViewHolder) convertView.getTag();
        // dataBean is a field overwritten on every bind, so outside getView it holds the most
        // recently bound entry.
        dataBean = mDatas.get(position);
        user = App.context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Glide is started with the application context, so requests are not tied to any
        // activity's lifecycle; a new into() on a recycled ImageView still replaces that view's
        // earlier request.
        Glide.with(App.context).load(dataBean.getAvatar()).into(holder.courseIv);

        holder.title.setText(dataBean.getName());
        holder.time.setText(TimeUtils.getDateFromMillisecond2Str(Long.valueOf(dataBean.getUpdate_time())));
        int type = dataBean.getType();
        // A type other than 0 or 1 leaves the label as the recycled row last had it.
        if (type == 0) {
            holder.name.setText("免费试听");
        } else if (type == 1) {
            holder.name.setText("");
        }

        return convertView;
    }

    @Override
    public void setData(List<HallClassificationBean.DataBean> mDatas) {
        super.setData(mDatas);
    }

    @Override
    public int getCount() {
        // Reads mDatas directly, so a null list fails here.
        return mDatas.size();
    }

    private class ViewHolder {
        private ImageView courseIv;
        private TextView title;
        private TextView name;
        private TextView time;
        private TextView tv;
        private TextView position;
        private LinearLayout btn;
    }

    public interface onPriceListener {
        void onPriceSuccess(String price);
    }

    public void setOnPriceListener(onPriceListener listener) {
        this.listener = listener;
    }

    @Override
    public @Nullable
    CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }
}
