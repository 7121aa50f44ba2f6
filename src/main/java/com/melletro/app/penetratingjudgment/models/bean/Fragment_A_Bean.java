/*
 * Holder for a response whose data object carries a total invite count, a total coin amount and a
 * res2 list of per-person rows. Each row has a name, a mobile number, an avatar, and counts of
 * gold, registrations, paying users and order totals.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.util.List;

public class Fragment_A_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<Res2Bean> res2;
        private int totalinvitenum;
        /**
         * A double, unlike the int counts, so fractional coin totals are kept.
         */
        private double totagoldcoin;

        public List<Res2Bean> getRes2() {
            return res2;
        }

        public int getTotalinvitenum() {
            return totalinvitenum;
        }

        public double getTotagoldcoin() {
            return totagoldcoin;
        }

        public static class Res2Bean {

            private int goldnumbers;
            private int ordertotalpaynumber;
            private int registnumbers;
            private int payusernumbers;
            private String avatar;
            /**
             * Held as a string, unlike the neighbouring int counts, so reading it as a number
             * needs parsing.
             */
            private String ordernumbers;
            private String mobile;
            private String name;

            public int getGoldnumbers() {
                return goldnumbers;
            }

            public int getOrdertotalpaynumber() {
                return ordertotalpaynumber;
            }

            public int getRegistnumbers() {
                return registnumbers;
            }

            public int getPayusernumbers() {
                return payusernumbers;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getOrdernumbers() {
                return ordernumbers;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }
        }
    }
}
