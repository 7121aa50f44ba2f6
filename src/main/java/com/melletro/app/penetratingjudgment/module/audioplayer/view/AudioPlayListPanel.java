/*
 * Shows the audio manager's play list as a bottom-anchored popup with a vertical, divided
 * RecyclerView, and a tap on a row prepares that item. The constructor builds the content view and
 * adapter once. Each showPanel call then reapplies the window settings, shows the popup over the
 * activity's decor view and reloads the list from AudioPlayerManager. While the popup is shown the
 * host window is dimmed to alpha 0.8, and the dismiss listener sets it back to 1.
 */
package com.melletro.app.penetratingjudgment.module.audioplayer.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.module.audioplayer.adapter.AudioPlayerPlayListAdapter;
import com.melletro.app.penetratingjudgment.module.audioplayer.player.AudioPlayerManager;

public class AudioPlayListPanel extends PopupWindow {

    private RecyclerView rcPlayList;
    private Context mContext;
    private View mPopupView;
    private AudioPlayerPlayListAdapter mPlayListAdapter;

    /**
     * The context must be an Activity, because initWindow and showPanel cast it to Activity when
     * showing the popup.
     */
    public AudioPlayListPanel(Context context) {
        super(context);
        this.mContext = context;
        initialize();
    }

    private void initialize(){
        mPopupView = LayoutInflater.from(mContext).inflate(R.layout.content_audio_play_list_panel,null);
        rcPlayList = mPopupView.findViewById(R.id.rc_audio_player_play_list);
        setContentView(mPopupView);

        mPlayListAdapter = new AudioPlayerPlayListAdapter();
        // Fills the list once at construction; showPanel fetches the list again so later changes
        // appear.
        mPlayListAdapter.setDataList(AudioPlayerManager.getAudioManager().getPlayList());
        rcPlayList.setLayoutManager(new LinearLayoutManager(mContext));
        rcPlayList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rcPlayList.setAdapter(mPlayListAdapter);
        mPlayListAdapter.setItemClickListener(new AudioPlayerPlayListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Prepares the item at the tapped adapter position, then rebinds every row so the
                // list redraws after the manager's current item changes.
                AudioPlayerManager.getAudioManager().prepare(pos);
                mPlayListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs on every showPanel call, so the size, animation, background and dismiss listener are
     * set again each time the popup opens.
     */
    private void initWindow(){
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable( new ColorDrawable(0x00000000));



        // Dims the whole activity window to 80% alpha; the dismiss listener below restores 1.0.
        backgroundAlpha((Activity) mContext, 0.8f);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1f);
            }
        });
    }

    /**
     * 设置背景半透明
     *
     * @param mContext 上下文
     * @param alpha    透明度
     */
    private void backgroundAlpha(Activity mContext, float alpha) {
        // The window's layout params are changed and then passed back with setAttributes so the
        // window applies the new alpha and the dim-behind flag.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

    public void showPanel(){
        initWindow();
        // Anchored to the decor view at the bottom with zero offsets; the list is refreshed after
        // the popup is shown.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        mPlayListAdapter.setDataList(AudioPlayerManager.getAudioManager().getPlayList());
        mPlayListAdapter.notifyDataSetChanged();
    }

}
