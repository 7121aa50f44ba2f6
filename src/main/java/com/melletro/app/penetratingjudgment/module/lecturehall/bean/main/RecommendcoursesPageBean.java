/*
 * A page of recommended courses: the success flag plus the "data" array as a list of
 * RecommendcoursesItem, which is null if the key is missing.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecommendcoursesPageBean {

	@SerializedName("success")
	private boolean success;
	@SerializedName("data")
	private List<RecommendcoursesItem> data;

	public boolean isSuccess() {
		return success;
	}

	public List<RecommendcoursesItem> getData() {
		return data;
	}
}
