package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LectureHallChannelInfoPageBean {

	@SerializedName("data")
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public static class DataBean {

	}
}
