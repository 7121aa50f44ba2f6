/*
 * Holds one card's image address, which CardPagerAdapter loads into the card.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

public class CardItem {
    private String showimg;

    public CardItem(String showimg) {
        this.showimg = showimg;
    }

    public String getShowimg() {
        return showimg;
    }
}
