/*
 * Singleton that reads playback progress from the LitePal database: a lesson's position by
 * classuuid and a course's last class index by courseuuid. Each read takes the first matching row
 * and falls back to 0 when no row matches. The two save-named methods fill in new VideoClass or
 * VideoCourse objects stamped with the current time in milliseconds. SQLite column names are
 * case-insensitive, so the lowercase names in the where clauses match the camel-case entity
 * fields.
 */
package com.melletro.app.penetratingjudgment.activity.unicornvideosave;

import com.melletro.app.penetratingjudgment.utils.LoginUtil;

import java.util.List;

import org.litepal.LitePal;

/**
 * 视频播放进度相关的单例工具类
 */
public class VideoUtils {


    private static VideoUtils mVideoUtils;

    private VideoCourse videoCourse;

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances. The lock is on
     * LoginUtil.class, so it is shared with any other code that synchronizes on that class.
     */
    public static VideoUtils getInstance() {
        if (mVideoUtils == null) {
            synchronized (LoginUtil.class) {
                if (mVideoUtils == null) {
                    mVideoUtils = new VideoUtils();
                }
            }
        }
        return mVideoUtils;
    }

    private VideoClass videoClass;



    /**
     * 构建课次进度对象（不做保存）
     * @param courseId 课次序号
     * @param classUuid 课次uuid
     * @param progress 播放进度
     */
    public void saveVideoClassPosition(int courseId,String classUuid,long progress){

        VideoClass videoClass = new VideoClass();
        videoClass.setClassUuid(classUuid);
        videoClass.setClassPosition(progress);
        videoClass.setDataTime(System.currentTimeMillis());
        videoClass.setClassIndex(courseId);
    }


    /**
     * 获取课次进度
     * @param classUuid 课次uuid
     */
    public long getVieoClassPosition(String classUuid){
        // With several rows for one uuid, get(0) takes whichever row the query returns first,
        // since no ordering is given.
        List<VideoClass> videoClasses = LitePal.where("classuuid = ?",classUuid).find(VideoClass.class);
        if(videoClasses!=null && !videoClasses.isEmpty()){
            VideoClass videoClass1 = videoClasses.get(0);
            if(videoClass1!=null){
                return videoClass1.getClassPosition();
            }
        }
        // A missing record and a stored position of zero both come back as 0, so callers cannot
        // tell them apart.
        return 0;
    }

    /**
     * 构建课程中上次播放的课次对象并查询已有记录（不做保存）
     * @param courseUuid 课程uuid
     * @param classUuid 课次序号
     */
    public void saveVideoPosition(String courseUuid,int classUuid){
        VideoCourse videoCourse = new VideoCourse();
        videoCourse.setCourseUuid(courseUuid);
        // The int argument named classUuid is stored as the class index, the value
        // getVideoCoursePosition later reads back.
        videoCourse.setClassIndex(classUuid);
        videoCourse.setDataTime(System.currentTimeMillis());

        List<VideoCourse> videoCourses = LitePal.where("courseuuid = ?",courseUuid).find(VideoCourse.class);
        if(videoCourses!=null && !videoCourses.isEmpty()){
            videoCourses.get(0);
        }
    }


    /**
     * 获取最近播放课程进度
     * @param courseUuid 课程uuid
     */
    public int getVideoCoursePosition(String courseUuid){
        // Same lookup pattern as getVieoClassPosition: first row wins, and the class index comes
        // back as 0 when nothing matches.
        List<VideoCourse> videoCourses = LitePal.where("courseuuid = ?",courseUuid).find(VideoCourse.class);
        if(videoCourses!=null && !videoCourses.isEmpty()){
            VideoCourse videoCourse1 = videoCourses.get(0);
            if(videoCourse1!=null){
                return videoCourse1.getClassIndex();
            }
        }
        return 0;
    }
}
