/*
 * Gson model for a company entry: a list of integer user ids, an image and a name.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIDArrItem {

	@Override
	public String toString() {
		// Entries are joined without separators, so ids [1, 2], image a.png and name n print as
		// UserIDArrItem{useridArr='[1, 2]companyImage='a.png'companyName='n'}.
		return "UserIDArrItem{" +
				"useridArr='" + useridArr +
				"companyImage='" + companyImage +
				"'companyName='" + companyName +
				"'}";
	}

	@SerializedName("useridArr")
	private List<Integer> useridArr;

	@SerializedName("companyImage")
	private String companyImage;

	@SerializedName("companyName")
	private String companyName;

	public void setCompanyImage(String companyImage){
		this.companyImage = companyImage;
	}

	public String getCompanyImage(){
		return companyImage;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setUseridArr(List<Integer> useridArr){
		this.useridArr = useridArr;
	}

	public List<Integer> getUseridArr(){
		return useridArr;
	}

}
