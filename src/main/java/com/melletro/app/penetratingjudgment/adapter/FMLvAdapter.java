/*
 * Builds list rows from FMLvBean.DataBean items: getView inflates item_fm_lv when no recycled view
 * is given, caches the child views in a ViewHolder tag, then writes the item's avatar, name,
 * speechmaker, position and sale price into them. The avatar loads through GlideApp with the
 * memory cache skipped and an error image on failure, so each bind fetches the image again rather
 * than reusing a decoded copy. getAutofillOptions is overridden to offer no options.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.FMLvBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;

import java.util.List;

public class FMLvAdapter extends AdapterUtils<FMLvBean.DataBean> {

    /**
     * Reassigned on every getView call; it only holds the item of the row bound most recently.
     */
    private FMLvBean.DataBean dataBean;

    public FMLvAdapter(List<FMLvBean.DataBean> mDatas) {
        super(mDatas);
    }

    /**
     * One instance per inflated row, kept as the row's tag, so recycled rows reuse these
     * references instead of calling findViewById again.
     */
    private class ViewHolder {
        private TextView title;
        private TextView name;
        private TextView position;
        private TextView price;
        private ImageView imageView;
        private LinearLayout btn;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FMLvAdapter.ViewHolder aHolder;
        //判断ConvertView是否为空
        if (convertView == null) {
            aHolder = new FMLvAdapter.ViewHolder();
            //找到布局所对应的View
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fm_lv,
                    parent, false
            );
            //实例化item中的控件
            aHolder.imageView = convertView.findViewById(R.id.fm_lv_iv);

            aHolder.title = convertView.findViewById(R.id.fm_lv_title);
            aHolder.name = (TextView) convertView.findViewById(R.id.fm_lv_name);
            aHolder.position = (TextView) convertView.findViewById(R.id.fm_lv_position);
            aHolder.price = convertView.findViewById(R.id.fm_lv_price);
            //给这个convertView设置一个标签
            convertView.setTag(aHolder);
        } else {
            //复用已有的ViewHolder
            aHolder = (FMLvAdapter.ViewHolder) convertView.getTag();
        }

        //通过标的position值取出dataBean应的javabean
        dataBean = mDatas.get(position);
        //使用GLide加载对应的图片，加载失败时显示默认图
        GlideApp.with(parent.getContext())
                .asDrawable()
                .load(dataBean.getAvatar())
                .skipMemoryCache(true)
                .error(R.mipmap.load_diagram_3)
                .into(aHolder.imageView);
        // Each text view is set on every bind, overwriting whatever a recycled row showed for its
        // earlier item.
        aHolder.title.setText(dataBean.getName());
        aHolder.name.setText(dataBean.getSpeechmaker());
        aHolder.position.setText(dataBean.getPosition());
        aHolder.price.setText(dataBean.getSale_price());
        return convertView;
    }

    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array rather than null, so this list offers no autofill options.
        return new CharSequence[0];
    }
}
