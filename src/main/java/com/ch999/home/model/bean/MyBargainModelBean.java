/*
 * Builds the user's running-bargain bean from one JSON object, or returns null when there is no
 * object, so callers must check for null before reading the title, image path or link.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * The user's running bargain: product title, image and link.
 */
public class MyBargainModelBean {
    private String title;
    private String imagePath;
    private String link;

    public static MyBargainModelBean getBean(JSONObject o) {
        if (o == null) return null;
        MyBargainModelBean bean = new MyBargainModelBean();
        bean.title = o.optString("title");
        bean.imagePath = o.optString("imagePath");
        bean.link = o.optString("link");
        return bean;
    }

    public String getTitle() { return title; }
    public String getImagePath() { return imagePath; }
    public String getLink() { return link; }
}
