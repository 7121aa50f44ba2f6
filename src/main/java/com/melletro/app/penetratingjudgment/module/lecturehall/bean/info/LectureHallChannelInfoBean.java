package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

public class LectureHallChannelInfoBean {

	@SerializedName("lecture_hall_channel_info_data")
	private LectureHallChannelInfoDataBean lectureHallChannelInfoData;

	public LectureHallChannelInfoDataBean getLectureHallChannelInfoData() {
		return lectureHallChannelInfoData;
	}

	public static class LectureHallChannelInfoDataBean {

		@SerializedName("courses")
		private String courses;

		public String getCourses() {
			return courses;
		}
	}
}
