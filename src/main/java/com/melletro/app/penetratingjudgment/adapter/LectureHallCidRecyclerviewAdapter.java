/*
 * Rows are built by a list adapter that extends AdapterUtils rather than RecyclerView.Adapter,
 * even though its name says otherwise. Each row's title comes from the banners list nested inside
 * that row's own data item, indexed by the row's position. setTabposition only stores an index in
 * the adapter.
 */
package com.melletro.app.penetratingjudgment.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.LectureHallBean;
import com.melletro.app.penetratingjudgment.utils.AdapterUtils;

import java.util.List;

/**
 * List adapter over LectureHallBean.DataBean; getView inflates and caches the row views and sets
 * only the title text.
 */
public class LectureHallCidRecyclerviewAdapter extends AdapterUtils<LectureHallBean.DataBean> {

    /**
     * Overwritten on each getView call; only the latest row's item remains.
     */
    private LectureHallBean.DataBean dataBean;
    private int tabposition;

    public LectureHallCidRecyclerviewAdapter(List<LectureHallBean.DataBean> mDatas) {
        super(mDatas);
    }
    /**
     * Stores the index without refreshing any row.
     */
    public void setTabposition(int position){
        this.tabposition = position ;
    }
    public class MyViewHolder {
        TextView title;
        TextView price;
        TextView trylook;
        TextView tryprice;
        TextView timeLong;
    }
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {


        MyViewHolder aHolder;
        //判断ConvertView是否为空
        if (convertView == null) {
            aHolder = new MyViewHolder();
            //找到布局所对应的View
            convertView = LayoutInflater.from(App.context).inflate(R.layout.cid_rv_adapter_layout, null);
            //实例化item中的控件
            aHolder.title = convertView.findViewById(R.id.unicorn_lv_title_cid);
            aHolder.price = convertView.findViewById(R.id.unicorn_lv_time_cid);
            aHolder.trylook = convertView.findViewById(R.id.unicorn_lv_try_cid);
            aHolder.tryprice = convertView.findViewById(R.id.unicorn_lv_tryprice_cid);
            aHolder.timeLong = convertView.findViewById(R.id.unicorn_lv_timelong_cid);

            //给这个convertView设置一个标签
            convertView.setTag(aHolder);
        } else {
            //复用已有的ViewHolder
            aHolder = (MyViewHolder) convertView.getTag();
        }
        //通过标的position值取出dataBean应的javabean
        dataBean = mDatas.get(position);
        // The banner is picked by the row's own position; when getBanners() holds fewer than
        // position + 1 entries, the title is left empty.
        List<LectureHallBean.DataBean.BannersBean> banners = dataBean.getBanners();
        // With three banners, position 1 shows the second banner's name and position 3 shows "";
        // getBanners() must not return null, since size() is called on it.
        String name = position < banners.size() ? banners.get(position).getName() : "";
        // setText runs in the empty case too, clearing any title left on a recycled row.
        aHolder.title.setText(name);

        return convertView;

    }

    @Override
    @Nullable
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so this list offers no autofill options.
        return new CharSequence[0];
    }
}
