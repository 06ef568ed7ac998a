package com.ch999.imjiuji.view;

/**
 * One entry of the long-press menu.
 */
public class TipItem {
    private final String title;

    public TipItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
