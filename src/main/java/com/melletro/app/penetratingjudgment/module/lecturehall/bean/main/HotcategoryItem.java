/*
 * One hot-category entry read from JSON: lecturer, cover image and id, all strings. Unlike the
 * course items, id is held as a String here.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;

public class HotcategoryItem {

	@SerializedName("lecturer")
	private String lecturer;
	@SerializedName("cover_img")
	private String coverImg;
	@SerializedName("id")
	private String id;

	public String getLecturer() {
		return lecturer;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getId() {
		return id;
	}
}
