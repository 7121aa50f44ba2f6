/*
 * Declares an empty class with no fields or methods.
 */
package com.melletro.app.penetratingjudgment.models.weight;

public class JZVideoPlayerStandardViews {
}
