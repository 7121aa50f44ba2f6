/*
 * Wraps a response whose "data" object Gson reads into a LectureHallChannelInfoData; the getter
 * returns null if the key is absent.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

public class LectureHallChannelInfoBean {

	@SerializedName("data")
	private LectureHallChannelInfoData lectureHallChannelInfoData;

	public LectureHallChannelInfoData getLectureHallChannelInfoData() {
		return lectureHallChannelInfoData;
	}
}
