/*
 * An empty type whose instances hold no values of any kind.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class UpdatePersonalBean {
}
