/*
 * Holds a score and the tag items offered for it; items stays null until set.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/**
 * Tags offered for one rating.
 */
public class IMEvaluateTagBean {
    private int score;
    private List<Item> items;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * One tag: a numeric id paired with its display name.
     */
    public static class Item {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
