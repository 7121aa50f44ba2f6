package com.melletro.app.penetratingjudgment.base;

/**
 * A second view kind, so that one screen can hold two presenters: this one arrives through setGetPresenter.
 */
public interface BaseGetView<T> {
    void setGetPresenter(T presenter);
}
