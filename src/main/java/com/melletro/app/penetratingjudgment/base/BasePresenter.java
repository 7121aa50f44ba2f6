package com.melletro.app.penetratingjudgment.base;

/**
 * A presenter; start loads the data its view shows.
 */
public interface BasePresenter {
    void start();
}
