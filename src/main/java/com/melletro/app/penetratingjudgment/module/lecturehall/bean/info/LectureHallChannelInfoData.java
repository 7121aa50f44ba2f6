/*
 * Gson target for channel info, holding three lists: courses, zhuojian items and top image briefs,
 * each read from the JSON key named in its annotation.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureHallChannelInfoData {

	@SerializedName("courses")
	private List<CoursesItem> courses;

	@SerializedName("zhuojian")
	private List<ZhuojianItem> zhuojian;

	/**
	 * The snake_case key topimage_brief reaches the camelCase field only through this annotation.
	 */
	@SerializedName("topimage_brief")
	private List<TopimageBriefItem> topimageBrief;

	public void setCourses(List<CoursesItem> courses){
		this.courses = courses;
	}

	public List<CoursesItem> getCourses(){
		return courses;
	}

	public void setZhuojian(List<ZhuojianItem> zhuojian){
		this.zhuojian = zhuojian;
	}

	public List<ZhuojianItem> getZhuojian(){
		return zhuojian;
	}

	public void setTopimageBrief(List<TopimageBriefItem> topimageBrief){
		this.topimageBrief = topimageBrief;
	}

	public List<TopimageBriefItem> getTopimageBrief(){
		return topimageBrief;
	}

	@Override
	public String toString(){
		// Labels use the JSON key names and quote each list's toString, e.g. courses = '[...]'.
		return 
			"LectureHallChannelInfoData{" + 
			"courses = '" + courses + '\'' + 
			",zhuojian = '" + zhuojian + '\'' + 
			",topimage_brief = '" + topimageBrief + '\'' + 
			"}";
		}
}
