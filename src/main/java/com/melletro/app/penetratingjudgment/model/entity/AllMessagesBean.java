/*
 * Comments of a course as returned by getAllMessages in BaseModelImpl: a list of entries with
 * username, content and update_time.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class AllMessagesBean {

    /**
     * null until filled from a response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String content;
        private String update_time;

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
