/*
 * Describes a list of DataBean entries, each pairing a rightsImg String and a slideshowImg list of
 * Strings with a cardList of CardListBean items. Data is read top-down: getData, then per entry
 * getCardList, then each card's getters. Nothing in the file assigns a field, so unfilled lists
 * come back null and unfilled ints as 0.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MemberCardViewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String rightsImg;
        private List<CardListBean> cardList;
        private List<String> slideshowImg;

        public int getId() {
            return id;
        }

        public String getRightsImg() {
            return rightsImg;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public List<String> getSlideshowImg() {
            return slideshowImg;
        }

        public static class CardListBean {

            /**
             * Both price values are Strings, so any comparison or arithmetic between them needs a
             * parse by the caller; memberDate, by contrast, is an int.
             */
            private String memberCurrentPrice1;
            private String memberPrice1;
            private String name;
            private String promotionCopywriting;
            private String cover;
            private int memberDate;
            private int id;
            private String explanation;

            public String getMemberCurrentPrice1() {
                return memberCurrentPrice1;
            }

            public String getMemberPrice1() {
                return memberPrice1;
            }

            public String getName() {
                return name;
            }

            public String getPromotionCopywriting() {
                return promotionCopywriting;
            }

            public String getCover() {
                return cover;
            }

            public int getMemberDate() {
                return memberDate;
            }

            public int getId() {
                return id;
            }

            public String getExplanation() {
                return explanation;
            }
        }
    }
}
