/*
 * Top-level payload of the lecture hall main screen: Gson fills the three lists from the keys in
 * SerializedName. A key missing from the JSON leaves its list null, and the getters return the
 * stored list itself rather than a copy.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureHallMainData{

	@SerializedName("recommendcourses")
	private List<RecommendcoursesItem> recommendcourses;

	@SerializedName("hotcategory")
	private List<HotcategoryItem> hotcategory;

	@SerializedName("gifs")
	private List<GifsItem> gifs;

	@Override
	public String toString() {
		// Relies on each element's own toString. GifsItem defines none, so its entries print as
		// class name and hash.
		return "LectureHallMainData{" +
				"recommendcourses=" + recommendcourses +
				", hotcategory=" + hotcategory +
				", gifs=" + gifs +
				'}';
	}

	public void setRecommendcourses(List<RecommendcoursesItem> recommendcourses){
		this.recommendcourses = recommendcourses;
	}

	public List<RecommendcoursesItem> getRecommendcourses(){
		return recommendcourses;
	}

	public void setHotcategory(List<HotcategoryItem> hotcategory){
		this.hotcategory = hotcategory;
	}

	public List<HotcategoryItem> getHotcategory(){
		return hotcategory;
	}

	public void setGifs(List<GifsItem> gifs){
		this.gifs = gifs;
	}

	public List<GifsItem> getGifs(){
		return gifs;
	}
}
