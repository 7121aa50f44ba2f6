/*
 * Reads a response's "data" array into a list of CoursesItem; the list is null when the key is
 * absent.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LectureHallChannelInfoPageBean {

	@SerializedName("data")
	private List<CoursesItem> data;

	public List<CoursesItem> getData() {
		return data;
	}
}
