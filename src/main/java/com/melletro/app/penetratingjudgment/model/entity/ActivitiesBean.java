/*
 * Read-only response wrapper: a data list of activity summaries whose fields have no setter or
 * constructor, so they are filled only by reflection.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class ActivitiesBean {

    /**
     * Nothing here initialises it, so it is null until filled from a response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String avatar;
        private String name;
        private String organizer;
        private String time;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getOrganizer() {
            return organizer;
        }

        public String getTime() {
            return time;
        }
    }
}
