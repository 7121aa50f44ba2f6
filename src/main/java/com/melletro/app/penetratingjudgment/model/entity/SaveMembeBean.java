/*
 * An empty type: it declares no fields or methods at all.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class SaveMembeBean {
}
