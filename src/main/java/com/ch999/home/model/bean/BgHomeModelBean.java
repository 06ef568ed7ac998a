/*
 * Builds the float from a JSON object in getBean; with no setters, its two fields are set only
 * there.
 */
package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Activity float of the home page (topicFloat): image and link.
 */
public class BgHomeModelBean {
    private String imagePath;
    private String link;

    public static BgHomeModelBean getBean(JSONObject o) {
        // A null object gives a null bean; missing keys give optString's empty string.
        if (o == null) return null;
        BgHomeModelBean bean = new BgHomeModelBean();
        bean.imagePath = o.optString("imagePath");
        bean.link = o.optString("link");
        return bean;
    }

    public String getImagePath() { return imagePath; }
    public String getLink() { return link; }
}
