/*
 * Holds one GIF entry from the lecture hall's main data, which Gson fills from JSON using the
 * SerializedName keys. The sale price stays as the raw JSON string and is not parsed.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.main;

import com.google.gson.annotations.SerializedName;

public class GifsItem{

	@SerializedName("avatar")
	private String avatar;

	@SerializedName("id")
	private int id;

	@SerializedName("img_gif")
	private String imgGif;

	@SerializedName("lecturer")
	private String lecturer;

	@SerializedName("name")
	private String name;

	@SerializedName("position")
	private String position;

	@SerializedName("sale_price")
	private String salePrice;

	@SerializedName("uuid")
	private String uuid;

	/**
	 * This is a boxed Integer, unlike id. A response without vip_type leaves it null rather than
	 * 0, so code that unboxes it must handle null.
	 */
	@SerializedName("vip_type")
	private Integer vip_type;

	public void setVip_type(Integer vip_type) {
		this.vip_type = vip_type;
	}

	public Integer getVip_type() {
		return vip_type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setImgGif(String imgGif) {
		this.imgGif = imgGif;
	}

	public String getImgGif(){
		return imgGif;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getLecturer() {
		return lecturer;
	}

	public void setLecturer(String lecturer) {
		this.lecturer = lecturer;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
