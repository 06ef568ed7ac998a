package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * Smart-optimise information (optimize); null for an empty or unparsable string.
 */
public class HomeOptimizeBean {
    private String title;
    private String link;

    public static HomeOptimizeBean getBean(String json) {
        try {
            JSONObject o = new JSONObject(json);
            HomeOptimizeBean bean = new HomeOptimizeBean();
            bean.title = o.optString("title");
            bean.link = o.optString("link");
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public String getTitle() { return title; }
    public String getLink() { return link; }
}
