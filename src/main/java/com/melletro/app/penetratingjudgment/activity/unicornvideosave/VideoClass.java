/*
 * Serializable record of playback progress for one lesson, holding ids, a playback position and a
 * timestamp behind plain getters and setters; SpConfigManager stores it as Gson JSON and
 * VideoUtils looks it up through LitePal by classuuid.
 */
package com.melletro.app.penetratingjudgment.activity.unicornvideosave;

import java.io.Serializable;

public class VideoClass implements Serializable {

    private int id;//课程表id
    private int classIndex;
    private String classUuid;//课次
    /**
     * VideoUtils.getVieoClassPosition returns this value, and 0 when no record exists.
     */
    private long classPosition;
    /**
     * Filled with System.currentTimeMillis() by VideoUtils.saveVideoClassPosition.
     */
    private long dataTime;

    public long getClassPosition() {
        return classPosition;
    }

    public void setClassPosition(long classPosition) {
        this.classPosition = classPosition;
    }

    public String getClassUuid() {
        return classUuid;
    }

    public void setClassUuid(String classUuid) {
        this.classUuid = classUuid;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }





    /**
     * VideoUtils.saveVideoClassPosition puts its courseId argument into classIndex, not into this
     * field.
     */
    private int courseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClassIndex() {
        return classIndex;
    }

    public void setClassIndex(int classIndex) {
        this.classIndex = classIndex;
    }
}
