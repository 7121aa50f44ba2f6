/*
 * Top-level lecture hall response: Gson fills the success flag and the "data" object; success
 * stays false and data null when their keys are missing.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;

public class LectureHallMainBean {

	@SerializedName("success")
	private boolean success;
	@SerializedName("data")
	private LectureHallMainData data;

	public boolean isSuccess() {
		return success;
	}

	public LectureHallMainData getData() {
		return data;
	}
}
