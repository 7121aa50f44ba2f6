/*
 * Gson target for a category's zhuojian list: the category name plus its
 * LectureHallProfoundItemData cards. A missing key leaves its field null, and the list getter
 * returns the stored list without copying.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureHallProfoundListData{

	@SerializedName("zhuojianlist")
	private List<LectureHallProfoundItemData> zhuojianlist;

	@SerializedName("categoryname")
	private String categoryname;

	public void setZhuojianlist(List<LectureHallProfoundItemData> zhuojianlist){
		this.zhuojianlist = zhuojianlist;
	}

	public List<LectureHallProfoundItemData> getZhuojianlist(){
		return zhuojianlist;
	}

	public void setCategoryname(String categoryname){
		this.categoryname = categoryname;
	}

	public String getCategoryname(){
		return categoryname;
	}
}
