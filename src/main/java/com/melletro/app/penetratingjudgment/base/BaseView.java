package com.melletro.app.penetratingjudgment.base;

/**
 * A view; its presenter hands itself over through setPresenter when built.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
