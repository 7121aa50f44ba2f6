/*
 * List of entries, each with an id, an int informType beside a typeName text, content and a
 * pushTime string.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class ApplistBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int informType;
        private String typeName;
        private String content;
        /**
         * pushTime is a String, so it is shown or parsed exactly as sent.
         */
        private String pushTime;

        public int getId() {
            return id;
        }

        public int getInformType() {
            return informType;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getPushTime() {
            return pushTime;
        }
    }
}
