/*
 * Lists the classes of one 今日思点 row, each with a name and a play or stop icon. When the network is
 * available, the class whose uuid matches the audio player's current item is drawn with the stop
 * icon and orange text. A click refreshes every row here and then passes the position to the
 * listener. getItemId gives a playlist index to FM data entries that lack one.
 */
package com.melletro.app.penetratingjudgment.adapter.homeadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;
import com.melletro.app.penetratingjudgment.utils.means.AppUtil;

import java.util.List;

/**
 * 今日思点课程adapter
 */
public class HomeTodaylessAdapter extends RecyclerView.Adapter<HomeTodaylessAdapter.MyLessViewHolder> {
    /**
     * Fixed at construction; getItemCount and binding read it.
     */
    private List<HomeBean.DataBean.JrsdBean.ClasslistBean> courses;
    private Context context;
    private View view;
    private HomeBean.DataBean.JrsdBean.ClasslistBean classlistBean;
    private int id;
    private String sale_price;
    private String content;
    private String uuid;
    /**
     * Set through setDataListLess and read only by getItemId.
     */
    private List<FMClassData> mDataList;

    public HomeTodaylessAdapter(Context context, List<HomeBean.DataBean.JrsdBean.ClasslistBean> courses) {
        this.context = context;
        this.courses = courses;
    }


    public void setDataListLess(List<FMClassData> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public HomeTodaylessAdapter.MyLessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.home_today_rv2, parent, false);
        return new HomeTodaylessAdapter.MyLessViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final HomeTodaylessAdapter.MyLessViewHolder holder, int position) {

        classlistBean = courses.get(position);
        String name = classlistBean.getName();
        holder.name.setText(name);
        // Overwritten on every bind; the highlight check below compares against the course list
        // entry directly.
        uuid = classlistBean.getUuid();

        // Offline, every row shows the start icon and grey text, whatever is playing.
        if (AppUtil.checkNet(context)){

        // The playlist null and size checks run first, so getCurrentFMData is only asked for when
        // the playlist has entries. A matching uuid gives the stop icon and #EC812F text; anything
        // else gives the start icon and #333333.
        if (AudioPlayerManager.getAudioManager().getPlayList() != null &&
                AudioPlayerManager.getAudioManager().getPlayList().size() > 0 &&
                AudioPlayerManager.getAudioManager().getCurrentFMData().getUuid().equals(courses.get(position).getUuid())) {

            holder.img.setImageResource(R.drawable.fmhome_stop);
            holder.name.setTextColor(Color.parseColor("#EC812F"));
        } else {

            holder.img.setImageResource(R.drawable.fmhome_start);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }
        }else {
            holder.img.setImageResource(R.drawable.fmhome_start);
            holder.name.setTextColor(Color.parseColor("#333333"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All rows are redrawn so the highlight is re-checked. The HomeTodayAdapter
                // listener calls notifyDataSetChanged again after forwarding the click, which
                // picks up any player change the forwarded click made.
                HomeTodaylessAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onTodaylessSuccess(v, holder.getLayoutPosition());
                }
            }
        });


    }

    public class MyLessViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;


        public MyLessViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.home_today_rv2_img);
            name = (TextView) view.findViewById(R.id.home_today_rv2_name);

        }
    }

    @Override
    public int getItemCount() {
        // One row per class passed to the constructor.
        return courses.size();
    }


    /**
     * In HomeTodayAdapter this listener turns the position into one counted across rows.
     */
    onTodaylessListener listener;

    public void setOnTodaylessListener(onTodaylessListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // If the FM entry at this position has no playlist index, it gets the position as a
        // string; position 2 gets "2". The id returned is the RecyclerView default.
        if(TextUtils.isEmpty(mDataList.get(position).getPlayListIndex())){
            mDataList.get(position).setPlayListIndex(String.valueOf(position));
        }
        return super.getItemId(position);
    }

    public interface onTodaylessListener {
        void onTodaylessSuccess(View view, int position);
    }


}
