/*
 * Wraps a response whose "data" object Gson reads into LectureHallProfoundListData; the getter
 * returns null when the key is absent.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound;

import com.google.gson.annotations.SerializedName;

public class LectureHallProfoundListBean {

	@SerializedName("data")
	private LectureHallProfoundListData data;

	public LectureHallProfoundListData getData() {
		return data;
	}
}
