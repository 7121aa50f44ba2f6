/*
 * Describes a list of DataBean entries, each with its own list of ClasslistBean children, so data
 * is read outer list, then entry, then classlist. Several numeric-looking values such as
 * sale_price and viewed_num are kept as String, while vip_type and iscollect are int. The only
 * mutator in the file is setCheckbuy on ClasslistBean, which lets a caller rewrite that one value
 * per child after the data is loaded; every other field is read-only from outside.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class LectureHallCidBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uuid;
        private String sale_price;
        private int vip_type;
        private String name;
        private String avatar;
        private String lecturer;
        private String position;
        private String viewed_num;
        /**
         * The entry-level checkbuy has no setter, unlike the one on ClasslistBean, so changing a
         * child's value does not update this one.
         */
        private String checkbuy;
        private List<ClasslistBean> classlist;
        private String id;
        private int iscollect;

        public String getUuid() {
            return uuid;
        }

        public String getSale_price() {
            return sale_price;
        }

        public int getVip_type() {
            return vip_type;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getPosition() {
            return position;
        }

        public String getViewed_num() {
            return viewed_num;
        }

        public String getCheckbuy() {
            return checkbuy;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean's contents.
         */
        public List<ClasslistBean> getClasslist() {
            return classlist;
        }

        public String getId() {
            return id;
        }

        public int getIscollect() {
            return iscollect;
        }

        public static class ClasslistBean {

            private int type;
            private String video_url;
            private String name;
            private String checkbuy;
            private String video_time;
            private int order;
            private String uuid;
            private String ppts;

            public int getType() {
                return type;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getName() {
                return name;
            }

            public String getCheckbuy() {
                return checkbuy;
            }

            /**
             * Replaces only this child's value; the parent DataBean's checkbuy and the sibling
             * children are left as they were.
             */
            public void setCheckbuy(String checkbuy) {
                this.checkbuy = checkbuy;
            }

            public String getVideo_time() {
                return video_time;
            }

            public int getOrder() {
                return order;
            }

            public String getUuid() {
                return uuid;
            }

            public String getPpts() {
                return ppts;
            }
        }
    }
}
