package com.melletro.app.penetratingjudgment.utils;

/**
 * Receives whether the user has already bought the course.
 */
public interface ICheckBuy {
    void successCallback(boolean data);
}
