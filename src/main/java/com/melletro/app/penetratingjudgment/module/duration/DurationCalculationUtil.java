/*
 * Times how long a class is played and keeps a running total per class, course and user in the
 * local LitePal table, then uploads all stored rows in one request. An instance holds the ids and
 * the start time between onStartPlay and onStopPlay, so each session needs those two calls in that
 * order. onStopPlay turns the elapsed milliseconds into seconds, and saveDuration either adds them
 * to the matching row or inserts a new one. postAllRecord sends every row as JSON and, on a
 * reported success, subtracts what was sent from the stored rows.
 */
package com.melletro.app.penetratingjudgment.module.duration;

import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.melletro.app.penetratingjudgment.app.App;
import com.melletro.app.penetratingjudgment.model.entity.CodeBean;
import com.melletro.app.penetratingjudgment.utils.LoginUtil;
import com.melletro.app.penetratingjudgment.utils.OkHttpUtils;
import com.melletro.app.penetratingjudgment.utils.callback.HttpCallback;
import com.melletro.app.penetratingjudgment.utils.means.SysApplication;

import java.util.List;

import org.litepal.LitePal;

/**
 * 用户观播听课程时长
 */

public class DurationCalculationUtil {
    private static final String TAG = "DurationCalculationUtil";
    private String classUuid,courseUuid,parentId;
    /**
     * startTime is set only by onStartPlay; currentDuration holds the seconds of the last finished
     * session until saveDuration adds them.
     */
    private long startTime,endTime,currentDuration;

    /**
     * 开始播放记录时间
     * */
    public void onStartPlay(String classUuid,String courseUuid,String parentId) {
        this.classUuid = classUuid;
        this.courseUuid = courseUuid;
        this.parentId = parentId;
        startTime = System.currentTimeMillis();
    }

    /**
     * 结束播放记录时间，计算差值，更新数据库
     * */
    public void onStopPlay() {
        try {
            endTime = System.currentTimeMillis();
            // Rounds to the nearest second: 2499 ms gives 2.499 and becomes 2, while 2500 ms
            // becomes 3.
            currentDuration = Math.round((endTime - startTime) / 1000.0);
            saveDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存时长到数据库
     * */
    private void saveDuration() {
        // Nothing is stored while the user id is "0".
        if ("0".equals(LoginUtil.getInstance().getUserId(App.context))) return;
       List<DurationBean>durationBeans = LitePal.where("class_uuid = ? and course_uuid = ? and uid = ?",
                classUuid, courseUuid, LoginUtil.getInstance().getUserId(App.context)).find(DurationBean.class);
        // Only the first match is used, and its stored seconds grow by this session: 120 stored
        // plus 35 gives 155.
        if (durationBeans != null && durationBeans.size() > 0) {
            DurationBean realDurationBean = durationBeans.get(0);
            realDurationBean.setDuration(realDurationBean.getDuration() + currentDuration);
            realDurationBean.update(realDurationBean.getId());
        } else {
            DurationBean durationBean = new DurationBean();
            durationBean.setDuration(currentDuration);
            durationBean.setClassUuid(classUuid);
            durationBean.setCourseUuid(courseUuid);
            durationBean.setParentId(parentId);
            durationBean.setUid(LoginUtil.getInstance().getUserId(App.context));
            durationBean.save();
        }
    }

    /**
     * 上传数据库中的时长记录到服务器
     * */
    public void postAllRecord() {
        ArrayMap<String, String> params = new ArrayMap<>();
        Gson gson = new Gson();
        final List<DurationBean> sentBeans = LitePal.findAll(DurationBean.class);
        // All rows go as one JSON array under the data parameter, and sentBeans keeps the sent
        // values for the reply.
        params.put("data", gson.toJson(sentBeans));
        OkHttpUtils.getInstance().post("https://api.learning.example/".concat("/api/v2/saveLearnTime"), params, new HttpCallback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                if (data.isSuccess()) {
                    // Rows are cleared only on a reported success; otherwise they stay for the
                    // next upload. Seconds added after the post was sent are kept.
                    for (DurationBean sent : sentBeans) {
                        DurationBean current = LitePal.find(DurationBean.class, sent.getId());
                        if (current == null) continue;
                        // A row sent with 30 that has grown to 45 in the meantime keeps 15; a row
                        // still at 30 is deleted.
                        long rest = current.getDuration() - sent.getDuration();
                        if (rest != 0) {
                            current.setDuration(rest);
                            current.update(current.getId());
                        } else {
                            LitePal.deleteAll(DurationBean.class, "id = ?", String.valueOf(sent.getId()));
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure nothing changes, so every row is sent again by the next
                // postAllRecord.
                Log.w(TAG, "onError: "+msg );
            }
        });
    }
}
