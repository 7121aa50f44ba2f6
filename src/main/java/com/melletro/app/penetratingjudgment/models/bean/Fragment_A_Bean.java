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

            private String goldnumbers;
            private String ordertotalpaynumber;
            private String registnumbers;
            private String payusernumbers;
            private String avatar;
            private String ordernumbers;
            private String mobile;
            private String name;

            public String getGoldnumbers() {
                return goldnumbers;
            }

            public String getOrdertotalpaynumber() {
                return ordertotalpaynumber;
            }

            public String getRegistnumbers() {
                return registnumbers;
            }

            public String getPayusernumbers() {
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
