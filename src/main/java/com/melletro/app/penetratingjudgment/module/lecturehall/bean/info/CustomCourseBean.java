/*
 * Holds a course response parsed by Gson: a list of company user-id groups and twenty lists of
 * RecommendcoursesItem named model0 through model19. Gson fills the private fields by their
 * serialized names, which here equal the Java names, so a JSON key such as "model7" lands in
 * model7. Each getter returns the stored list itself and each setter stores the given reference,
 * so callers share the same list objects with the bean. Keys missing from the JSON leave their
 * field null.
 */
package com.melletro.app.penetratingjudgment.module.lecturehall.bean.info;

import com.google.gson.annotations.SerializedName;
import com.melletro.app.penetratingjudgment.module.lecturehall.bean.main.RecommendcoursesItem;

import java.util.List;

public class CustomCourseBean {

	/**
	 * Builds a debug string from each field's own toString, printing null for absent lists. The
	 * text after the opening brace starts with a comma, so a bean with only an empty model0 prints
	 * as CustomCourseBean{, userIDArr=null, model0=[], model1=null, ...}.
	 */
	@Override
	public String toString() {
		return "CustomCourseBean{" +
				", userIDArr=" + userIDArr +
				", model0=" + model0 +
				", model1=" + model1 +
				", model2=" + model2 +
				", model3=" + model3 +
				", model4=" + model4 +
				", model5=" + model5 +
				", model6=" + model6 +
				", model7=" + model7 +
				", model8=" + model8 +
				", model9=" + model9 +
				", model10=" + model10 +
				", model11=" + model11 +
				", model12=" + model12 +
				", model13=" + model13 +
				", model14=" + model14 +
				", model15=" + model15 +
				", model16=" + model16 +
				", model17=" + model17 +
				", model18=" + model18 +
				", model19=" + model19 +
				"}";
	}

	/**
	 * Company entries, each carrying its own list of user ids, an image and a name.
	 */
	@SerializedName("userIDArr")
	private List<UserIDArrItem> userIDArr;

	/**
	 * model0 to model19 share one element type and differ only in the JSON key they read, so which
	 * section each one feeds is decided by the code that reads the bean.
	 */
	@SerializedName("model0")
	private List<RecommendcoursesItem> model0;

	@SerializedName("model1")
	private List<RecommendcoursesItem> model1;

	@SerializedName("model2")
	private List<RecommendcoursesItem> model2;

	@SerializedName("model3")
	private List<RecommendcoursesItem> model3;

	@SerializedName("model4")
	private List<RecommendcoursesItem> model4;

	@SerializedName("model5")
	private List<RecommendcoursesItem> model5;

	@SerializedName("model6")
	private List<RecommendcoursesItem> model6;

	@SerializedName("model7")
	private List<RecommendcoursesItem> model7;

	@SerializedName("model8")
	private List<RecommendcoursesItem> model8;

	@SerializedName("model9")
	private List<RecommendcoursesItem> model9;

	@SerializedName("model10")
	private List<RecommendcoursesItem> model10;

	@SerializedName("model11")
	private List<RecommendcoursesItem> model11;

	@SerializedName("model12")
	private List<RecommendcoursesItem> model12;

	@SerializedName("model13")
	private List<RecommendcoursesItem> model13;

	@SerializedName("model14")
	private List<RecommendcoursesItem> model14;

	@SerializedName("model15")
	private List<RecommendcoursesItem> model15;

	@SerializedName("model16")
	private List<RecommendcoursesItem> model16;

	@SerializedName("model17")
	private List<RecommendcoursesItem> model17;

	@SerializedName("model18")
	private List<RecommendcoursesItem> model18;

	/**
	 * This is the highest key read. A response key such as model20 has no field and is skipped by
	 * Gson.
	 */
	@SerializedName("model19")
	private List<RecommendcoursesItem> model19;

	/**
	 * Stores the reference as given. Passing null clears the field, and getUserIDArr then returns
	 * null.
	 */
	public void setUserIDArr(List<UserIDArrItem> userIDArr){
		this.userIDArr = userIDArr;
	}

	public List<UserIDArrItem> getUserIDArr(){
		return userIDArr;
	}

	/**
	 * Every model accessor follows this pattern with no copying or null checks, so a caller
	 * iterating a getter's result must handle null for keys the server left out.
	 */
	public void setModel0(List<RecommendcoursesItem> model0){
		this.model0 = model0;
	}

	public List<RecommendcoursesItem> getModel0(){
		return model0;
	}

	public void setModel1(List<RecommendcoursesItem> model1){
		this.model1 = model1;
	}

	public List<RecommendcoursesItem> getModel1(){
		return model1;
	}

	public void setModel2(List<RecommendcoursesItem> model2){
		this.model2 = model2;
	}

	public List<RecommendcoursesItem> getModel2(){
		return model2;
	}

	public void setModel3(List<RecommendcoursesItem> model3){
		this.model3 = model3;
	}

	public List<RecommendcoursesItem> getModel3(){
		return model3;
	}

	public void setModel4(List<RecommendcoursesItem> model4){
		this.model4 = model4;
	}

	public List<RecommendcoursesItem> getModel4(){
		return model4;
	}

	/**
	 * From model5 on, getters come before setters, with the same behaviour.
	 */
	public List<RecommendcoursesItem> getModel5() {
		return model5;
	}

	public void setModel5(List<RecommendcoursesItem> model5) {
		this.model5 = model5;
	}

	public List<RecommendcoursesItem> getModel6() {
		return model6;
	}

	public void setModel6(List<RecommendcoursesItem> model6) {
		this.model6 = model6;
	}

	public List<RecommendcoursesItem> getModel7() {
		return model7;
	}

	public void setModel7(List<RecommendcoursesItem> model7) {
		this.model7 = model7;
	}

	public List<RecommendcoursesItem> getModel8() {
		return model8;
	}

	public void setModel8(List<RecommendcoursesItem> model8) {
		this.model8 = model8;
	}

	public List<RecommendcoursesItem> getModel9() {
		return model9;
	}

	public void setModel9(List<RecommendcoursesItem> model9) {
		this.model9 = model9;
	}

	public List<RecommendcoursesItem> getModel10() {
		return model10;
	}

	public void setModel10(List<RecommendcoursesItem> model10) {
		this.model10 = model10;
	}

	public List<RecommendcoursesItem> getModel11() {
		return model11;
	}

	public void setModel11(List<RecommendcoursesItem> model11) {
		this.model11 = model11;
	}

	public List<RecommendcoursesItem> getModel12() {
		return model12;
	}

	public void setModel12(List<RecommendcoursesItem> model12) {
		this.model12 = model12;
	}

	public List<RecommendcoursesItem> getModel13() {
		return model13;
	}

	public void setModel13(List<RecommendcoursesItem> model13) {
		this.model13 = model13;
	}

	public List<RecommendcoursesItem> getModel14() {
		return model14;
	}

	public void setModel14(List<RecommendcoursesItem> model14) {
		this.model14 = model14;
	}

	public List<RecommendcoursesItem> getModel15() {
		return model15;
	}

	public void setModel15(List<RecommendcoursesItem> model15) {
		this.model15 = model15;
	}

	public List<RecommendcoursesItem> getModel16() {
		return model16;
	}

	public void setModel16(List<RecommendcoursesItem> model16) {
		this.model16 = model16;
	}

	public List<RecommendcoursesItem> getModel17() {
		return model17;
	}

	public void setModel17(List<RecommendcoursesItem> model17) {
		this.model17 = model17;
	}

	public List<RecommendcoursesItem> getModel18() {
		return model18;
	}

	public void setModel18(List<RecommendcoursesItem> model18) {
		this.model18 = model18;
	}

	public List<RecommendcoursesItem> getModel19() {
		return model19;
	}

	/**
	 * toString lists all twenty model fields by hand, so any new field must also be added there to
	 * appear in debug output.
	 */
	public void setModel19(List<RecommendcoursesItem> model19) {
		this.model19 = model19;
	}
}
