/*
 * Holds one course entry as Gson reads it from JSON: each field takes the value of the key named
 * in its SerializedName annotation, and the getters only read those values back, with no setters
 * or other logic.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CoursesItem {

	@SerializedName("average")
	private String average;
	@SerializedName("viewed_num")
	private String viewedNum;
	@SerializedName("ori_price")
	private String oriPrice;
	/**
	 * The average, viewed_num and both price values arrive as strings and are handed on unparsed,
	 * so any sum or comparison must parse them first.
	 */
	@SerializedName("sale_price")
	private String salePrice;
	@SerializedName("name")
	private String name;
	@SerializedName("lecturer")
	private String lecturer;
	@SerializedName("position")
	private String position;
	@SerializedName("vip_type")
	private int vip_type;
	@SerializedName("type")
	private int type;
	/**
	 * A missing key leaves false, the Java default, just as the int fields fall to 0.
	 */
	@SerializedName("checkbuy")
	private boolean checkBuy;
	/**
	 * The annotation must match the JSON spelling exactly; Gson leaves this list null when the key
	 * is missing.
	 */
	@SerializedName("lables")
	private List<String> lables;
	@SerializedName("cover_img")
	private String coverImg;
	@SerializedName("id")
	private int id;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("uuid")
	private String uuid;

	public String getAverage() {
		return average;
	}

	public String getViewedNum() {
		return viewedNum;
	}

	public String getOriPrice() {
		return oriPrice;
	}

	public String getSalePrice() {
		return salePrice;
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

	public int getVip_type() {
		return vip_type;
	}

	public int getType() {
		return type;
	}

	public boolean getCheckBuy() {
		return checkBuy;
	}

	public List<String> getLables() {
		return lables;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public int getId() {
		return id;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getUuid() {
		return uuid;
	}
}
