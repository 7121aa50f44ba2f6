/*
 * Holds the two partner lists that Gson fills from JSON: one under the key citypartner and one
 * under myfriend, each made of PartnerItem records.
 */
package com.melletro.app.penetratingjudgment.module.promotioncenter.partnerbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerData {
	/**
	 * Either list stays null when its key is missing from the parsed JSON.
	 */
	@SerializedName("citypartner")
	private List<PartnerItem> citypartner;
	@SerializedName("myfriend")
	private List<PartnerItem> myfriend;

	public void setCitypartner(List<PartnerItem> citypartner) {
		this.citypartner = citypartner;
	}

	public List<PartnerItem> getCitypartner() {
		return citypartner;
	}

	public void setMyfriend(List<PartnerItem> myfriend) {
		this.myfriend = myfriend;
	}

	public List<PartnerItem> getMyfriend() {
		return myfriend;
	}
}
