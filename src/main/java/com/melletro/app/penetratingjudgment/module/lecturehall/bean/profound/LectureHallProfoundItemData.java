/*
 * One zhuojian card as Gson reads it: the card text, its id, its like count and whether the user
 * liked it. The like count and the like flag both stay raw strings, so reading them as numbers is
 * left to the caller.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.profound;

import com.google.gson.annotations.SerializedName;

public class LectureHallProfoundItemData{

	@SerializedName("like_num")
	private String likeNum;

	@SerializedName("islike")
	private String islike;

	@SerializedName("zhuojian")
	private String zhuojian;

	@SerializedName("id")
	private int id;

	public void setLikeNum(String likeNum){
		this.likeNum = likeNum;
	}

	public String getLikeNum(){
		return likeNum;
	}

	public void setIslike(String islike){
		this.islike = islike;
	}

	public String getIslike(){
		return islike;
	}

	public void setZhuojian(String zhuojian){
		this.zhuojian = zhuojian;
	}

	public String getZhuojian(){
		return zhuojian;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}
}
