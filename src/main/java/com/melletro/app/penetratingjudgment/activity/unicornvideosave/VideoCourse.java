package com.melletro.app.penetratingjudgment.activity.unicornvideosave;

import java.io.Serializable;

/**
 * Last played session of one course. Gson serializes it in SpConfigManager, and VideoUtils
 * queries it by courseuuid.
 */
public class VideoCourse implements Serializable {

    private int id;
    private String courseUuid;//课程
    /**
     * Index of the last played session; 0 when none was saved.
     */
    private int classIndex;
    /**
     * Set from System.currentTimeMillis() when a record is built.
     */
    private long dataTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public int getClassIndex() {
        return classIndex;
    }

    public void setClassIndex(int classIndex) {
        this.classIndex = classIndex;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }
}
