package com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LectureHallProfoundListBean {

	@SerializedName("data")
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean {

		@SerializedName("zhuojianlist")
		private List<ZhuojianlistBean> zhuojianlist;
		@SerializedName("categoryname")
		private String categoryname;

		public List<ZhuojianlistBean> getZhuojianlist() {
			return zhuojianlist;
		}

		public String getCategoryname() {
			return categoryname;
		}

		public static class ZhuojianlistBean {

		}
	}
}
