/*
 * One recommended course as Gson reads it from JSON, with the channel course keys plus
 * course_type, parent_id, xksj_img and create_time. Fields are filled only through their
 * SerializedName keys and read back by the getters; there are no setters.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecommendcoursesItem {

	@SerializedName("id")
	private int id;
	/**
	 * course_type is a String while type further down is an int; they are separate keys and
	 * neither is interpreted here.
	 */
	@SerializedName("course_type")
	private String course_type;
	@SerializedName("vip_type")
	private int vip_type;
	/**
	 * The sale price, like ori_price, average and viewed_num, is a string passed on unparsed.
	 */
	@SerializedName("sale_price")
	private String salePrice;
	@SerializedName("cover_img")
	private String coverImg;
	@SerializedName("name")
	private String name;
	@SerializedName("lecturer")
	private String lecturer;
	@SerializedName("position")
	private String position;
	@SerializedName("parent_id")
	private int parent_id;
	@SerializedName("xksj_img")
	private String xksj_img;
	@SerializedName("average")
	private String average;
	@SerializedName("viewed_num")
	private String viewedNum;
	@SerializedName("ori_price")
	private String oriPrice;
	@SerializedName("type")
	private int type;
	/**
	 * The key spelling must match the JSON as written; the list is null when the key is absent.
	 */
	@SerializedName("lables")
	private List<String> lables;
	@SerializedName("checkbuy")
	private boolean checkBuy;
	@SerializedName("avatar")
	private String avatar;
	/**
	 * Held as a long, so values beyond int range still parse; Gson leaves 0 when the key is
	 * missing, and this class fixes no unit for it.
	 */
	@SerializedName("create_time")
	private long createTime;

	public int getId() {
		return id;
	}

	public String getCourse_type() {
		return course_type;
	}

	public int getVip_type() {
		return vip_type;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public String getName() {
		return name;
	}

	public String getLecturer() {
		return lecturer;
	}

	public String getPosition() {
		return position;
	}

	public int getParent_id() {
		return parent_id;
	}

	public String getXksj_img() {
		return xksj_img;
	}

	public String getAverage() {
		return average;
	}

	public String getViewedNum() {
		return viewedNum;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public int getType() {
		return type;
	}

	public List<String> getLables() {
		return lables;
	}

	public boolean getCheckBuy() {
		return checkBuy;
	}

	public String getAvatar() {
		return avatar;
	}

	public long getCreateTime() {
		return createTime;
	}
}
