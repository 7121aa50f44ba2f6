/*
 * Gson model for one zhuojian entry: its course and category ids, like count and like flag, text,
 * recommend and status values, id and creation time. The int fields default to 0 when a key is
 * missing, and the like count is kept as a String.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

public class ZhuojianItem {

	@SerializedName("course_id")
	private int courseId;

	@SerializedName("like_num")
	private String likeNum;

	@SerializedName("category_id")
	private int categoryId;

	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
	 * Double, a map or null. Callers must check its runtime type before use.
	 */
	@SerializedName("create_time")
	private Object createTime;

	/**
	 * Numeric like flag. A missing key reads as 0.
	 */
	@SerializedName("islike")
	private int islike;

	@SerializedName("zhuojian")
	private String zhuojian;

	@SerializedName("recommend")
	private int recommend;

	@SerializedName("id")
	private int id;

	@SerializedName("status")
	private int status;

	public void setCourseId(int courseId){
		this.courseId = courseId;
	}

	public int getCourseId(){
		return courseId;
	}

	public void setLikeNum(String likeNum){
		this.likeNum = likeNum;
	}

	public String getLikeNum(){
		return likeNum;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setCreateTime(Object createTime){
		this.createTime = createTime;
	}

	public Object getCreateTime(){
		return createTime;
	}

	public void setIslike(int islike){
		this.islike = islike;
	}

	public int getIslike(){
		return islike;
	}

	public void setZhuojian(String zhuojian){
		this.zhuojian = zhuojian;
	}

	public String getZhuojian(){
		return zhuojian;
	}

	public void setRecommend(int recommend){
		this.recommend = recommend;
	}

	public int getRecommend(){
		return recommend;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	@Override
	public String toString(){
		// Labels use the JSON key names and quote every value, including the ints and the Object
		// createTime through its toString.
		return 
			"ZhuojianItem{" + 
			"course_id = '" + courseId + '\'' + 
			",like_num = '" + likeNum + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",create_time = '" + createTime + '\'' + 
			",islike = '" + islike + '\'' + 
			",zhuojian = '" + zhuojian + '\'' + 
			",recommend = '" + recommend + '\'' + 
			",id = '" + id + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
