/*
 * Holds the top float image or shake advert read from one JSON object; a null object leaves all
 * four fields as empty strings, and optString never yields null, so the getters never return null.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Top float image (and the shake advert): id, image, link and title.
 */
public class HomeTopFloatBean {
    private String id = "";
    private String imagePath = "";
    private String link = "";
    private String title = "";

    public HomeTopFloatBean(JSONObject o) {
        if (o == null) return;
        id = o.optString("id");
        imagePath = o.optString("imagePath");
        link = o.optString("link");
        title = o.optString("title");
    }

    public String getId() { return id; }
    public String getImagePath() { return imagePath; }
    public String getLink() { return link; }
    public String getTitle() { return title; }
}
