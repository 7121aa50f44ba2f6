/*
 * Makes list rows for category entries from the item_unicorn_lv layout, which UnicornLvAdapter
 * also uses, and keeps their image and text views in a holder stored in each view's tag.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.UnicornBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;

import java.util.List;

public class UnicornTwoLvAdapter extends AdapterUtils<UnicornBean.DataBean.CategoriesBean> {
    public UnicornTwoLvAdapter(List<UnicornBean.DataBean.CategoriesBean> data) {
        super(data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mview;
        // A row is inflated only when none is passed in for reuse; a reused row gives back its
        // holder from the tag, so the views are looked up once per row.
        if (view == null) {
            mview=new ViewHolder();
            view= LayoutInflater.from(App.context).inflate(R.layout.item_unicorn_lv,null);
            mview.imageView=view.findViewById(R.id.unicorn_lv_iv);
            mview.title=view.findViewById(R.id.unicorn_lv_title);
            mview.name=view.findViewById(R.id.unicorn_lv_name);
            mview.postition=view.findViewById(R.id.unicorn_lv_position);
            mview.time=view.findViewById(R.id.unicorn_lv_time);
            view.setTag(mview);
        }else {
            mview= (ViewHolder) view.getTag();
        }
        return view;
    }

    @Nullable
    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so this adapter offers no autofill options.
        return new CharSequence[0];
    }

    /**
     * Holds the five views looked up when the row is inflated.
     */
    private class ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView name;
        private TextView postition;
        private TextView time;
    }
}
