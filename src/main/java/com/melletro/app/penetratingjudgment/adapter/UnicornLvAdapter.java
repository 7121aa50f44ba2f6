/*
 * Fills list rows with a course card: avatar, title, lecturer, position, and the original price
 * struck through next to the sale price. The data is the list handed to the AdapterUtils
 * superclass, read here as mDatas. Rows are reused through a holder kept in each view's tag.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HallFLBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class UnicornLvAdapter extends AdapterUtils<HallFLBean.DataBean> {

    public UnicornLvAdapter(List<HallFLBean.DataBean> datas) {
        super(datas);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mview;
        if (view == null) {
            mview=new ViewHolder();
            view= LayoutInflater.from(App.context).inflate(R.layout.item_unicorn_lv,null);
            mview.imageView=view.findViewById(R.id.unicorn_lv_iv);
            mview.title=view.findViewById(R.id.unicorn_lv_title);
            mview.name=view.findViewById(R.id.unicorn_lv_name);
            mview.postition=view.findViewById(R.id.unicorn_lv_position);
            mview.time=view.findViewById(R.id.unicorn_lv_time);
            mview.time2=view.findViewById(R.id.unicorn_lv_time2);
            view.setTag(mview);
        }else {
            mview= (ViewHolder) view.getTag();
        }
        HallFLBean.DataBean dataBean = mDatas.get(i);
        // If the avatar fails to load, the bundled placeholder image is shown in its place.
        GlideApp.with(App.context).load(dataBean.getAvatar()).error(R.mipmap.load_diagram_3).into(mview.imageView);
        mview.title.setText(dataBean.getName());
        mview.name.setText("主讲人："+ dataBean.getLecturer());
        mview.postition.setText(dataBean.getPosition());
        // Both prices get the per-set unit; an original price of 199 reads "原价:199元/套".
        mview.time.setText("原价:"+dataBean.getOri_price()+"元/套");
        mview.time2.setText(dataBean.getSale_price()+"元/套");
        // setFlags replaces all of the paint's flags with strike-through alone instead of adding
        // it to the flags already set.
        mview.time.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return view;
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    private class ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView name;
        private TextView postition;
        private TextView time;
        private TextView time2;
    }
}
