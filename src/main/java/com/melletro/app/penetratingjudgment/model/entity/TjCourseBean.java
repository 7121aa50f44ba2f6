package com.melletro.app.penetratingjudgment.model.entity;

/**
 * The recommended courses' answer: the same form as the random courses' answer.
 */
public class TjCourseBean extends RandCourseBean {
}
