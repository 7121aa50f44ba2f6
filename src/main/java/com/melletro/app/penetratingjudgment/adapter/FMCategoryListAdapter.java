/*
 * Builds list rows for category items: getView inflates item_fm_category only when no recycled
 * view is passed in, caches its five child views in a ViewHolder stored as the row's tag, then
 * fills them from the item at that position in the inherited mDatas list. The cover image loads
 * through GlideApp with an error image, and the title and formatted creation time are set as text.
 * The item's type picks the action label and decides whether the price is struck through. dataBean
 * is overwritten on every getView call, so it only holds the row bound most recently.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.FMCategoryListBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;
import com.melletro.app.penetratingjudgment.utils.GlideApp;
import com.melletro.app.penetratingjudgment.utils.means.TimeUtils;

import java.util.List;

public class FMCategoryListAdapter extends AdapterUtils<FMCategoryListBean.DataBean> {
    public FMCategoryListAdapter(List<FMCategoryListBean.DataBean> mDatas) {
        super(mDatas);
    }

    /**
     * Caches the child view lookups so a recycled row skips findViewById; one instance lives in
     * each inflated row's tag.
     */
    private class ViewHolder {
        private ImageView ivAvatar;
        private TextView tvTitle;
        private TextView tvUpdateDate;
        private TextView tvSalePrice;
        private TextView tvOriginPrice;
    }

    private FMCategoryListBean.DataBean dataBean;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FMCategoryListAdapter.ViewHolder aHolder;
        //判断ConvertView是否为空
        if (convertView == null) {
            aHolder = new FMCategoryListAdapter.ViewHolder();
            //找到布局所对应的View
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fm_category,
                    parent, false
            );
            //实例化item中的控件
            aHolder.ivAvatar = convertView.findViewById(R.id.iv_avatar);

            aHolder.tvOriginPrice = convertView.findViewById(R.id.tv_origin_price);
            aHolder.tvSalePrice = convertView.findViewById(R.id.tv_sale_price);
            aHolder.tvTitle = convertView.findViewById(R.id.tv_title);
            aHolder.tvUpdateDate = convertView.findViewById(R.id.tv_update_date);
            //给这个convertView设置一个标签
            convertView.setTag(aHolder);
        } else {
            //复用已有的ViewHolder
            aHolder = (FMCategoryListAdapter.ViewHolder) convertView.getTag();
        }

        //通过标的position值取出dataBean应的javabean
        dataBean = mDatas.get(position);
        //使用GLide加载对应的图片，加载失败时显示默认图
        GlideApp.with(parent.getContext())
                .load(dataBean.getCoverImg())
                .skipMemoryCache(true)
                .error(R.mipmap.load_diagram_3)
                .into(aHolder.ivAvatar);
        aHolder.tvTitle.setText(dataBean.getName());

        // Long.parseLong throws NumberFormatException when create_time is null or not a decimal
        // number, so a malformed timestamp aborts binding the row; the parsed value goes to
        // TimeUtils.getDateFromMillisecond2Str and is prefixed with the update-time label.
        String updateTime = "更新时间：" +TimeUtils.getDateFromMillisecond2Str(Long.parseLong(dataBean.getCreate_time()));
        aHolder.tvUpdateDate.setText(updateTime);
        // The sale price with its per-lesson suffix is written into tvOriginPrice; tvSalePrice
        // receives the action label chosen below.
        String salePrice = dataBean.getSale_price() + "元/节";
        aHolder.tvOriginPrice.setText(salePrice);
        // Type 0 shows the free-trial label and strikes through the price, and type 1 shows the
        // subscribe label and clears the strike. Both branches set the flag because a recycled row
        // may still carry it from an earlier item. Any other type changes neither view, so both
        // keep what the recycled row last showed.
        if (dataBean.getType() ==0) {
            aHolder.tvSalePrice.setText("免费试听");
            // OR-ing adds only the strike-through bit and keeps the view's other paint flags as
            // they were.
            aHolder.tvOriginPrice.setPaintFlags(aHolder.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else if (1 == dataBean.getType()) {
            aHolder.tvSalePrice.setText("订阅");
            // AND with the complement removes only the strike-through bit and leaves the other
            // paint flags set.
            aHolder.tvOriginPrice.setPaintFlags(aHolder.tvOriginPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return convertView;
    }
}
