/*
 * Holder for a data list of entries that each carry one img_url string, the same shape as
 * My_Pop_Bean.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.util.List;

public class TP_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
