/*
 * Shows the limited-free audio class list with at most one row marked: a stop icon and orange
 * name, while other rows get a start icon and dark grey name. setClassX supplies the rows and
 * rebuilds the parallel isClicks flags, and it must be called before the list is shown because
 * getItemCount reads classX. Each bind consults the shared AudioPlayerManager, both to move the
 * flag and to style the row by matching uuids. A click moves the flag, refreshes all rows and
 * reports the view and position to the listener.
 */
package com.melletro.app.penetratingjudgment.adapter.fmhomeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.model.entity.FMhomeBean;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;
import com.melletro.app.penetratingjudgment.module.fm.bean.FMClassData;

import java.util.ArrayList;
import java.util.List;

public class LimitFreeAdapter extends RecyclerView.Adapter<LimitFreeAdapter.MyViewHolder> {


    private Context context;

    private List<FMClassData> playList;

    /**
     * Holds one flag per row of classX, with at most one set to true; the index of the true flag
     * marks the selected row.
     */
    private List<Boolean> isClicks;

    private List<FMhomeBean.DataBean.LimitfreeBean.ClasslistBean> classX;

    onFmLimitfreeListener listener;

    private View view;
    public void setPlayList(List<FMClassData> playList){
         this.playList=playList;
    }
    public LimitFreeAdapter(Context context){
        this.context=context;

    }
    public void setClassX(List<FMhomeBean.DataBean.LimitfreeBean.ClasslistBean> classX){
        this.classX=classX;
        // A new flag list replaces the old one, so any previous selection is dropped and every row
        // starts unselected.
        isClicks=new ArrayList<>();
        for (int i=0;i<classX.size();i++){
            isClicks.add(false);
        }
    }

    @NonNull
    @Override
    public LimitFreeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.limitfree_layout, parent, false);

      return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            //正在播放或暂停时,让选中项与播放列表当前位置对应
            if(AudioPlayerManager.getAudioManager().getCurrentState() == 3 || AudioPlayerManager.getAudioManager().getCurrentState() == 2){
                int i = isClicks.indexOf(true);
                if(i>=0){
                    isClicks.set(isClicks.indexOf(true), false);
                }
                // The size check stops a player index past this list from being written (for
                // example index 5 with 4 rows); in that case no row stays selected.
                if(isClicks.size()>AudioPlayerManager.getAudioManager().getPlayListIndex() && isClicks.get(AudioPlayerManager.getAudioManager().getPlayListIndex()) != null){
                    isClicks.set(AudioPlayerManager.getAudioManager().getPlayListIndex(), true);
                }


            }

        final MyViewHolder finalHolder = holder;
        // A new listener replaces the previous one on every bind, and it reads the holder's
        // position at click time rather than using the bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int p = finalHolder.getLayoutPosition();
                int i = isClicks.indexOf(true);
                if (i>=0){
                    isClicks.set(isClicks.indexOf(true), false);
                }

                // Example: flags [false, true, false] and a click on row 2 become [false, false,
                // true].
                isClicks.set(p,true);
                notifyDataSetChanged();


                if(listener!=null){
                    listener.onFmLimitfreeSuccess(v, p);
                }

                // The clicked holder is restyled directly from its flag right after the listener
                // runs, rather than waiting for the rebind.
                boolean    isClick=isClicks.get(p);
                    if(isClick){
                        finalHolder.img.setImageResource(R.drawable.fmhome_stop);
                        finalHolder.name.setTextColor(Color.parseColor("#EC812F"));
                    }else {
                        finalHolder.img.setImageResource(R.drawable.fmhome_start);
                        finalHolder.name.setTextColor(Color.parseColor("#333333"));
                    }
            }
        });

        FMhomeBean.DataBean.LimitfreeBean.ClasslistBean limitfreeBean = classX.get(position);
        String name = limitfreeBean.getName();
        limitfreeBean.getSound_url();
        String uuid = limitfreeBean.getUuid();


        holder.name.setText(name);

        // The row's style comes from the player's current entry, not from isClicks: a row whose
        // uuid equals that entry's uuid gets the stop look. With a null or empty play list this
        // block is skipped, and the row keeps the icon and color its view already had.
        if(AudioPlayerManager.getAudioManager().getPlayList() !=null && AudioPlayerManager.getAudioManager().getPlayList().size()>0){
            String playurl = AudioPlayerManager.getAudioManager().getPlayList().get(AudioPlayerManager.getAudioManager().getPlayListIndex()).getUuid();
            if(playurl.equals(uuid)){
                holder.img.setImageResource(R.drawable.fmhome_stop);
                holder.name.setTextColor(Color.parseColor("#EC812F"));
            }else {

                holder.img.setImageResource(R.drawable.fmhome_start);
                holder.name.setTextColor(Color.parseColor("#333333"));
            }
        }

    }

    @Override
    public int getItemCount() {
        return classX.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final ImageView img;
        private final TextView name;
        public MyViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.limitfree_img);
            name=(TextView) itemView.findViewById(R.id.limitfree_name);
        }
    }
    /**
     * Moves the selection to row 0 without notifying the adapter, so the change shows only after
     * the next refresh. It needs setClassX to have created at least one flag.
     */
    public void listClear(){
        if (isClicks!=null) {
            int i = isClicks.indexOf(true);
            if (i!= -1) {
                isClicks.set(isClicks.indexOf(true), false);
            }
            isClicks.set(0,true);
        }
    }

    public void setOnFmLimitfreeListener(onFmLimitfreeListener listener){
        this.listener=listener;
    }
    public interface  onFmLimitfreeListener{
        void onFmLimitfreeSuccess(View view,int position);

    }
}
