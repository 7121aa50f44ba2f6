/*
 * Wraps a single list of HomePageImgData, exposed only through getData and never assigned here.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class HomePageImgBean {

    private List<HomePageImgData> data;

    public List<HomePageImgData> getData() {
        return data;
    }
}
