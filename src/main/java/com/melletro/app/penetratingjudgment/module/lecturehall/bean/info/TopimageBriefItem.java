/*
 * Gson model for one top image brief: head image, learn count, id, lecturer brief and title, with
 * plain accessors and a debug string.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

public class TopimageBriefItem {

	@SerializedName("head_img")
	private String headImg;

	/**
	 * Kept as text, so callers that need a number must parse it themselves.
	 */
	@SerializedName("learn_people")
	private String learnPeople;

	/**
	 * A missing id leaves the Java default of 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("lecturer_brief")
	private String lecturerBrief;

	@SerializedName("zhuojian_title")
	private String zhuojianTitle;

	public void setHeadImg(String headImg){
		this.headImg = headImg;
	}

	public String getHeadImg(){
		return headImg;
	}

	public void setLearnPeople(String learnPeople){
		this.learnPeople = learnPeople;
	}

	public String getLearnPeople(){
		return learnPeople;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setLecturerBrief(String lecturerBrief){
		this.lecturerBrief = lecturerBrief;
	}

	public String getLecturerBrief(){
		return lecturerBrief;
	}

	public void setZhuojianTitle(String zhuojianTitle){
		this.zhuojianTitle = zhuojianTitle;
	}

	public String getZhuojianTitle(){
		return zhuojianTitle;
	}

	@Override
	public String toString(){
		// Labels use the JSON key names, and even the int id is wrapped in quotes, e.g. id = '12'.
		return 
			"TopimageBriefItem{" + 
			"head_img = '" + headImg + '\'' + 
			",learn_people = '" + learnPeople + '\'' + 
			",id = '" + id + '\'' + 
			",lecturer_brief = '" + lecturerBrief + '\'' + 
			",zhuojian_title = '" + zhuojianTitle + '\'' + 
			"}";
		}
}
