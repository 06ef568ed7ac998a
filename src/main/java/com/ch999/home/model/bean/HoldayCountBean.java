/*
 * Reads a title and day count from one JSON object; a null object or missing keys leave the title
 * empty and days at 0.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Holiday countdown: title and days left.
 */
public class HoldayCountBean {
    private String title = "";
    private int days;

    public HoldayCountBean(JSONObject o) {
        if (o == null) return;
        title = o.optString("title");
        days = o.optInt("days");
    }

    public String getTitle() { return title; }
    public int getDays() { return days; }
}
