/*
 * Lists search words, one text row per entry, and shows a hot marker when the entry's is_hot is 1.
 * Each row gets one click listener when its view is created. That listener reports the tapped
 * row's current layout position to the registered onSearchWordsListener, and the host maps the
 * position back to its own list. Taps are ignored while no listener is set.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.SearchWordsBean;

import java.util.List;

/**
 * description: 热门搜索适配器
 */


public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.MyViewHolder>{
    private Context context;
    private List<SearchWordsBean.DataBean> data;
    public HotSearchAdapter(Context context, List<SearchWordsBean.DataBean> data) {
        this.context=context;
        this.data=data;
    }
    @Override
    public HotSearchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_search_hotrv_layout, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // The listener is attached once per created view, not on every bind. It stays correct
        // after recycling because it asks the holder for its position at tap time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int layoutPosition = holder.getLayoutPosition();
                // listener stays null until setOnSearchWordsListener is called.
                if(listener!=null){
                    listener.onSearchWordsSuccess(layoutPosition);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(HotSearchAdapter.MyViewHolder holder, int position) {
        SearchWordsBean.DataBean searchWordsBean = data.get(position);
        String hot_word = searchWordsBean.getHot_word();
        int is_hot = searchWordsBean.getIs_hot();
        holder.title.setText(hot_word);
        // Both branches set visibility, so a recycled row that showed the marker hides it again.
        // GONE also removes the marker's space, which happens for is_hot 0 and any value other
        // than 1.
        if(is_hot == 1){//是热门搜索词
            holder.hotimg.setVisibility(View.VISIBLE);
        }else {
            holder.hotimg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        // The list must not be null, because size() on null throws.
        return data.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView hotimg;
        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_search_hotrv_name);
            hotimg = itemView.findViewById(R.id.home_search_hotrv_img);
        }
    }
    //定义接口
    public interface onSearchWordsListener {
        //点击条目时传递位置
        void onSearchWordsSuccess(int position);
    }
    onSearchWordsListener listener;
    public void setOnSearchWordsListener(onSearchWordsListener listener) {
        this.listener = listener;
    }

}
