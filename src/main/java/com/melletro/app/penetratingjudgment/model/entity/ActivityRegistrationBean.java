/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class ActivityRegistrationBean {
}
