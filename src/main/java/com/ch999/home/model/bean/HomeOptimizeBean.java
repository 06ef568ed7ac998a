package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Smart-optimise information (optimize); null for an empty or unparsable string.
 */
public class HomeOptimizeBean {
    private String title;
    private String link;

    public static HomeOptimizeBean getBean(String json) {
        HomeOptimizeBean bean = new HomeOptimizeBean();
        return bean.read(json) ? bean : null;
    }

    /** Reads title and link; false for an empty or unparsable string. */
    boolean read(String json) {
        try {
            JSONObject o = new JSONObject(json);
            title = o.optString("title");
            link = o.optString("link");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getTitle() { return title; }
    public String getLink() { return link; }
}
