/*
 * Keeps playback records and a home page snapshot as JSON in two private SharedPreferences files,
 * "config" and "localdata". Each file handle is opened on first use, by the caller's Context when
 * saving or by App.appContext when reading, so a read may come before any save. Playback entries
 * use keys chosen by the caller, and their getters hand back the raw JSON string for the caller to
 * parse. The home snapshot sits under the fixed key "homeBean", and its getter parses it back into
 * a HomeBean.DataBean.
 */
package com.melletro.app.penetratingjudgment.activity.unicornvideosave;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.HomeBean;

/**
 * Static helpers that store objects as Gson JSON strings in SharedPreferences. The playback record
 * methods share the static sp field; the home data cache methods use the static localSp field.
 */
public class SpConfigManager {

    /**
     * 空实现，不保存任何数据
     */
    public static void saveVideoData(Context context, String id, String url, int i) {
    }

    /**
     * 保存播放记录
     */
    public static void saveVideoBean(Context context,String key, VideoClass bean){
        // sp is created lazily by the first save or read.
        if(sp==null){
            // The first call decides which Context opens the file; later calls reuse sp and ignore
            // their own context argument.
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, new Gson().toJson(bean));
        // commit() writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }


    /**
     * 获取视频播放记录数据
     */
    public static String getVideoBean(String key){
        if(sp==null){
            // There is no Context parameter here, so the application-wide context opens the same
            // "config" file the save methods use.
            sp = App.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        if(sp!=null){
            // A key that was never saved yields the empty-string default rather than null.
            return sp.getString(key,"");
        }
        return "";
    }

    /**
     * 保存播放记录
     */
    public static void saveTalk(Context context, String key, VideoCourse bean){
        if(sp==null){
            // saveTalk and saveVideoBean write into the same "config" file, so one key used for
            // both kinds of record makes the later save overwrite the earlier one.
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, new Gson().toJson(bean));
        editor.commit();
    }

    /**
     * 获取视频播放记录数据
     */
    public static String getTaik(String key){
        if(sp==null){
            sp = App.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        if(sp!=null){
            return sp.getString(key,"");
        }
        return "";
    }


    private static SharedPreferences sp;

    private static SharedPreferences localSp;


    private static String homeBeanData;

    public static void saveLocalDataCache(Context context, HomeBean.DataBean bean){

        if(localSp==null){
            localSp = context.getSharedPreferences("localdata", Context.MODE_PRIVATE);
        }
        Gson gson=new Gson();
        String homeBeanData = gson.toJson(bean);
        SharedPreferences.Editor editor = localSp.edit();
        // Each save replaces the single snapshot under "homeBean"; only the latest one is kept.
        editor.putString("homeBean", homeBeanData);
        editor.commit();
    }

    /**
     * Returns null when nothing has been saved yet, so callers must handle null.
     */
    public static HomeBean.DataBean getLocalDataCache(){
        // Stays null unless a stored string is found and parsed.
        com.melletro.app.penetratingjudgment.model.entity.HomeBean.DataBean homeBean=null;

        if(localSp==null){
            localSp = App.appContext.getSharedPreferences("localdata", Context.MODE_PRIVATE);
        }
        if(localSp!=null){
            String homeBeanData = localSp.getString("homeBean", "");
            Gson gson=new Gson();
            // Gson returns null for the empty-string default, so a missing cache comes back as
            // null; a stored string that is not valid JSON makes Gson throw instead.
            homeBean= gson.fromJson(homeBeanData, HomeBean.DataBean.class);
        }

        return homeBean;

    }


}
